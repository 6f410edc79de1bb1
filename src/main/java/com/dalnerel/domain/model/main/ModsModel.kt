/*
 * Describes one mod as nullable, mutable fields (id, image strings, name, file, category,
 * description, cost), with a copy constructor.
 */
package com.dalnerel.domain.model.main

open class ModsModel(
    var modsId: Int? = null,
    var modsImgs: List<String>? = null,
    var modsName: String? = null,
    var modsFile: String? = null,
    var modsCategory: String? = null,
    var modsDesc: String? = null,
    var modsCost: Int? = null,
) {
    /**
     * Copy is shallow: the new instance points at the same modsImgs list object as the source.
     */
    constructor(modsModel: ModsModel) : this(
        modsModel.modsId,
        modsModel.modsImgs,
        modsModel.modsName,
        modsModel.modsFile,
        modsModel.modsCategory,
        modsModel.modsDesc,
        modsModel.modsCost
    )
}
