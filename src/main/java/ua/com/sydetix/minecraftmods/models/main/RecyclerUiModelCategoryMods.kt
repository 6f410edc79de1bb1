package ua.com.sydetix.minecraftmods.models.main

import com.idanatz.oneadapter.external.interfaces.Diffable

/**
 * Represents a UI model for a category mods item.
 *
 * @param list The list of items in the category.
 */
class RecyclerUiModelCategoryMods(
    override val list: List<Diffable>
) : RecyclerUIModel(list)
