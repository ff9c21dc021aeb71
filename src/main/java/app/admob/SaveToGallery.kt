/*
 * Copies an image file into the shared media gallery and reports the outcome on the view model's
 * saveFlow. The file is decoded to a bitmap, and a MediaStore row is inserted with its name, type
 * and dates. The bitmap is then re-encoded into the row's output stream, and finishPending
 * completes the entry. On Android Q and later the row is inserted as pending under albumDir by
 * relative path. Older versions first probe for a free file name in the public album directory and
 * then set its absolute path.
 */
package app.admob

import android.content.ContentResolver
import android.content.ContentValues
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.annotation.RequiresApi
import app.utils.FileUtils
import app.utils.albumDir
import app.utils.compressFormatOf
import app.utils.finishPending
import app.utils.queryImageUri
import java.io.File
import java.io.FileNotFoundException
import java.util.Locale

/**
 * Emits true once the image is written; false when the file is missing or does not decode,
 * FileUtils has no context, or no media row or stream can be had.
 */
suspend fun saveToGallery(vm: WallpaperViewModel, path: String) {
    val fileUtils = FileUtils.instance.value
    val file = File(path)

    val result = when (file.exists()) {
        true -> {
            val fileName = file.name
            // The file is decoded and later compressed again, so the stored image is a re-encoding
            // rather than a byte copy of the source.
            val bitmap = if (File(path).exists()) BitmapFactory.decodeFile(path) else null
            fileUtils.context?.let {
                bitmap?.let { b ->
                    val contentResolver = it.contentResolver
                    val values = ContentValues()
                    val lowerName = fileName.lowercase(Locale.ROOT)
                    // Matching is case-insensitive. Other extensions leave MIME_TYPE unset.
                    val mimeType = when {
                        lowerName.endsWith(".png") -> "image/png"
                        lowerName.endsWith(".jpg") || lowerName.endsWith(".jpeg") -> "image/jpeg"
                        lowerName.endsWith(".webp") -> "image/webp"
                        lowerName.endsWith(".gif") -> "image/gif"
                        else -> null
                    }
                    mimeType?.let { type ->
                        values.put(MediaStore.Images.Media.MIME_TYPE, type)
                    }
                    // MediaStore date columns are in seconds, so 1_700_000_000_123 ms becomes
                    // 1_700_000_000.
                    val now = System.currentTimeMillis() / 1000
                    values.put(MediaStore.Images.Media.DATE_ADDED, now)
                    values.put(MediaStore.Images.Media.DATE_MODIFIED, now)
                    // Only the pre-Q path returns a real file. Q and later get null here and rely
                    // on the pending entry instead.
                    val (insertUri, savedFile) = when (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        true -> {
                            // saveToAndroidQ returns only a uri, so it is paired with null to
                            // match the pair that the pre-Q helper returns.
                            saveToAndroidQ(contentResolver, values, fileName) to null
                        }

                        false -> {
                            saveOnLowerAndroidQ(contentResolver, values, fileName)
                        }
                    }
                    // Without an inserted row there is nothing to write into, so the save stops
                    // here.
                    val uri = insertUri ?: run {
                        Log.w(TAG, "insert: error: uri == null")
                        // return@let leaves the innermost let (the bitmap one) with false, and the
                        // outer let passes that on as the result.
                        return@let false
                    }

                    // Only FileNotFoundException is caught here; the inserted row is left as it
                    // is, and the save gives false.
                    val os = try {
                        it.contentResolver.openOutputStream(uri)
                    } catch (e: FileNotFoundException) {
                        Log.e(TAG, "save: open stream error: $e")
                        null
                    }

                    // A null stream skips both the compression and finishPending.
                    os?.use { stream ->
                        b.compress(compressFormatOf(fileName), 100, stream)
                        // finishPending gets the pre-Q file, or null on Q, and runs while the
                        // stream is still open.
                        finishPending(uri, it, contentResolver, savedFile)
                        true
                    } ?: false
                }
            } ?: false
        }

        false -> false
    }

    vm.saveFlow.emit(result)
}

private const val TAG = "ImageExt"

/**
 * Adds the name, the album path and the pending flag to the shared values, then inserts them into
 * the primary external volume; a failed insert gives null.
 */
@RequiresApi(Build.VERSION_CODES.Q)
private fun saveToAndroidQ(
    contentResolver: ContentResolver,
    values: ContentValues,
    fileName: String
): Uri? {
    values.apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        put(MediaStore.Images.Media.RELATIVE_PATH, albumDir)
        // IS_PENDING=1 hides the entry from other apps until it is cleared.
        put(MediaStore.Images.Media.IS_PENDING, 1)
    }
    return contentResolver.insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values)
}

// Returns the inserted uri and the target file, or nulls when the directory can't be created.
internal fun saveOnLowerAndroidQ(
    contentResolver: ContentResolver,
    values: ContentValues,
    fileName: String
): Pair<Uri?, File?> {
    // albumDir serves here as a directory under public storage, and on Q it serves as
    // RELATIVE_PATH.
    val publicDir = Environment.getExternalStoragePublicDirectory(albumDir)
    // Creating the album directory is required before pre-Q apps can write to its path.
    if (!publicDir.exists()) {
        if (!publicDir.mkdirs()) {
            Log.e(TAG, "save: error: can't create Pictures directory")
            return null to null
        }
    }

    // Probes for a free name: a.png, then a(1).png, a(2).png, and so on until no media row has
    // that path.
    var fileFullName = File(publicDir, fileName)
    val baseName = fileFullName.nameWithoutExtension
    val extension = fileFullName.extension
    var existedFile = queryImageUri(contentResolver, fileFullName.absolutePath)
    var fileCopyNo = 1
    while (existedFile != null) {
        // Suffixes always build on the original base name, so they never stack as a(1)(2).png.
        val fileName1 = "$baseName($fileCopyNo).$extension"
        fileFullName = File(publicDir, fileName1)
        existedFile = queryImageUri(contentResolver, fileFullName.absolutePath)
        // For a.png with a.png and a(1).png already taken, the loop checks a(1).png, then
        // a(2).png, which is free, so fileCopyNo ends at 3.
        fileCopyNo++
    }
    values.put(MediaStore.Images.Media.DISPLAY_NAME, fileFullName.name)
    Log.v(TAG, "save file: ${fileFullName.absolutePath}")
    // Before Q the DATA column sets the file's absolute location.
    values.put(MediaStore.Images.Media.DATA, fileFullName.absolutePath)
    // The uri may be null while the file is still returned; the caller stops on the null uri.
    return contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) to fileFullName
}
