/*
 * Text label item for a diffable list; its content always compares as changed.
 */
package ua.com.sydetix.minecraftmods.models.settings

import com.idanatz.oneadapter.external.interfaces.Diffable
import kotlin.random.Random

data class SettingsLabelModel(val text: String) : Diffable {
    /**
     * Random for each instance, so labels with equal text still get different identifiers.
     */
    override val uniqueIdentifier = Random.nextLong()

    override fun areContentTheSame(other: Any): Boolean {
        return false
    }
}
