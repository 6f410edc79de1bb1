/*
 * Holds a license's title, text and link as a list item; each instance has random identity and
 * never-equal content.
 */
package ua.com.sydetix.minecraftmods.models.licenses

import com.idanatz.oneadapter.external.interfaces.Diffable
import kotlin.random.Random

class LicensesModel(
    val title: String,
    val text: String,
    val link: String
) : Diffable {

    override val uniqueIdentifier: Long = Random.nextLong()

    override fun areContentTheSame(other: Any): Boolean {
        return false
    }

}
