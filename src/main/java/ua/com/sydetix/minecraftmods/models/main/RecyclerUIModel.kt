package ua.com.sydetix.minecraftmods.models.main

import com.idanatz.oneadapter.external.interfaces.Diffable
import kotlin.random.Random

/**
 * Abstract class representing a UI model for a recycler section.
 *
 * @param list The list of Diffable items to be displayed.
 */
abstract class RecyclerUIModel(open val list: List<Diffable>) : Diffable {

    /**
     * Each section gets a random id and never reports unchanged content, whatever its list holds.
     */
    override val uniqueIdentifier: Long = Random.nextLong()

    override fun areContentTheSame(other: Any): Boolean {
        return false
    }

}
