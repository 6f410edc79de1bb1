/*
 * Converts the main-screen model between API and domain forms. The four mod lists go element by
 * element through the mods mapper, and the nested categories object goes through the categories
 * mapper, so one call maps the whole tree.
 */
package com.dalnerel.data.mapper.main

import com.dalnerel.data.mapper.Mapper
import com.dalnerel.data.model.main.MainApiModel
import com.dalnerel.data.model.main.ModsApiCategories
import com.dalnerel.data.model.main.ModsApiModel
import com.dalnerel.domain.model.main.MainModel
import com.dalnerel.domain.model.main.ModsCategories
import com.dalnerel.domain.model.main.ModsModel

class MainModelWrapper(
    private val modsModelWrapper: Mapper<ModsApiModel, ModsModel>,
    private val categoriesModelWrapper: Mapper<ModsApiCategories, ModsCategories>
) : Mapper<MainApiModel, MainModel> {
    /**
     * Builds the API model from the domain model, the reverse of toDomain.
     */
    override fun toData(entity: MainModel): MainApiModel {
        // A null list or a null categories object stays null, and lists keep their order and
        // length, so two premium mods map to two ModsApiModel values in the same order.
        return MainApiModel(
            popularMods = entity.popularMods?.map { modsModelWrapper.toData(it) },
            modsApiCategories = entity.modsApiCategories?.let { categoriesModelWrapper.toData(it) },
            premiumMods = entity.premiumMods?.map { modsModelWrapper.toData(it) },
            fashionOfTheMonth = entity.fashionOfTheMonth?.map { modsModelWrapper.toData(it) },
            topDownloadableMods = entity.topDownloadableMods?.map { modsModelWrapper.toData(it) }
        )
    }

    /**
     * Mirrors toData field for field; the categories object is mapped as a whole by the categories
     * mapper rather than here.
     */
    override fun toDomain(entity: MainApiModel): MainModel {
        return MainModel(
            popularMods = entity.popularMods?.map { modsModelWrapper.toDomain(it) },
            modsApiCategories = entity.modsApiCategories?.let { categoriesModelWrapper.toDomain(it) },
            premiumMods = entity.premiumMods?.map { modsModelWrapper.toDomain(it) },
            fashionOfTheMonth = entity.fashionOfTheMonth?.map { modsModelWrapper.toDomain(it) },
            topDownloadableMods = entity.topDownloadableMods?.map { modsModelWrapper.toDomain(it) }
        )
    }
}
