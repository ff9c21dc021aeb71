/*
 * Implements a mix of library interfaces with fixed or pass-through behaviour: a byte-array write
 * and read, a GIF encoder that copies the decoder's buffer to a file, and a preference summary. It
 * also covers a list resetter, a reward item with constant values, and task continuations that
 * return null. The companion holds two standalone helpers, a type-parameter erasure and an HTTP
 * GET. The instance methods share no state, so they need no call order.
 */
package app.analytics2

import android.text.TextUtils
import android.util.Log
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.R
import app.attributes.ErasureAttributes
import app.attributes.FlexibilityMode
import app.binding.Serializer
import app.buffers.BufferFiles
import app.cache.CacheFactory
import app.descriptors.TypeParameter
import app.encoding.EncodeOptions
import app.encoding.FileEncoder
import app.erasure.UpperBoundEraser
import app.errors.ItemTypeException
import app.gif.FrameSource
import app.gif.ResourceBinding
import app.imaging.RemovedAdsContinuation
import app.pools.ObjectResetter
import app.prefs.SummarySource
import app.projections.Projection
import app.projections.Projections
import app.projections.SimpleProjection
import app.projections.TypeRef
import app.projections.VarianceKind
import app.requests.RequestSettings
import app.results.ConnectionResult
import app.types.TypeDefaults
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import com.bumptech.glide.manager.n_2

/*
 * The library roles of AnalyticsHelper (Glide GIF and byte encoders, androidx.preference summary,
 * kotlin-reflect type erasure, a reward-item stub, an HTTP GET helper), copies of library internals
 * that no job of the app reaches. They stay outside the build; the AppsFlyer listeners are AnalyticsHelper.kt.
 */
