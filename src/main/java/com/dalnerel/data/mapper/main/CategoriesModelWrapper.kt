/*
 * Converts the six per-category mod lists between API and domain forms by handing each element to
 * the injected mods mapper, so category mapping and single-mod mapping stay in separate classes.
 */
package com.dalnerel.data.mapper.main

import com.dalnerel.data.mapper.Mapper
import com.dalnerel.data.model.main.ModsApiCategories
import com.dalnerel.data.model.main.ModsApiModel
import com.dalnerel.domain.model.main.ModsCategories
import com.dalnerel.domain.model.main.ModsModel

class CategoriesModelWrapper(
    private val modsModelWrapper: Mapper<ModsApiModel, ModsModel>
) : Mapper<ModsApiCategories, ModsCategories> {

    override fun toData(entity: ModsCategories): ModsApiCategories {
        // Each list keeps its order and size; a null list stays null and an empty one stays empty,
        // while an exception from the element mapper ends the whole conversion.
        return ModsApiCategories(
            animals = entity.animals?.map { modsModelWrapper.toData(it) },
            creation = entity.creation?.map { modsModelWrapper.toData(it) },
            vehicles = entity.vehicles?.map { modsModelWrapper.toData(it) },
            other = entity.other?.map { modsModelWrapper.toData(it) },
            populars = entity.populars?.map { modsModelWrapper.toData(it) },
            weapons = entity.weapons?.map { modsModelWrapper.toData(it) },
        )
    }

    /**
     * The same field-by-field mapping in the other direction, so every list keeps its nullness and
     * its length.
     */
    override fun toDomain(entity: ModsApiCategories): ModsCategories {
        return ModsCategories(
            animals = entity.animals?.map { modsModelWrapper.toDomain(it) },
            creation = entity.creation?.map { modsModelWrapper.toDomain(it) },
            vehicles = entity.vehicles?.map { modsModelWrapper.toDomain(it) },
            other = entity.other?.map { modsModelWrapper.toDomain(it) },
            populars = entity.populars?.map { modsModelWrapper.toDomain(it) },
            weapons = entity.weapons?.map { modsModelWrapper.toDomain(it) },
        )
    }
}
