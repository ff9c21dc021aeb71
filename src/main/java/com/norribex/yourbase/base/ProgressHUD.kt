/*
 * Shows a modal loading dialog with an optional message and a spinner image whose animation starts
 * when the window's focus changes. show builds, styles and displays the dialog in one call and
 * returns it, or null when no context is given.
 */
package com.norribex.yourbase.base

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import com.norribex.yourbase.R
import app.binding2.ProgressHudBinding

class ProgressHUD(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Runs on focus gain and loss; the spinner starts only if its background is an
        // AnimationDrawable, and a missing view or background is passed over.
        findViewById<AppCompatImageView?>(R.id.spinnerImageView)?.background.let { progress ->
            (progress as? AnimationDrawable)?.start()
        }
    }

    companion object {
        fun show(context: Context?, message: String?): ProgressHUD? {
            if (context == null) return null

            val dialog = ProgressHUD(context, R.style.NotHideDialog)
            val binding = ProgressHudBinding.inflate(LayoutInflater.from(context), null, false)
            dialog.setTitle("")
            dialog.setContentView(binding.root)
            binding.messageView.apply {
                // A null message hides the text view instead of showing empty text.
                if (message == null) {
                    visibility = View.GONE
                } else {
                    text = message
                }
            }
            // Neither the back key nor a touch outside can dismiss it.
            dialog.setCancelable(false)
            dialog.window?.attributes?.gravity = Gravity.CENTER
            dialog.window?.setBackgroundDrawableResource(R.color.bg_dialog_loading)
            dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
            // dimAmount 0.2 dims the content behind to a fifth; writing the attributes back makes
            // the window apply this along with the gravity and animation set above.
            dialog.window?.attributes?.let { attr ->
                attr.dimAmount = 0.2f
                dialog.window?.attributes = attr
            }
            dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
            dialog.show()
            return dialog
        }
    }
}
