/*
 * Holds a category label, its key and a mutable active flag as a list item with a random
 * per-instance identity.
 */
package ua.com.sydetix.minecraftmods.models.category

import com.idanatz.oneadapter.external.interfaces.Diffable
import kotlin.random.Random

class CategoryModel(
    val text: String,
    val category: String,
    var isActive: Boolean = false
) : Diffable {

    override val uniqueIdentifier: Long = Random.nextLong()

    override fun areContentTheSame(other: Any): Boolean {
        return false
    }

}