class AnalyticsHelper() : FileEncoder, SummarySource, ObjectResetter, Serializer, RewardItem,
    AppsFlyerConversionListener, AppsFlyerRequestListener, com.bumptech.glide.b_2,
    n_2, Continuation<Any, Any>, CacheFactory {


    /**
     * Each call builds a new RequestSettings from its no-argument constructor; nothing is reused.
     */
    override fun build(): RequestSettings {
        return RequestSettings()
    }

    /**
     * Null data writes nothing; otherwise the whole array is written in one call.
     */
    override fun write(outputStream: OutputStream, data: Any?) {
        // The nullable cast lets null take the early return instead of throwing; any
        // non-byte-array value throws ClassCastException.
        val bytes = data as ByteArray?
        if (bytes == null) {
            return
        }
        outputStream.write(bytes, 0, bytes.size)
    }

    override fun summaryFor(preference: Preference): CharSequence? {
        // A preference of any other class throws ClassCastException here.
        val editTextPreference = preference as EditTextPreference
        var summary: String? = null
        if (TextUtils.isEmpty(null)) {
            summary = editTextPreference.context.getString(R.string.not_set)
        }
        return summary
    }

    /**
     * Data must be a mutable list; it is cleared in place.
     */
    override fun reset(data: Any?) {
        (data as MutableList<*>).clear()
    }

    /**
     * The same amount, 1, on every call; nothing about the reward is stored.
     */
    override fun getAmount(): Int {
        return 1
    }

    /**
     * A constant type string that does not depend on any loaded ad.
     */
    override fun getType(): String {
        return "vungle"
    }

    /**
     * Copies the stream in chunks of at most 1024 bytes until read returns -1; for example, 2500
     * bytes can arrive as 1024, 1024 and 452. The stream is not closed here.
     */
    override fun read(inputStream: InputStream): Any {
        // The buffer grows as needed, so the total size needs no bound up front.
        val buffer = ByteArrayOutputStream()
        val data = ByteArray(1024)
        while (true) {
            // read blocks until at least one byte arrives, the stream ends or an error occurs.
            // Only the nRead bytes actually filled are copied, so leftover bytes from an earlier
            // chunk never reach the result.
            val nRead = inputStream.read(data)
            if (nRead == -1) {
                break
            }
            buffer.write(data, 0, nRead)
        }
        return buffer.toByteArray()
    }


    /**
     * Returns 1 whatever the options; the options are not read.
     */
    override fun encodeStrategy(options: EncodeOptions): Int {
        return 1
    }

    companion object {
        @JvmField
        var instance: AnalyticsHelper? = null

        @JvmStatic
        fun eraseParameter(
            parameter: TypeParameter,
            typeAttr: ErasureAttributes,
            typeParameterUpperBoundEraser: UpperBoundEraser,
            erasedUpperBound: TypeRef
        ): Projection {
            val approximateFlexible = typeAttr as? ErasureAttributes
                ?: return SimpleProjection(erasedUpperBound, VarianceKind.OUT_VARIANCE)

            // Unless the attributes keep flexibility, they are switched to the inflexible mode
            // before the ordinal is checked.
            val type = if (typeAttr.keepsFlexibility) typeAttr else approximateFlexible.withFlexibility(FlexibilityMode.INFLEXIBLE)
            // Ordinals 0 and 1 depend on variance, 2 stays invariant on the erased bound, and any
            // other ordinal throws ItemTypeException.
            return when (type!!.flexibility.ordinal) {
                0, 1 -> {
                    // A parameter that does not allow out variance falls back to its default
                    // bound, invariant.
                    if (!parameter.variance.allowsOut) {
                        // TypeDefaults.of(parameter).defaultBound() supplies the bound, so the
                        // erased upper bound passed in is not used on this path.
                        SimpleProjection(TypeDefaults.of(parameter).defaultBound(), VarianceKind.INVARIANT)
                    } else {
                        val parameters = erasedUpperBound.constructor.parameters
                        // A bound whose constructor has parameters stays an out projection;
                        // otherwise Projections.forParameter builds the projection.
                        if (parameters.isNotEmpty()) {
                            // Example: ordinal 0, a parameter that allows out, and a bound whose
                            // constructor has two parameters give an out projection of that same
                            // bound.
                            SimpleProjection(erasedUpperBound, VarianceKind.OUT_VARIANCE)
                        } else {
                            // Projections.forParameter receives the possibly switched attributes,
                            // not the original typeAttr.
                            Projections.forParameter(parameter, type)
                        }
                    }
                }

                // Ordinal 2 ignores the parameter's variance entirely.
                2 -> SimpleProjection(erasedUpperBound, VarianceKind.INVARIANT)
                else -> throw ItemTypeException(0)
            }
        }

        @JvmStatic
        fun openConnection2(urlPath: String): ConnectionResult {
            // Only sends a GET and connects; reading and disconnecting are left to whoever holds
            // the ConnectionResult. A malformed URL or a failed connect throws IOException.
            val url = URL(urlPath)
            val httpConn = url.openConnection() as HttpURLConnection
            httpConn.requestMethod = "GET"
            // requestMethod must be set before connect(); once connected, HttpURLConnection no
            // longer lets it change.
            httpConn.connect()
            return ConnectionResult(httpConn)
        }
    }

    override fun encode(data: Any?, file: File, options: EncodeOptions): Boolean {
        // Data must be a RemovedAdsContinuation holding a ResourceBinding; other inputs throw
        // ClassCastException, which is not caught.
        val drawable = (data as RemovedAdsContinuation).get() as ResourceBinding
        var success: Boolean
        try {
            // The read-only view has its own position, so writing it to the file leaves the
            // decoder buffer's position unchanged.
            val byteBuffer = (drawable.state.frameSource as FrameSource).decoder.data.asReadOnlyBuffer()
            BufferFiles.write(byteBuffer, file)
            // success turns true only after BufferFiles.write returns; exceptions other than
            // IOException leave encode by propagating.
            success = true
        } catch (e: IOException) {
            // Level 5 is Log.WARN; the warning is logged only when that level is enabled for the
            // tag, and the failure is still reported as false.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }

            success = false
        }

        return success
    }

    override fun then(task: Task<Any>?): Any? {
        // Returns null for any task, including null, without reading its result.
        return null
    }
}
