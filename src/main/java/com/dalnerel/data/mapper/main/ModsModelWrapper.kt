/*
 * Copies the seven mod fields one to one between ModsApiModel and ModsModel, leaving every value
 * unchanged.
 */
package com.dalnerel.data.mapper.main

import com.dalnerel.data.mapper.Mapper
import com.dalnerel.data.model.main.ModsApiModel
import com.dalnerel.domain.model.main.ModsModel

class ModsModelWrapper: Mapper<ModsApiModel, ModsModel> {
    /**
     * The !! on modsFile throws NullPointerException when the domain mod has no file, so only mods
     * with a file can be turned into rows.
     */
    override fun toData(entity: ModsModel): ModsApiModel {
        return ModsApiModel(
            modsId = entity.modsId,
            modsImgs = entity.modsImgs,
            modsName = entity.modsName,
            modsFile = entity.modsFile!!,
            modsCategory = entity.modsCategory,
            modsDesc = entity.modsDesc,
            modsCost = entity.modsCost
        )
    }

    /**
     * The reverse direction has no null check, because every field is copied as it is.
     */
    override fun toDomain(entity: ModsApiModel): ModsModel {
        return ModsModel(
            modsId = entity.modsId,
            modsImgs = entity.modsImgs,
            modsName = entity.modsName,
            modsFile = entity.modsFile,
            modsCategory = entity.modsCategory,
            modsDesc = entity.modsDesc,
            modsCost = entity.modsCost
        )
    }
}
