/*
 * Opens the system share sheet for a file, exposing it through a FileProvider content URI whose
 * MIME type comes from the resolver. Any exception, including a failed URI lookup or a failed
 * start, is printed and swallowed, so the caller never sees it.
 */
package app.admob

import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

fun shareFile(vm: WallpaperViewModel, path: String) {
    try {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "image/*"
        // The authority must match a FileProvider declared in the manifest, and the path must lie
        // under its roots. Otherwise getUriForFile throws, and the catch below absorbs it.
        val uri = FileProvider.getUriForFile(
            vm.context, "com.norribex.phone.case.diy.provider",
            File(path)
        )
        shareIntent.setDataAndType(uri, vm.context.contentResolver.getType(uri))
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        // The flags give the chosen app temporary access to the content URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        val chooser = Intent.createChooser(shareIntent, "Share File")
        // NEW_TASK is required when starting an activity from a non-Activity context.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        vm.context.startActivity(chooser)
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}
