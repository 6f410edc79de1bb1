/*
 * Registers Koin factories that build the mappers turning data-layer API models into domain
 * models; the main mapper is composed from the mods and categories mappers, and the categories
 * mapper uses the mods mapper too.
 */
package ua.com.sydetix.minecraftmods.di

import com.dalnerel.data.mapper.Mapper
import com.dalnerel.data.mapper.main.CategoriesModelWrapper
import com.dalnerel.data.mapper.main.MainModelWrapper
import com.dalnerel.data.mapper.main.ModsModelWrapper
import com.dalnerel.data.model.main.MainApiModel
import com.dalnerel.data.model.main.ModsApiCategories
import com.dalnerel.data.model.main.ModsApiModel
import com.dalnerel.domain.model.main.MainModel
import com.dalnerel.domain.model.main.ModsCategories
import com.dalnerel.domain.model.main.ModsModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val mapperDi = module {
    // Once generics are erased, every binding is the same Mapper class, so the qualifier names
    // keep the three definitions apart and must match the names passed to get.
    factory<Mapper<MainApiModel, MainModel>>(named("MainModelWrapper")) {
        MainModelWrapper(get(named("ModsModelWrapper")), get(named("CategoriesModelWrapper")))
    }

    factory<Mapper<ModsApiCategories, ModsCategories>>(named("CategoriesModelWrapper")) {
        CategoriesModelWrapper(get(named("ModsModelWrapper")))
    }

    factory<Mapper<ModsApiModel, ModsModel>>(named("ModsModelWrapper")) {
        ModsModelWrapper()
    }
}
