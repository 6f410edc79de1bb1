package ua.com.sydetix.minecraftmods.models.main

import com.idanatz.oneadapter.external.interfaces.Diffable

/**
 * Represents a UI model for a vertical recycler item.
 *
 * @param list The list of items to be displayed vertically.
 */
class RecyclerUiModelVertical(
    override val list: List<Diffable>
) : RecyclerUIModel(list)
