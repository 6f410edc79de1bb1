/*
 * Re-exposes the parent's item list as a section type of its own.
 */
package ua.com.sydetix.minecraftmods.models.main

import com.idanatz.oneadapter.external.interfaces.Diffable

class RecyclerUiModelCarousel(
    override val list: List<Diffable>
) : RecyclerUIModel(list)
