/*
 * Implements settings parsing, stack-trace trimming, decode and sticker-icon interfaces, plus view
 * helpers that each try a compat call or a reflective View member and fall back once it proves
 * unavailable. The companion's mutable flags hold those one-time outcomes for the whole process,
 * so every method reads and writes them rather than any instance state. trimStackTrace depends
 * only on its input array.
 */
package app.support.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentManager
import app.ads2.DelegatingHandler
import app.bitmaps.BitmapRecyclePool
import app.torverex.ui.UnlockAction
import app.crash.StackTraceTrimmer
import app.imageload.DecodeListener
import app.media.AppHelper
import app.popup.AboutContentFragment
import app.popup.WatchRewardUnlockFragment
import app.settings.FeatureFlags
import app.settings.Settings
import app.settings.SettingsParser
import app.stickers.StickerIconEvent
import app.viewcompat.ViewAlphaCompat
import app.viewcompat.ViewMatrixCompat
import com.norribex.phonecase.ui.activity.MainActivity
import com.norribex.stickerview.CanvasEditorView
import com.norribex.stickerview.StickerCanvas
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.HashMap
import org.json.JSONObject

/*
 * The library roles of MiscUiHelper (Crashlytics stack-trace trimming and default settings,
 * androidx.transition's ViewUtils), copies of library internals that no job of the app reaches.
 * They stay outside the build; the dialog helpers and the flip icon are MiscUiHelper.kt.
 */
open class MiscUiHelper : SettingsParser, StackTraceTrimmer, DecodeListener, StickerIconEvent {
    companion object {
        /**
         * These flags are process-wide and shared by every instance. Once a compat call throws
         * NoSuchMethodError or a reflective lookup has run, the outcome is kept and not retried.
         */
        @JvmField
        var alphaSupported: Boolean = true
        /**
         * Holds the reflective lookup's result; it stays null after a failed lookup, which
         * setFrameMethodFetched tells apart from a lookup not yet tried.
         */
        @JvmField
        var setFrameMethod: Method? = null
        @JvmField
        var setFrameMethodFetched: Boolean = false
        /**
         * Same pairing as setFrameMethod: viewFlagsFetched records that the lookup of this field
         * ran, whatever its result.
         */
        @JvmField
        var viewFlagsField: Field? = null
        @JvmField
        var viewFlagsFetched: Boolean = false
        /**
         * Each compat path has its own flag, so losing one does not turn off the others.
         */
        @JvmField
        var transformMatrixSupported: Boolean = true
        @JvmField
        var inverseMatrixSupported: Boolean = true


        /**
         * Builds new Settings on every call, with the expiry measured from that call's clock.
         */
        @JvmStatic
        fun createDefaultSettings(appHelper: AppHelper): Settings {
            val sessionData = androidx.work.o_2(8)
            val featuresData = FeatureFlags(true, false, false)
            // Expires one hour from now: 60 × 60 × 1000 = 3600000 ms.
            val expiresAt = System.currentTimeMillis() + 3600000
            // These values match the fallbacks in StickerIconHandler.parseSettingsJson (8
            // events, collect_reports on, 10.0, 1.2, 60 s), so keep the two in step.
            return Settings(expiresAt, sessionData, featuresData, 10.0, 1.2, 60)
        }
    }

