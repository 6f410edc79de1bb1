/*
 * Exercises the data layer's mods store against the local mods server and the Room DAOs resolved
 * from Koin. With the server up, results come from it and are written to the per-category cache.
 * With the server down, the cache answers, and an empty cache yields a failed Result. It also
 * checks that favourites, unlocks and slots kept in the database round-trip through add, query and
 * delete.
 */
package ua.com.sydetix.minecraftmods.data

import com.dalnerel.data.database.mods.ModsDao
import com.dalnerel.data.model.main.ModsApiModel
import com.dalnerel.data.source.mod.ModDataStore
import com.dalnerel.data.source.mods.ModsDataStore
import com.dalnerel.domain.repository.UnlockRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.com.sydetix.minecraftmods.AppTest

@RunWith(RobolectricTestRunner::class)
class ModsDataStoreTest : AppTest() {

    /**
     * A minimal row with one image and a file name built from the mod name, so "Owl Friends" gives
     * "Owl Friends.zip".
     */
    private fun mod(name: String, category: String) =
        ModsApiModel(modsImgs = listOf("1.png"), modsName = name, modsFile = "$name.zip", modsCategory = category)

    /**
     * getOrThrow makes a failed load fail the test with the load's own exception rather than an
     * empty list.
     */
    private fun Result<List<ModsApiModel>>.names() = getOrThrow().map { it.modsName }

    @Test
    fun serverFirst_mainFeedAfterTheStart_prefixSearch() = runBlocking<Unit> {
        // A cached mod the server does not deliver, so any list containing it would show that the
        // cache answered first.
        get<ModsDao>().insertAll(listOf(mod("Stale Lion", "animals")))
        val store = get<ModsDataStore>()

        assertEquals(listOf("Golden Llama", "Ruby Armor", "Emerald Car", "Pixel Pet"), store.loadAllMods().names())
        assertEquals(listOf("Lion Pack", "Owl Friends", "Bison Herd", "Tiny Turtles"), store.getAnimals().names())
        // The loads above also filled the cache: four weapons rows exist although no weapons list
        // was asked for directly.
        assertEquals(4, get<ModsDao>().getMods("weapons").size)

        // The feed comes from the server although its mods are already cached.
        val main = store.getMain().getOrThrow()
        val categories = main.modsApiCategories!!
        val sections = listOf(main.popularMods, main.premiumMods, main.fashionOfTheMonth, main.topDownloadableMods,
            categories.animals, categories.creation, categories.vehicles, categories.other, categories.populars,
            categories.weapons)
        // All ten sections, four lists and six categories, must be present and non-empty; the !!
        // turns a null section into a failure.
        assertTrue(sections.all { it!!.isNotEmpty() })
        assertEquals(listOf("Crown Jewels", "Wizard Tower", "Hyper Rocket", "Blaze Armor"), main.premiumMods!!.map { it.modsName })
        // getMain writes its sections into the cache under their keys, here premium_mods.
        assertEquals(4, get<ModsDao>().getMods("premium_mods").size)

        // "Jet Glider" and "Stale Lion" only contain "li".
        assertEquals(listOf("Lion Pack"), store.searchByAllModes("li").names())
    }

    @Test
    fun serverDown_theCacheServes_anEmptyCacheFails() = runBlocking<Unit> {
        // freePort yields a port nothing listens on, so every server call fails to connect.
        System.setProperty("mods.server", "http://127.0.0.1:${freePort()}/")
        val store = get<ModsDataStore>()
        // With the server unreachable and nothing cached, each call returns a failed Result rather
        // than an empty list.
        assertTrue(store.getAnimals().isFailure)
        assertTrue(store.getMain().isFailure)
        assertTrue(store.getMods("premium_mods").isFailure)

        // Once rows are cached, the same calls succeed from the cache, and getMain assembles its
        // sections from the cached categories.
        get<ModsDao>().insertAll(listOf(mod("Lion Pack", "animals"), mod("Crown Jewels", "premium_mods")))
        assertEquals(listOf("Lion Pack"), store.getAnimals().names())
        assertEquals(listOf("Crown Jewels"), store.getMods("premium_mods").names())
        val main = store.getMain().getOrThrow()
        assertEquals(listOf("Lion Pack"), main.modsApiCategories!!.animals!!.map { it.modsName })
        assertEquals(listOf("Crown Jewels"), main.premiumMods!!.map { it.modsName })
    }

    @Test
    fun favouritesUnlocksAndSlotsAreKept() = runBlocking<Unit> {
        val favs = get<ModDataStore>()
        favs.addToFav(mod("Owl Friends", "animals"))
        // Favourites are matched and deleted by modsFile alone.
        val other = ModsApiModel(modsImgs = listOf(), modsName = "Renamed", modsFile = "Owl Friends.zip")
        assertTrue(favs.isModFav(other))
        favs.deleteFromFav(other)
        assertFalse(favs.isModFav(mod("Owl Friends", "animals")))

        val unlocks = get<UnlockRepository>()
        // Unlocks are keyed by file name; an unknown name or null counts as locked.
        unlocks.unlockMode("a.zip")
        assertTrue(unlocks.isUnlocked("a.zip"))
        assertFalse(unlocks.isUnlocked("b.zip"))
        assertFalse(unlocks.isUnlocked(null))
        unlocks.deleteUnlockMode("a.zip")
        assertFalse(unlocks.isUnlocked("a.zip"))

        val store = get<ModsDataStore>()
        store.addNewSlot(mod("Ruby Armor", "slots"))
        // Adding the same slot twice still leaves a single row.
        store.addNewSlot(mod("Ruby Armor", "slots"))
        assertEquals(listOf("Ruby Armor"), store.getSlotsDb().map { it.modsName })
        store.deleteSlot(mod("Ruby Armor", "slots"))
        assertTrue(store.getSlotsDb().isEmpty())
    }
}
