/*
 * A data-free list item whose random identity and never-equal content make each instance distinct.
 */
package ua.com.sydetix.minecraftmods.models.category

import com.idanatz.oneadapter.external.interfaces.Diffable
import kotlin.random.Random

class FilterModel : Diffable {
    override val uniqueIdentifier: Long = Random.nextLong()

    override fun areContentTheSame(other: Any): Boolean {
        return false
    }
}
