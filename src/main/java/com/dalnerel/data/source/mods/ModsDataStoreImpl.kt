/*
 * Loads mod lists from the remote service and falls back to a local cache when a request fails.
 * Each category getter asks ModsService first, writes the list through ModsDao.insertAll, and
 * returns it. Any exception sends it to a catch branch that reads the same category key from
 * ModsDao. That branch succeeds only if the cached list is non-empty; otherwise it returns the
 * original exception. getMain caches every section of the main response in one call and rebuilds
 * the whole model from the cache on failure, while favourites and saved slots have their own DAOs.
 */
package com.dalnerel.data.source.mods

import com.dalnerel.data.database.favs.FavsDao
import com.dalnerel.data.database.mods.ModsDao
import com.dalnerel.data.database.slots.SlotsDao
import com.dalnerel.data.model.main.MainApiModel
import com.dalnerel.data.model.main.ModsApiCategories
import com.dalnerel.data.model.main.ModsApiModel
import com.dalnerel.data.service.ModsService

/**
 * Holds no mutable state of its own, so each call reads the service and the DAOs afresh and no
 * call order is required.
 */
class ModsDataStoreImpl(
    private val modsService: ModsService,
    private val modsDao: ModsDao,
    private val favsDao: FavsDao,
    private val slotsDao: SlotsDao
) : ModsDataStore {

    /**
     * Three keys go through helpers that already cache and fall back, and getOrThrow rethrows
     * their failure. The remaining keys call the service directly and their results are not cached
     * here. An unknown key throws from error() and also lands in the catch. For example, "animals"
     * with the network down makes getAnimals throw, and the call then succeeds with the cached
     * animals if any exist.
     */
    override suspend fun getMods(category: String): Result<List<ModsApiModel>> = try {
        Result.success(
            when (category) {
                "fashion_of_the_month" -> getFashionOfTheMonth().getOrThrow()
                "premium_mods" -> getPremium().getOrThrow()
                "animals" -> modsService.getAnimals()
                "top_downloadable_mods" -> getTopDownloadableMods().getOrThrow()
                "other" -> modsService.getOther()
                "populars" -> modsService.getPopulars()
                "popular_mods" -> modsService.getMain().popularMods!!
                "weapons" -> modsService.getWeapons()
                "creation" -> modsService.getCreations()
                "vehicles" -> modsService.getVehicles()
                else -> error("Unknown category")
            }
        )
    } catch (e: Exception) {
        // The lookup uses the same string the caller passed, so cache keys must match the category
        // names above.
        val mods = modsDao.getMods(category)

        if (mods.isNotEmpty()) {
            Result.success(mods)
        } else {
            // The caller sees the network or dispatch exception, not the fact that the cache was
            // empty.
            Result.failure(e)
        }
    }

    /**
     * Every section of the main response is read through !!, so one null section makes the whole
     * call take the cache path.
     */
    override suspend fun getMain(): Result<MainApiModel> = try {
        val main = modsService.getMain()

        // The arguments to insertAll are all evaluated before it runs, so a null section anywhere
        // means nothing from this response is written.
        val modsCategories = main.modsApiCategories!!
        val popularMods = main.popularMods
        val premiumMods = main.premiumMods
        val fashionOfTheMonth = main.fashionOfTheMonth
        val topDownloadableMods = main.topDownloadableMods
        val animals = modsCategories.animals
        val creations = modsCategories.creation
        val other = modsCategories.other
        val populars = modsCategories.populars
        val vehicles = modsCategories.vehicles
        val weapons = modsCategories.weapons

        // Caching happens before returning; insertAll replaces mods already cached, so only a
        // database error gives the caller the cached copy instead of the fresh response.
        modsDao.insertAll(
            popularMods!!
                .plus(premiumMods!!)
                .plus(fashionOfTheMonth!!)
                .plus(topDownloadableMods!!)
                .plus(animals!!)
                .plus(creations!!)
                .plus(other!!)
                .plus(populars!!)
                .plus(vehicles!!)
                .plus(weapons!!)
        )

        // This line is reached only after insertAll returns, so the caller gets the fresh response
        // only once caching has succeeded.
        Result.success(main)
    } catch (e: Exception) {
        // The section keys match those used by the single-category getters; the creations key is
        // the singular "creation".
        val popularModsFromDb = modsDao.getMods("popular_mods")
        val animalsFromDb = modsDao.getMods("animals")
        val creationsFromDb = modsDao.getMods("creation")
        val vehiclesFromDb = modsDao.getMods("vehicles")
        val otherFromDb = modsDao.getMods("other")
        val populars = modsDao.getMods("populars")
        val weapons = modsDao.getMods("weapons")
        // The arguments are positional: animals, creation, vehicles, other, populars, weapons.
        // Reordering them would put lists in the wrong fields.
        val modsCategories = ModsApiCategories(
            animalsFromDb,
            creationsFromDb,
            vehiclesFromDb,
            otherFromDb,
            populars,
            weapons
        )

        val premiumMods = modsDao.getMods("premium_mods")
        val fashionOfTheMonth = modsDao.getMods("fashion_of_the_month")
        val topDownloadableMods = modsDao.getMods("top_downloadable_mods")

        val result = MainApiModel(
            popularModsFromDb,
            modsCategories,
            premiumMods,
            fashionOfTheMonth,
            topDownloadableMods
        )

        // Only the animals section decides whether the rebuilt model counts as usable. If three
        // animals are cached and every other section is empty, this still returns success.
        if (result.modsApiCategories!!.animals!!.isNotEmpty()) {
            Result.success(result)
        } else {
            Result.failure(e)
        }
    }

    /**
     * A database error yields an empty list, so callers cannot tell a failure from having no
     * favourites.
     */
    override suspend fun getFavs(): List<ModsApiModel> = try {
        favsDao.getMods()
    } catch (e: Exception) {
        emptyList()
    }

    // Refreshes every category and returns the slots result
    override suspend fun loadAllMods(): Result<List<ModsApiModel>> = try {
        // The block's value is the last expression, getSlots(). The earlier calls run only to
        // refresh the cache, and their results are discarded. Each getter catches its own
        // exceptions, so a failing category does not stop the later ones.
        runCatching {
            getAnimals()
            getCreations()
            getOther()
            getPopulars()
            getVehicles()
            getWeapons()
            getPopulars()
            getSlots()
        }.getOrNull()!!
    } catch (e: Exception) {
        // Only exceptions escaping the block, including the !! on a null getOrNull, reach this
        // branch.
        Result.failure(e)
    }

    /**
     * Searches only the local mods cache, not the network.
     */
    override suspend fun searchByAllModes(query: String): Result<List<ModsApiModel>> = try {
        val allMods = modsDao.getMods()
        // The match is a case-insensitive prefix. The query "ca" matches "Car pack" and "CAT" but
        // not "Racecar". A mod with a null name throws, and the whole search fails.
        Result.success(allMods.filter { mod -> mod.modsName!!.startsWith(query, true) })
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * Slots live in SlotsDao, separate from the mods cache that getSlots writes to.
     */
    override suspend fun addNewSlot(modsModel: ModsApiModel) {
        slotsDao.insert(modsModel)
    }

    override suspend fun deleteSlot(mod: ModsApiModel) {
        slotsDao.delete(mod)
    }

    /**
     * The server slot list is cached in the mods table. The fallback reads it back through
     * getSlotsMods rather than SlotsDao.
     */
    override suspend fun getSlots(): Result<List<ModsApiModel>> = try {
        val mods = modsService.getSlots()
        modsDao.insertAll(mods)

        Result.success(
            mods
        )
    } catch (e: Exception) {
        val mods = modsDao.getSlotsMods()
        if (mods.isNotEmpty()) {
            Result.success(mods)
        } else {
            Result.failure(e)
        }
    }

    /**
     * Reads the local slot table with no network call. Its exceptions are not caught here.
     */
    override suspend fun getSlotsDb(): List<ModsApiModel> = slotsDao.get()

    /**
     * Returns every cached mod across all categories, with no network request.
     */
    override suspend fun getMods(): Result<List<ModsApiModel>> = try {
        val mods = modsDao.getMods()
        Result.success(
            mods
        )
    } catch (e: Exception) {
        Result.failure(e)
    }

    //animals
    override suspend fun getAnimals(): Result<List<ModsApiModel>> = try {
        val mods = modsService.getAnimals()
        modsDao.insertAll(mods)

        Result.success(
            mods
        )
    } catch (e: Exception) {
        // This falls back only to the cached "animals" key, so cached lists from other categories
        // are never returned here.
        val mods = modsDao.getMods("animals")
        if (mods.isNotEmpty()) {
            Result.success(mods)
        } else {
            Result.failure(e)
        }
    }

    //creations
    override suspend fun getCreations(): Result<List<ModsApiModel>> = try {
        val mods = modsService.getCreations()
        modsDao.insertAll(mods)

        Result.success(
            mods
        )
    } catch (e: Exception) {
        // The key is "creation", matching the dispatch key in getMods(category).
        val mods = modsDao.getMods("creation")
        if (mods.isNotEmpty()) {
            Result.success(mods)
        } else {
            Result.failure(e)
        }
    }

    //other
    override suspend fun getOther(): Result<List<ModsApiModel>> = try {
        val mods = modsService.getOther()
        modsDao.insertAll(mods)

        Result.success(
            mods
        )
    } catch (e: Exception) {
        val mods = modsDao.getMods("other")
        if (mods.isNotEmpty()) {
            Result.success(mods)
        } else {
            Result.failure(e)
        }
    }

    //populars
    override suspend fun getPopulars(): Result<List<ModsApiModel>> = try {
        val mods = modsService.getPopulars()
        modsDao.insertAll(mods)

        Result.success(
            mods
        )
    } catch (e: Exception) {
        // An empty cache makes this fail with the original service exception.
        val mods = modsDao.getMods("populars")

        if (mods.isNotEmpty()) {
            Result.success(mods)
        } else {
            Result.failure(e)
        }
    }

    //vehicles
    override suspend fun getVehicles(): Result<List<ModsApiModel>> = try {
        val mods = modsService.getVehicles()
        modsDao.insertAll(mods)

        Result.success(
            mods
        )
    } catch (e: Exception) {
        // The same fallback rule applies: the cached vehicles are returned only if at least one
        // exists.
        val mods = modsDao.getMods("vehicles")

        if (mods.isNotEmpty()) {
            Result.success(mods)
        } else {
            Result.failure(e)
        }
    }

    // Premium mods
    suspend fun getPremium(): Result<List<ModsApiModel>> = try {
        // Fetches the whole main response but caches only its premium section. A null section
        // throws and falls back to the cache.
        val mods = modsService.getMain().premiumMods!!
        modsDao.insertAll(mods)

        Result.success(
            mods
        )
    } catch (e: Exception) {
        val mods = modsDao.getMods("premium_mods")

        if (mods.isNotEmpty()) {
            Result.success(mods)
        } else {
            Result.failure(e)
        }
    }

    // TopDownlodableMods
    suspend fun getTopDownloadableMods(): Result<List<ModsApiModel>> = try {
        // As with premium, only the top-downloadable section of the main response is written to
        // the cache.
        val mods = modsService.getMain().topDownloadableMods!!
        modsDao.insertAll(mods)

        Result.success(
            mods
        )
    } catch (e: Exception) {
        val mods = modsDao.getMods("top_downloadable_mods")

        if (mods.isNotEmpty()) {
            Result.success(mods)
        } else {
            Result.failure(e)
        }
    }

    //FashionOfTheMonth
    suspend fun getFashionOfTheMonth(): Result<List<ModsApiModel>> = try {
        // The fashion section comes from the main response, and a null value there falls back to
        // the "fashion_of_the_month" cache key.
        val mods = modsService.getMain().fashionOfTheMonth!!
        modsDao.insertAll(mods)

        Result.success(
            mods
        )
    } catch (e: Exception) {
        val mods = modsDao.getMods("fashion_of_the_month")

        if (mods.isNotEmpty()) {
            Result.success(mods)
        } else {
            Result.failure(e)
        }
    }

    //weapons
    override suspend fun getWeapons(): Result<List<ModsApiModel>> = try {
        val mods = modsService.getWeapons()
        modsDao.insertAll(mods)

        Result.success(
            mods
        )
    } catch (e: Exception) {
        // This fallback is keyed by "weapons", the same string getMods(category) dispatches on.
        val mods = modsDao.getMods("weapons")

        if (mods.isNotEmpty()) {
            Result.success(mods)
        } else {
            Result.failure(e)
        }
    }

}
