/*
 * Supports writing images to the shared gallery. compressFormatOf picks the bitmap format from the
 * file name and albumDir names the target folder. finishPending makes a written image visible, and
 * queryImageUri maps a file path back to its content Uri. FileUtils holds the application context,
 * which stays null until init runs.
 */
package app.utils

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.util.Locale

/**
 * Holds the application context for the file helpers; the Application calls [init] once.
 */
class FileUtils private constructor() {
    var context: Context? = null
        private set

    fun init(context: Context) {
        // Only the application context is kept, so this process-wide holder never keeps an
        // activity alive.
        this.context = context.applicationContext
    }

    companion object {
        /**
         * Callers read instance.value. The default lazy is synchronized, so every thread gets the
         * same object.
         */
        val instance: Lazy<FileUtils> = lazy { FileUtils() }
    }
}

/** The gallery album: a relative path on Q and later, a public directory below Q. */
val albumDir: String = Environment.DIRECTORY_PICTURES + File.separator + "PhoneCase"

/** PNG and WEBP names keep their format; anything else is written as JPEG. */
@Suppress("DEPRECATION")
fun compressFormatOf(fileName: String): Bitmap.CompressFormat {
    // Locale.ROOT makes lowercasing the same on every device locale. Example: "Sticker.PNG"
    // becomes "sticker.png" and maps to PNG, while "a.gif" falls through to JPEG.
    val lowerName = fileName.lowercase(Locale.ROOT)
    return when {
        lowerName.endsWith(".png") -> Bitmap.CompressFormat.PNG
        lowerName.endsWith(".webp") -> Bitmap.CompressFormat.WEBP
        else -> Bitmap.CompressFormat.JPEG
    }
}

/**
 * Ends a gallery write: on Q and later clears IS_PENDING so other apps see the image; below Q
 * asks the media scanner to pick up [savedFile].
 */
@Suppress("DEPRECATION")
fun finishPending(uri: Uri, context: Context, contentResolver: ContentResolver, savedFile: File?) {
    // On Q and later savedFile is ignored. Below Q a null savedFile means nothing is scanned.
    if (Build.VERSION.SDK_INT >= 29) {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.IS_PENDING, 0)
        contentResolver.update(uri, values, null, null)
    } else if (savedFile != null) {
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(savedFile)))
    }
}

/** The media row whose file is at [path], or null when there is none. */
@Suppress("DEPRECATION")
fun queryImageUri(contentResolver: ContentResolver, path: String): Uri? {
    val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    contentResolver.query(
        collection,
        arrayOf(MediaStore.Images.Media._ID),
        "${MediaStore.Images.Media.DATA} = ?",
        arrayOf(path),
        null
    )?.use { cursor ->
        if (cursor.moveToFirst()) {
            // The projection has only _ID, so column 0 is the id, and only the first matching row
            // counts. For id 42 the result is the collection Uri with "42" appended. use closes
            // the cursor on return.
            return Uri.withAppendedPath(collection, cursor.getLong(0).toString())
        }
    }
    return null
}
