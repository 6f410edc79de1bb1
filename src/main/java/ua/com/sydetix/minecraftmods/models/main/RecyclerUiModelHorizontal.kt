package ua.com.sydetix.minecraftmods.models.main

import com.idanatz.oneadapter.external.interfaces.Diffable

/**
 * Represents a UI model for a horizontal recycler item.
 *
 * @param list The list of items to be displayed horizontally.
 */
class RecyclerUiModelHorizontal(
    override val list: List<Diffable>
) : RecyclerUIModel(list)
