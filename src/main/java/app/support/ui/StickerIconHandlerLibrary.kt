/*
 * Implements settings parsing, a serializable callback, a file cache, an object factory, an SQLite
 * open-helper factory and media source setup. parseSettingsJson reads each setting with a fallback
 * except features; the media methods branch on kind to pick the descriptor type; setMaxElevation
 * brings a card's rounded drawable in line with its CardView flags and then sets the shadow
 * padding. The companion's dialog helpers look up a fragment under the dialog's tag before showing
 * a new one under it.
 */
package app.support.ui

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import android.view.MotionEvent
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentManager
import app.ads2.DelegatingHandler
import app.cachekeys.CacheKey
import app.cachewriter.CacheWriter
import app.callbacks.SerializableCallback
import app.cards.InterstitialCallback
import app.cardshadow.RoundedCardDrawable
import app.cardshadow.ShadowPaddingMath
import app.database.OpenHelper
import app.database.OpenHelperFactory
import app.dbcallback.OpenHelperCallback
import app.dbconfig.OpenHelperConfig
import app.diskcache.FileCache
import app.imageload.MediaSourceInitializer
import app.imaging.QueryOwnedInAppContinuation
import app.media.AppHelper
import app.pools.ObjectFactory
import app.popup.ResultDialogFragment
import app.popup.SimpleDialogFragment
import app.settings.FeatureFlags
import app.settings.Settings
import app.settings.SettingsParser
import app.sqlite.PlatformOpenHelper
import app.stickers.StickerIconEvent
import com.norribex.stickerview.CanvasEditorView
import com.norribex.stickerview.StickerCanvas
import java.io.File
import java.io.Serializable
import org.json.JSONObject

/**
 * kind selects the branch taken in the touch and media methods.
 */
/*
 * The library roles of StickerIconHandler (Crashlytics settings parsing, a Glide disk-cache
 * stub, the framework SQLite open-helper factory, media source initialisers, CardView shadow
 * padding) and two dialog helpers for SimpleDialogFragment and ResultDialogFragment, which the app
 * does not have and nothing calls. They stay outside the build; the sticker icons are
 * StickerIconHandler.kt.
 */
class StickerIconHandler : SettingsParser, SerializableCallback, FileCache, ObjectFactory, OpenHelperFactory, MediaSourceInitializer, StickerIconEvent {

    companion object {
        @JvmStatic
        fun showSimpleDialog(fm: FragmentManager) {
            if (!fm.G) {
                if (!fm.E()) {
                    val tag = SimpleDialogFragment.TAG
                    val loadedFragment = fm.x(tag)
                    val loaded = loadedFragment as? SimpleDialogFragment
                    if (loaded != null) {
                        // Only a fragment of the exact dialog type gets this transaction; anything
                        // else under the tag is left alone by the as? cast.
                        val transaction = androidx.fragment.app.a_2(fm)
                        transaction.h(loaded)
                        transaction.f(false)
                    }
                    // Once both manager checks pass, a new dialog is shown under the tag whether
                    // or not an old one was found.
                    SimpleDialogFragment().show(fm, tag)
                }
            }
        }

        @JvmStatic
        fun showResultDialog(fm: FragmentManager, callback: Function1<Any?, Unit>?) {
            if (!fm.G) {
                if (!fm.E()) {
                    val tag = ResultDialogFragment.TAG
                    val loadedFragment = fm.x(tag)
                    val loaded = loadedFragment as? ResultDialogFragment
                    if (loaded != null) {
                        val transaction = androidx.fragment.app.a_2(fm)
                        transaction.h(loaded)
                        transaction.f(false)
                    }
                    val dialog = ResultDialogFragment()
                    // Set before show, so the callback is in place when the dialog starts; a null
                    // callback is passed through as is.
                    dialog.onResult = callback
                    dialog.show(fm, tag)
                }
            }
        }
    }

    private fun ignoreTouchDown(stickerCanvas: StickerCanvas?, motionEvent: MotionEvent?) {
    }

    private fun ignoreTouchUp(stickerCanvas: StickerCanvas?, motionEvent: MotionEvent?) {
    }

    override fun onCallback(code: Int, data: Serializable?) {
    }

