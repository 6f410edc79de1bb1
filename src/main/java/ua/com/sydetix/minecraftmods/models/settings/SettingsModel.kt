/*
 * Settings row item with a title, a description and a Settings action, identified by its id, with
 * content always compared as changed.
 */
package ua.com.sydetix.minecraftmods.models.settings

import com.idanatz.oneadapter.external.interfaces.Diffable
import ua.com.sydetix.minecraftmods.utils.Settings

data class SettingsModel(
    val id: Int,
    val title: String,
    val description: String,
    val action: Settings
) : Diffable {
    override val uniqueIdentifier = id.toLong()

    override fun areContentTheSame(other: Any): Boolean {
        return false
    }
}
