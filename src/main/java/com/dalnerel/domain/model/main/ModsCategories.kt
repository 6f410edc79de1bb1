/*
 * Groups mod lists into six nullable, mutable category fields, with a copy constructor that builds
 * one instance from another.
 */
package com.dalnerel.domain.model.main

open class ModsCategories(
    var animals: List<ModsModel>? = null,
    var creation: List<ModsModel>? = null,
    var vehicles: List<ModsModel>? = null,
    var other: List<ModsModel>? = null,
    var populars: List<ModsModel>? = null,
    var weapons: List<ModsModel>? = null,
) {
    /**
     * Copies only the references, so both instances share the same list objects; assigning a new
     * list to one later leaves the other unchanged.
     */
    constructor(modsCategories: ModsCategories) : this(
        modsCategories.animals,
        modsCategories.creation,
        modsCategories.vehicles,
        modsCategories.other,
        modsCategories.populars,
        modsCategories.weapons
    )
}
