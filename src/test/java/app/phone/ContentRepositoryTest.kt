/*
 * Exercises the content repository as DataModule's providers build it, against the local server
 * that the ContentServer rule runs for each test. Categories are read through WallpaperViewModel,
 * and case lists are read for the phone, tablet and other styles. Sticker, key chain and can lock
 * flags depend on whether the shared AdsConfigManager marks the user as VIP. setUp builds a fresh
 * repository for every test, and the last test checks that failed requests come back as empty
 * lists.
 */
package app.phone

import app.admob.WallpaperViewModel
import app.admob.loadCategories
import app.ads2.AdsConfigManager
import app.di.DataModule
import app.remoteconfig.RemoteConfig
import app.remoteconfig.RemoteConfigSource
import app.state.Success
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import style.ColorCaseStyle

/** The content job: the repository as DataModule wires it, against the content server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ContentRepositoryTest {
    @get:Rule
    val server = ContentServer()
    private lateinit var configManager: AdsConfigManager
    private lateinit var repository: RepositoryServices

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        // The same configManager instance goes into the repository, so setVip on it changes which
        // lock flags the repository reports.
        configManager = AdsConfigManager(context, RemoteConfig(RemoteConfigSource(FirebaseRemoteConfig.getInstance())))
        // The chain runs OkHttp client and Moshi into Retrofit, Retrofit into the phone services,
        // and those services, the settings store and the config into the repository.
        val services = DataModule.providePhoneServices(
            DataModule.provideRetrofit(DataModule.provideOkHttpClient(), DataModule.provideMoshi())
        )
        repository = DataModule.provideRepository(services, DataModule.provideSettingsStore(context), configManager)
    }

    @Test
    fun loadsCategoriesAndTheCasesOfAStyle() = runBlocking {
        val viewModel = WallpaperViewModel(RuntimeEnvironment.getApplication(), PhoneUseCase(repository))
        viewModel.loadCategories()
        // The cast fails the test unless loading left the state as Success by the time
        // loadCategories returned.
        val categories = (viewModel.categoriesState.value as Success).data
        assertEquals(listOf("Cute", "Cool", "Glitter"), categories.map { it.name })

        // The frame URL is assembled from the server base, "assets/case/", the category folder,
        // the case folder and the file name.
        val phoneCases = repository.fetchPhoneCases(categories[0].folder!!)
        assertEquals(listOf("case1", "case2"), phoneCases.map { it.folder })
        assertEquals(ColorCaseStyle.PHONE, phoneCases[0].styleEnum)
        assertEquals("${server.baseUrl}assets/case/cute/case1/frame.png", phoneCases[0].getFrameCase)
        // single() also fails the test unless "cool" holds exactly one tablet case.
        val tabletCase = repository.fetchTabletCases("cool").single()
        assertEquals("${server.baseUrl}assets/caseipad/cool/tab2/preview.png", tabletCase.getPreviewCase)
        assertEquals(2, repository.fetchTweCases("any").size)
    }

    @Test
    fun marksPremiumAndAdLockedItemsForAFreeUser() = runBlocking {
        // Keyed by name, so duplicate names would collapse and the count of 6 would drop.
        val stickers = repository.loadStickers("cute").associateBy { it.name }
        assertEquals(6, stickers.size)
        // For a free user each item carries at most one lock kind: sticker5 is premium-locked
        // only, sticker3 is ad-locked only, and sticker1 is unlocked.
        assertTrue(stickers.getValue("sticker5").isPremiumUnlock && !stickers.getValue("sticker5").isAdUnLock)
        assertTrue(stickers.getValue("sticker3").isAdUnLock && !stickers.getValue("sticker3").isPremiumUnlock)
        assertTrue(!stickers.getValue("sticker1").isAdUnLock && !stickers.getValue("sticker1").isPremiumUnlock)
        val keyChains = repository.loadKeyChains()
        assertEquals(listOf("key2", "key3"), keyChains.filter { it.isAdUnLock }.map { it.name })
    }

    @Test
    fun premiumUserSeesNoLock() = runBlocking {
        configManager.setVip(true)
        val items = repository.loadStickers("cute") + repository.loadQuotesStickers() + repository.loadJewelsStickers()
        // isNotEmpty keeps the none check from passing on an empty result.
        assertTrue(items.isNotEmpty() && items.none { it.isPremiumUnlock || it.isAdUnLock })
        assertTrue(repository.loadSolidCans().none { it.isPremiumUnlock || it.isAdUnLock })
    }

    @Test
    fun failedCallGivesAnEmptyList() = runBlocking {
        // An unknown folder yields an empty list rather than an exception. Once the server is
        // stopped, the failed connection also yields an empty list.
        assertTrue(repository.loadStickers("no-such-folder").isEmpty())
        server.stop()
        assertTrue(repository.fetchCategoryCases().isEmpty())
    }
}
