/*
 * Wraps a domain ModsCategories by passing it to the parent constructor, and adds a random list
 * identity and never-equal content.
 */
package ua.com.sydetix.minecraftmods.models.main

import com.idanatz.oneadapter.external.interfaces.Diffable
import com.dalnerel.domain.model.main.ModsCategories
import kotlin.random.Random

class ModsUiCategories(
    modsCategories: ModsCategories
) : ModsCategories(modsCategories), Diffable {

    override val uniqueIdentifier: Long = Random.nextLong()

    override fun areContentTheSame(other: Any): Boolean {
        return false
    }

}
