/*
 * Runs the gallery save against Robolectric's content resolver and a fake legacy media store, with
 * savedResult driving saveToGallery and returning what it emits on saveFlow. On Q and later the
 * tests check the columns of the single insert, the pending-then-published update and the copied
 * bytes. A missing source file saves nothing. Below Q, a fake provider under the media authority
 * checks how a file name that is already taken gets numbered.
 */
package app.admob

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import app.ads2.AdsConfigManager
import app.di.DataModule
import app.phone.PhoneUseCase
import app.remoteconfig.RemoteConfig
import app.remoteconfig.RemoteConfigSource
import app.utils.FileUtils
import app.utils.albumDir
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The gallery save rules that the Result screen's Save rests on. */
@RunWith(RobolectricTestRunner::class)
class GallerySaveTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Builds the view model with the data module's real providers; only the content resolver is
     * Robolectric's.
     */
    private fun viewModel(): WallpaperViewModel {
        val configManager = AdsConfigManager(app, RemoteConfig(RemoteConfigSource(FirebaseRemoteConfig.getInstance())))
        val services = DataModule.providePhoneServices(
            DataModule.provideRetrofit(DataModule.provideOkHttpClient(), DataModule.provideMoshi())
        )
        val repository = DataModule.provideRepository(services, DataModule.provideSettingsStore(app), configManager)
        return WallpaperViewModel(app, PhoneUseCase(repository))
    }

    private fun savedResult(vm: WallpaperViewModel, path: String): Boolean = runBlocking {
        FileUtils.instance.value.init(app)
        // UNDISPATCHED starts collecting before the save runs, so the value it emits is caught
        // even if saveFlow does not replay.
        val emitted = async(start = CoroutineStart.UNDISPATCHED) { vm.saveFlow.first() }
        saveToGallery(vm, path)
        emitted.await()
    }

    @Test
    fun onQAndLaterTheImageIsWrittenPendingThenPublished() {
        val file = File(app.filesDir, "case.png")
        // Writes a real 4x4 PNG, so the bytes copied out begin with a known first byte.
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val resolver = shadowOf(app.contentResolver)
        val written = ByteArrayOutputStream()
        // Robolectric increments this counter before each insert, so the insert's Uri ends in 1,
        // the id the stream below is registered for.
        resolver.setNextDatabaseIdForInserts(0)
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri("external_primary"), 1), written)

        assertTrue(savedResult(viewModel(), file.path))

        // Expects exactly one row; single() fails on none or on several.
        val values = resolver.insertStatements.single().contentValues
        assertEquals("case.png", values.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
        assertEquals("image/png", values.getAsString(MediaStore.Images.Media.MIME_TYPE))
        assertEquals(albumDir, values.getAsString(MediaStore.Images.Media.RELATIVE_PATH))
        // The row starts pending, which hides it from other apps, and the single update then
        // clears that flag.
        assertEquals(1, values.getAsInteger(MediaStore.Images.Media.IS_PENDING))
        assertEquals(0, resolver.updateStatements.single().contentValues.getAsInteger(MediaStore.Images.Media.IS_PENDING))
        assertEquals(0x89.toByte(), written.toByteArray()[0]) // PNG signature
    }

    @Test
    fun aMissingFileSavesNothing() {
        // The file is never created, so the save reports false.
        assertFalse(savedResult(viewModel(), File(app.filesDir, "gone.png").path))
        assertTrue(shadowOf(app.contentResolver).insertStatements.isEmpty())
    }

    /** The media store below Q: rows found by their file path. */
    class LegacyMediaStore : ContentProvider() {
        /**
         * Each path's index in the list serves as its _ID, and inserted keeps every row that was
         * inserted.
         */
        val paths = mutableListOf<String>()
        val inserted = mutableListOf<ContentValues>()
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val cursor = MatrixCursor(arrayOf(MediaStore.Images.Media._ID))
            // args[0] is taken as the file path. No match gives an empty cursor, which means the
            // name is free.
            paths.indexOf(args!![0]).takeIf { it >= 0 }?.let { cursor.addRow(arrayOf(it.toLong())) }
            return cursor
        }
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            inserted.add(values!!)
            // Every insert gets id 99.
            return ContentUris.withAppendedId(uri, 99)
        }
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun belowQATakenNameGetsTheNextFreeNumber() {
        // Registered under the media authority, so the resolver's MediaStore Uris reach this fake.
        val store = Robolectric.setupContentProvider(LegacyMediaStore::class.java, "media")
        @Suppress("DEPRECATION") val dir = Environment.getExternalStoragePublicDirectory(albumDir)
        // With case.png and case(1).png already taken, the save has to settle on case(2).png.
        store.paths += listOf(File(dir, "case.png").absolutePath, File(dir, "case(1).png").absolutePath)

        // The values start empty; the function itself fills in the name and data columns.
        val (uri, file) = saveOnLowerAndroidQ(app.contentResolver, ContentValues(), "case.png")

        assertEquals(File(dir, "case(2).png"), file)
        assertEquals("case(2).png", store.inserted.single().getAsString(MediaStore.Images.Media.DISPLAY_NAME))
        @Suppress("DEPRECATION")
        assertEquals(file!!.absolutePath, store.inserted.single().getAsString(MediaStore.Images.Media.DATA))
        // The album directory must exist afterwards.
        assertTrue(dir.isDirectory && uri != null)
    }
}
