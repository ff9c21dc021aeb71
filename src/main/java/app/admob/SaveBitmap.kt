/*
 * Writes a bitmap as a PNG into the app's internal files directory and returns the file's path,
 * using the context held by the FileUtils singleton.
 */
package app.admob

import android.graphics.Bitmap
import android.util.Log
import app.utils.FileUtils
import java.io.File
import java.io.FileOutputStream

fun saveBitmap(bitmap: Bitmap): String {
    val fileUtils = FileUtils.instance.value
    // Throws when FileUtils has no context yet.
    val context = fileUtils.context ?: run {
        Log.e(TAG, "getAppDir failed. please use init method in application")
        throw RuntimeException("getAppDir failed. please use init method in application")
    }
    // The current millisecond time names the file; append=false overwrites an existing file.
    val file = File("${context.filesDir.path}/${System.currentTimeMillis()}.png")
    FileOutputStream(file, false).use {
        // PNG is lossless, so the quality value is ignored.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        it.flush()
    }
    return file.path
}

private const val TAG = "IFileUtils"