    override fun parseSettingsJson(appHelper: AppHelper?, json: JSONObject): Settings {
        // Each opt call returns its fallback both when the key is absent and when the stored value
        // cannot be converted to the type asked for.
        val settingsVersion: Int = json.optInt("settings_version", 0)
        // cache_duration is in seconds. It feeds expiresAt only when expires_at is absent.
        val cacheDuration = json.optInt("cache_duration", 3600)
        val onDemandUploadRateold: Double = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val onDemandBackoffBase: Double = json.optDouble("on_demand_backoff_base", 1.2)
        // The step duration is passed on in seconds as read; only cache_duration is converted to
        // milliseconds.
        val onDemandBackoffStepDuration = json.optInt("on_demand_backoff_step_duration_seconds", 60)
        // A missing "session" object falls back to 8, the same as a session without that key.
        val sessionData = androidx.work.o_2(
                if (json.has("session")) json.getJSONObject("session").optInt(
                        "max_custom_exception_events",
                8) else JSONObject().optInt("max_custom_exception_events", 8))
        // Unlike the other keys, "features" is required: getJSONObject throws JSONException when
        // it is absent.
        val featuresObj = json.getJSONObject("features")
        // Each flag has its own fallback, so an empty features object still gives collect_reports
        // on and the other two off.
        val featuresData = FeatureFlags(
                featuresObj.optBoolean("collect_reports", true),
                featuresObj.optBoolean("collect_anrs", false),
                featuresObj.optBoolean("collect_build_ids", false)
        )
        val expiresAt: Long
        // An explicit expires_at takes priority. optLong yields 0 if the value is not a number.
        if (json.has("expires_at")) {
            // The value is taken as stored, with no scaling, unlike cache_duration.
            expiresAt = json.optLong("expires_at")
        } else {
            // The value is widened to Long before multiplying so large durations do not overflow
            // Int. For example, 3600 s gives now + 3,600,000 ms.
            expiresAt = cacheDuration.toLong() * 1000L + System.currentTimeMillis()
        }
        // The arguments are positional: expiry, session, features, then upload rate, backoff base
        // and step duration, the same order createDefaultSettings uses.
        return Settings(
                expiresAt,
                sessionData,
                featuresData,
                onDemandUploadRateold,
                onDemandBackoffBase,
                onDemandBackoffStepDuration
        )
    }

    /**
     * Each call returns a new QueryOwnedInAppContinuation.
     */
    override fun newInstance(): Any {
        return QueryOwnedInAppContinuation()
    }

    /**
     * All three casts need non-null values of these exact types in the config, otherwise the cast
     * throws.
     */
    override fun create(args: OpenHelperConfig): OpenHelper {
        // useNoBackupDirectory is read without a cast, so only the other three fields have type
        // requirements.
        val useNoBackupDirectory = args.useNoBackupDirectory
        val name = args.name as String
        val context = args.context as Context
        val callback = args.callback as OpenHelperCallback
        // The arguments are reordered for PlatformOpenHelper: context, name, callback, then the
        // backup flag.
        return PlatformOpenHelper(context, name, callback, useNoBackupDirectory)
    }

    /**
     * This cache never stores anything: get always returns null, and put and clear do nothing.
     */
    override fun get(key: CacheKey?): File? {
        return null
    }

    override fun put(key: CacheKey?, writer: CacheWriter?) {
    }

    override fun clear() {
    }

    override fun setExtractorSource(extractor: MediaExtractor, data: Any?) {
        when (kind) {
            13 -> {
                // kind 13 expects an AssetFileDescriptor, whose offset and length bound the data
                // inside a larger file. Other kinds expect a ParcelFileDescriptor, read from its
                // start. A mismatched type throws ClassCastException.
                val descriptor = data as AssetFileDescriptor
                // Offset and length limit the extractor to the asset's slice; the descriptor is
                // not closed here, so the caller keeps ownership of it.
                extractor.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
            }
            else -> extractor.setDataSource((data as ParcelFileDescriptor).fileDescriptor)
        }
    }

    override fun setRetrieverSource(retriever: MediaMetadataRetriever, data: Any?) {
        when (kind) {
            13 -> {
                // The same type rule as setExtractorSource applies here.
                val descriptor = data as AssetFileDescriptor
                // As with the extractor, the descriptor stays open and belongs to the caller.
                retriever.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
            }
            else -> retriever.setDataSource((data as ParcelFileDescriptor).fileDescriptor)
        }
    }

    fun setMaxElevation(callback: InterstitialCallback, elevation: Float) {
        // Both casts require the callback to hold a RoundedCardDrawable and a CardView; any other
        // type throws ClassCastException.
        val background = callback.cardBackground as RoundedCardDrawable
        val card = callback.cardView as CardView
        // div1 and div2 hold the card's useCompatPadding and preventCornerOverlap for comparison
        // with the drawable's copies below.
        val div1 = card.useCompatPadding
        val div2 = card.preventCornerOverlap
        // The drawable is touched only when the padding or either inset flag changed, which avoids
        // a bounds update and redraw otherwise.
        if (elevation != background.padding || background.insetForPadding != div1 || background.insetForRadius != div2) {
            background.padding = elevation
            background.insetForPadding = div1
            background.insetForRadius = div2
            background.updateBounds(null)
            background.invalidateSelf()
        }

        // Without compat padding, no shadow padding is reserved.
        if (!card.useCompatPadding) {
            callback.setShadowPadding(0, 0, 0, 0)
        } else {
            // Re-reads the drawable's padding, which after the block above holds the elevation
            // just applied.
            val drawableBackground = callback.cardBackground as RoundedCardDrawable
            val div3 = drawableBackground.padding
            val add = drawableBackground.radius
            val div4 = card.preventCornerOverlap
            // Padding is rounded up so fractional values are not cut off: 4.2 becomes 5. Left and
            // right share the horizontal value, and top and bottom share the vertical one.
            val addHorizontal = Math.ceil(ShadowPaddingMath.calculateHorizontalPadding(div3, add, div4).toDouble()).toInt()
            // A whole value is not raised: 6.0 gives 6, not 7.
            val addVertical = Math.ceil(ShadowPaddingMath.calculateVerticalPadding(div3, add, div4).toDouble()).toInt()
            callback.setShadowPadding(addHorizontal, addVertical, addHorizontal, addVertical)
        }
    }
}
