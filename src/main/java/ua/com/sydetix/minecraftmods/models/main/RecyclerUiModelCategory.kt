package ua.com.sydetix.minecraftmods.models.main

import com.idanatz.oneadapter.external.interfaces.Diffable

/**
 * Represents a UI model for a category item.
 *
 * @param list The list of items to be displayed in the category.
 */
class RecyclerUiModelCategory(
    override val list: List<Diffable>
) : RecyclerUIModel(list)