    // Collapses repeated frame sequences, keeping at most 10 copies of each
    @Suppress("UNCHECKED_CAST")
    override fun trimStackTrace(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> {
        // Maps each frame to the index where it was last seen, which the loop uses to find where a
        // repeating window may start.
        val seen = HashMap<StackTraceElement, Int>()
        // Sized for the worst case, where no frame is dropped.
        val trimmedStackTrace = arrayOfNulls<StackTraceElement>(stackTrace.size)
        var outputStackTraceIndex = 0
        // Counts copies of the current window, including the one written by the plain path.
        var repeatCount = 1
        var stackTraceIndex = 0
        while (stackTraceIndex < stackTrace.size) {
            val currentElement = stackTrace[stackTraceIndex]
            val lastRepeatIndex = seen[currentElement]
            // An earlier sighting at lastRepeatIndex suggests a window of stackTraceIndex -
            // lastRepeatIndex frames that may repeat. The bound keeps the comparison inside the
            // array.
            if (lastRepeatIndex != null && stackTraceIndex + (stackTraceIndex - lastRepeatIndex) <= stackTrace.size) {
                var isRepeatingSequence = true

                // Example: in A B C A B C at index 3, A was last seen at 0, so frames 0 to 2 are
                // compared with frames 3 to 5.
                for (i in 0 until stackTraceIndex - lastRepeatIndex) {
                    if (stackTrace[lastRepeatIndex + i] != stackTrace[stackTraceIndex + i]) {
                        isRepeatingSequence = false
                        break
                    }
                }

                // Example: twelve copies of one frame X give a window of 1; the first X takes the
                // plain path, the next nine are copied here, the last two are skipped, and ten
                // frames are returned.
                if (isRepeatingSequence) {
                    val windowSize = stackTraceIndex - lastRepeatIndex
                    // The first copy of a window goes out through the plain path, so up to nine
                    // more are copied here. For A B A B A B the window is 2 and all six frames are
                    // kept. From the eleventh copy on, matching windows are skipped without
                    // output.
                    if (repeatCount < 10) {
                        System.arraycopy(stackTrace, stackTraceIndex, trimmedStackTrace, outputStackTraceIndex, windowSize)
                        outputStackTraceIndex += windowSize
                        ++repeatCount
                    }
                    // Moving the last index forward makes the next window compare against this
                    // copy rather than the first one.
                    seen[currentElement] = stackTraceIndex
                    // The whole window is consumed at once, written or not, so skipped copies
                    // leave no stray frames behind.
                    stackTraceIndex += windowSize
                    continue
                }
            }

            trimmedStackTrace[outputStackTraceIndex] = stackTrace[stackTraceIndex]
            ++outputStackTraceIndex
            // A frame that does not start a repeat resets the count, so a later run of the same
            // window gets a fresh count of ten.
            repeatCount = 1
            seen[currentElement] = stackTraceIndex
            ++stackTraceIndex
        }

        // Copies only the filled prefix, dropping the unused null tail.
        val result = arrayOfNulls<StackTraceElement>(outputStackTraceIndex)
        System.arraycopy(trimmedStackTrace, 0, result, 0, outputStackTraceIndex)
        // When nothing was dropped, the input array itself is returned rather than the copy.
        if (outputStackTraceIndex < stackTrace.size) {
            // Every slot below outputStackTraceIndex was filled, so the unchecked cast holds no
            // nulls.
            return result as Array<StackTraceElement>
        }
        // An empty trace also ends here and is returned as is.
        return stackTrace
    }

    fun getTransitionAlpha(view: View): Float {
        // After the first NoSuchMethodError, every view uses the plain alpha for the rest of the
        // process.
        if (MiscUiHelper.alphaSupported) {
            try {
                return ViewAlphaCompat.getAlpha(view)
            } catch (e: NoSuchMethodError) {
                // Only NoSuchMethodError is caught; any other error from the compat call
                // propagates.
                MiscUiHelper.alphaSupported = false
            }
        }

        return view.getAlpha()
    }

    override fun parseSettingsJson(appHelper: AppHelper, json: JSONObject?): Settings {
        // The JSON is ignored, and the defaults are always returned.
        return createDefaultSettings(appHelper)
    }


    /**
     * Sets all four edges in one call through View's non-public setFrame, reached by reflection.
     */
    fun setLeftTopRightBottom(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        // The lookup runs once. The flag is set even when it fails, so a missing setFrame is not
        // looked up again and later calls do nothing.
        if (!MiscUiHelper.setFrameMethodFetched) {
            try {
                // Int::class.javaPrimitiveType selects the int overload; boxed Integer parameter
                // types would not match.
                MiscUiHelper.setFrameMethod = View::class.java.getDeclaredMethod("setFrame", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                MiscUiHelper.setFrameMethod!!.setAccessible(true)
            } catch (e: NoSuchMethodException) {
                Log.i("ViewUtilsApi19", "Failed to retrieve setFrame method", e)
            }

            MiscUiHelper.setFrameMethodFetched = true
        }

        val method = MiscUiHelper.setFrameMethod
        if (method != null) {
            try {
                // The arguments are boxed for invoke and unboxed to int by reflection.
                method.invoke(view, left, top, right, bottom)
            } catch (e: IllegalAccessException) {
            } catch (e: InvocationTargetException) {
                // Rethrows the exception raised inside setFrame, unwrapped from
                // InvocationTargetException.
                throw RuntimeException(e.cause)
            }
        }
    }


    fun setTransitionAlpha(view: View, alpha: Float) {
        // alphaSupported is shared with getTransitionAlpha, so a failure in either method moves
        // both to the plain alpha calls.
        if (MiscUiHelper.alphaSupported) {
            try {
                ViewAlphaCompat.setAlpha(view, alpha)
                // Returning here keeps the plain setAlpha from running a second time after the
                // compat write.
                return
            } catch (e: NoSuchMethodError) {
                MiscUiHelper.alphaSupported = false
            }
        }

        view.setAlpha(alpha)
    }

    /**
     * Writes the visibility value straight into the reflected mViewFlags field, so none of the
     * side effects of setVisibility run.
     */
    fun setTransitionVisibility(view: View, visibility: Int) {
        // As in setLeftTopRightBottom, the lookup runs once, and a missing field makes later calls
        // do nothing.
        if (!MiscUiHelper.viewFlagsFetched) {
            try {
                MiscUiHelper.viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                MiscUiHelper.viewFlagsField!!.setAccessible(true)
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ")
            }

            MiscUiHelper.viewFlagsFetched = true
        }

        val field = MiscUiHelper.viewFlagsField
        if (field != null) {
            try {
                // Example: flags 0x1c with visibility 0x4 give (0x1c and not 0xc) or 0x4 = 0x14.
                // All bits outside 0xc are kept.
                val currentFlags = field.getInt(view)
                // 0xc covers the visibility bits of mViewFlags
                MiscUiHelper.viewFlagsField!!.setInt(view, visibility or (currentFlags and 0xc.inv()))
            } catch (e: IllegalAccessException) {
            }
        }
    }

    /**
     * The compat call changes matrix in place, so the caller's matrix is both input and output.
     */
    fun transformMatrixToGlobal(view: View, matrix: Matrix) {
        // If the compat call is missing, the matrix is left unchanged and all later calls skip it.
        if (MiscUiHelper.transformMatrixSupported) {
            try {
                ViewMatrixCompat.transformToGlobal(view, matrix)
            } catch (e: NoSuchMethodError) {
                MiscUiHelper.transformMatrixSupported = false
            }
        }
    }

    /**
     * Also changes matrix in place, like transformMatrixToGlobal.
     */
    fun transformMatrixToLocal(view: View, matrix: Matrix) {
        // Same fallback as transformMatrixToGlobal: after a NoSuchMethodError the matrix is left
        // unchanged from then on.
        if (MiscUiHelper.inverseMatrixSupported) {
            try {
                ViewMatrixCompat.transformToLocal(view, matrix)
            } catch (e: NoSuchMethodError) {
                MiscUiHelper.inverseMatrixSupported = false
            }
        }
    }

    override fun onBoundsObtained() {
    }

    override fun onDecodeComplete(bitmap: Bitmap?, pool: BitmapRecyclePool?) {
    }
}
