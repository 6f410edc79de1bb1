/*
 * Holds an item's image, favourite flag, price, name and category as an immutable list item with
 * random identity.
 */
package ua.com.sydetix.minecraftmods.models.info

import com.idanatz.oneadapter.external.interfaces.Diffable
import kotlin.random.Random

class InfoModel(
    val image: String,
    val isFav: Boolean,
    val price: Int,
    val name: String,
    val category: String
) : Diffable {
    override val uniqueIdentifier: Long = Random.nextLong()
    override fun areContentTheSame(other: Any) = false
}
