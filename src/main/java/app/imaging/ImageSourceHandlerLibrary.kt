/*
 * Bundles image-source readers, a layout measuring helper and an encoding helper in one class
 * whose kind picks the role. The image kinds try a list of ImageTypeParser objects in order
 * against one source: a rewindable ByteBuffer, a RecyclableStream wrapper, or a
 * ParcelFileDescriptor held in an i_2. They stop at the first parser that yields a known type or
 * orientation. Kind 6 keeps a list of matching children, one reused MeasureState and a root
 * container, so measureWidget, collectMatchingWidgets and layoutWidget share that state. encodeTo
 * writes an object through the encoder that its class maps to.
 */
package app.imaging

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.ParcelFileDescriptor
import app.adload.AdLoadCallback
import app.adload.InterstitialController
import app.admob.AdViewModel
import app.adsdk.AdError2
import app.analyzer.MeasureState
import app.binding.KotlinClassFinder
import app.callbacks.InterstitialCallback
import app.constraint.WidgetMeasurer
import app.encoders.Encoder
import app.encoders.EncoderException
import app.encoders.ObjectEncoder
import app.encoding.EncodingContext
import app.imagereader.ImageTypeReader
import app.metadata.ClassifierDescriptor
import app.parsers.ImageTypeParser
import app.pool.ArrayPool
import app.resolution.SymbolResolver
import app.services.ServiceRegistry
import app.stream.RecyclableStream
import app.tracking.TrackingAction
import app.util.ByteBufferInputStream
import app.util.ByteBufferUtil
import app.util.Preconditions
import app.util.StreamSource
import app.widgets.ContainerWidget
import app.widgets.LayoutWidget
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.data.i_2
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

/**
 * One instance plays one of several roles, chosen by the constructor through kind. The three
 * untyped slots mean different things per kind, and every method casts them as its kind expects,
 * so calling a method on the wrong kind fails with ClassCastException.
 */
/*
 * The library roles of ImageSourceHandler (Glide image readers, the ConstraintLayout solver's
 * measure, kotlin-reflect pieces, Firebase encoders), copies of library internals that no job of the
 * app reaches. They stay outside the build; the splash-ad callback is ImageSourceHandler.kt.
 */
class ImageSourceHandler : AdLoadCallback {

    /**
     * Needs the kind 6 layout, since it uses the MeasureState held in _secondary. Behaviours are
     * copied into that shared state, so the widget's own dimensions array is never changed by the
     * 3-to-1 rewrite below.
     */
    fun measureWidget(strategy: Int, widget: LayoutWidget, measurer: WidgetMeasurer): Boolean {
        // dimensions holds the horizontal behaviour at index 0 and the vertical behaviour at index
        // 1.
        val s = widget.dimensions
        val horizontal = s[0]

        // This one state is shared by every call on this instance, so each request field is
        // overwritten before the measurer sees it.
        val dims = _secondary as MeasureState
        dims.horizontalBehavior = horizontal
        dims.verticalBehavior = s[1]
        dims.horizontalDimension = widget.getWidth()
        dims.verticalDimension = widget.getHeight()
        // Cleared before measuring so the returned flag reflects only this measure call.
        dims.measuredNeedsSolverPass = false
        dims.measureStrategy = strategy
        val horizontalMatch: Boolean = dims.horizontalBehavior == 3
        val verticalMatch: Boolean = dims.verticalBehavior == 3
        // With behaviour 3 and a ratio of 1.5, horizontalRatio is true; a match default of 4 then
        // turns the behaviour into 1, while any other match default leaves it at 3.
        val horizontalRatio: Boolean = horizontalMatch && widget.dimensionRatio > 0.0f
        val verticalRatio: Boolean = verticalMatch && widget.dimensionRatio > 0.0f
        val match = widget.matchConstraintDefaults
        // Only a dimension with behaviour 3, a ratio above 0 and match default 4 is handed to the
        // measurer as 1. A ratio of exactly 0 keeps 3.
        if (horizontalRatio && match[0] == 4) {
            dims.horizontalBehavior = 1
        }
        if (verticalRatio && match[1] == 4) {
            dims.verticalBehavior = 1
        }

        // The measurer reads the request fields and fills in the measured ones, which are then
        // copied back onto the widget.
        measurer.measure(widget, dims)
        widget.setWidth(dims.measuredWidth)
        widget.setHeight(dims.measuredHeight)
        widget.hasBaseline = dims.measuredHasBaseline
        // Baseline presence and distance come from the same measure result as the size.
        widget.setBaselineDistance(dims.measuredBaseline)
        // Strategy goes back to 0 so the shared state does not carry it into the next use.
        dims.measureStrategy = 0

        return dims.measuredNeedsSolverPass
    }


    /**
     * Kind 8 fixes the stream's mark limit at its current buffer length under the stream's own
     * lock. All other kinds do nothing.
     */
    fun resetBuffer() {
        when (kind) {

            8 -> {
                val recyclableStream = (_primary as i_2).c as RecyclableStream
                synchronized(recyclableStream) {
                    // The new limit equals the number of bytes the stream has buffered at this
                    // moment.
                    recyclableStream.markLimit = recyclableStream.buffer.size
                }
            }

            // Kind 7 is matched explicitly but has nothing to adjust.
            7 -> {}

        }
    }

    private fun noOp() {
    }

    private fun ignore() {
    }

    /**
     * Kind 2 fills no slot, so only methods that never read the slots work on it.
     */
    constructor() {
        kind = 2
    }

    /**
     * Kind 0 stores its arguments back to front: the reader in _tertiary, the registry in
     * _secondary and the metadata in _primary.
     */
    constructor(protoReader: ProtoReader?, serviceRegistry: ServiceRegistry?, classMetadata: ClassMetadata?) {
        kind = 0
        _tertiary = protoReader
        _secondary = serviceRegistry
        _primary = classMetadata
    }


    /**
     * Kind 5 gets its own new ConcurrentHashMap in _tertiary, so no two instances share entries.
     */
    constructor(resolver: SymbolResolver, kotlinClassFinder: KotlinClassFinder) {
        kind = 5
        _primary = resolver
        _secondary = kotlinClassFinder
        _tertiary = ConcurrentHashMap<Any?, Any?>()
    }

    /**
     * Kind 1 keeps the descriptor, its argument list and an optional second handler, which may be
     * null.
     */
    constructor(classifierDescriptor: ClassifierDescriptor, arguments: List<*>, cache: ImageSourceHandler?) {
        kind = 1
        _primary = classifierDescriptor
        _secondary = arguments
        _tertiary = cache
    }

    /**
     * Slots: matching widgets list, reusable measure state, and the root that layoutWidget lays
     * out.
     */
    constructor(root: ContainerWidget?) {
        kind = 6
        _primary = ArrayList<LayoutWidget>()
        _secondary = MeasureState()
        _tertiary = root
    }

    /**
     * Kind 3 puts the dependency list, the visible-internals set and the direct expected-by list
     * into _primary, _secondary and _tertiary.
     */
    constructor(
        allDependencies: List<*>,
        modulesWhoseInternalsAreVisible: Set<*>,
        directExpectedByDependencies: List<*>,
        allExpectedByDependencies: Set<*>
    ) {
        kind = 3
        _primary = allDependencies
        _secondary = modulesWhoseInternalsAreVisible
        _tertiary = directExpectedByDependencies
    }

    /**
     * Kind 8 slot order: stream wrapper, pool, parsers. Pool and parsers are checked for null
     * before the wrapper is built from them.
     */
    constructor(data: StreamSource, parsers: ArrayList<*>, byteArrayPool: ArrayPool) {
        kind = 8
        Preconditions.checkNotNull(byteArrayPool, "Argument must not be null")
        _secondary = byteArrayPool
        Preconditions.checkNotNull(parsers, "Argument must not be null")
        _tertiary = parsers
        // The wrapper is built from the source together with the pool.
        _primary = i_2(data, byteArrayPool)
    }

    /**
     * Kind 9 slot order differs from kind 8: pool, parsers, stream wrapper. The image methods
     * depend on this order.
     */
    constructor(data: ParcelFileDescriptor, parsers: ArrayList<*>, byteArrayPool: ArrayPool) {
        kind = 9
        Preconditions.checkNotNull(byteArrayPool, "Argument must not be null")
        _primary = byteArrayPool
        Preconditions.checkNotNull(parsers, "Argument must not be null")
        _secondary = parsers
        // Unlike kind 8, the wrapper is made from the descriptor alone, and the methods pass the
        // pool separately to each stream they open.
        _tertiary = i_2(data)
    }

    /**
     * Minimum sizes are cleared while the new size is set, then restored with negatives raised to
     * 0. For example, a minWidth of -5 comes back as 0. Layout then runs on the root in _tertiary,
     * not necessarily on the container passed in.
     */
    fun layoutWidget(container: ContainerWidget, mode: Int, width: Int, height: Int) {
        val minWidth = container.minWidth
        val minHeight = container.minHeight
        container.minWidth = 0
        container.minHeight = 0
        container.setWidth(width)
        container.setHeight(height)
        if (minWidth < 0) {
            container.minWidth = 0
        } else {
            container.minWidth = minWidth
        }
        if (minHeight < 0) {
            container.minHeight = 0
        } else {
            container.minHeight = minHeight
        }
        // Throws if this kind 6 instance was constructed with a null root.
        val root = _tertiary as ContainerWidget
        // The mode is set before layout() so that this pass uses it.
        root.layoutMode = mode
        root.layout()
    }

    /**
     * The list is rebuilt from scratch on each call. The dependency graph is marked dirty even
     * when no child matched.
     */
    fun collectMatchingWidgets(container: ContainerWidget) {
        val matches = _primary as ArrayList<LayoutWidget>
        matches.clear()
        // The size is read once, so the loop covers exactly the children present when it starts.
        val count = container.children.size
        for (index in 0 until count) {
            // Every child must be a LayoutWidget, or the cast throws.
            val child = container.children[index] as LayoutWidget
            val s = child.dimensions
            // A child counts if either axis has behaviour 3: dimensions [3, 1] and [1, 3] match,
            // but [1, 1] does not.
            if (s[0] == 3 || s[1] == 3) {
                matches.add(child)
            }
        }
        container.dependencyGraph.dirty = true
    }


    /**
     * Kind 7 rewinds the buffer and kind 8 resets the shared stream, so each call reads from the
     * start.
     */
    @Throws(IOException::class)
    fun getImageType(): ImageHeaderParser.ImageType {
        when (kind) {
            7 -> {
                // Kind 7 reads from the ByteBuffer in _primary, with the parsers in _secondary.
                val buffer = ByteBufferUtil.rewind(_primary as ByteBuffer?)
                return ImageTypeReader.getTypeFromBuffer(
                    _secondary as List<ImageTypeParser?>,
                    buffer
                )
            }

            8 -> {
                val recyclableStream =
                    (_primary as i_2).c as RecyclableStream
                recyclableStream.reset()
                // Kind 8 takes the pool from _secondary and the parsers from _tertiary.
                val pool = _secondary as ArrayPool
                return ImageTypeReader.getTypeFromStream(
                    _tertiary as List<*>, recyclableStream,
                    pool
                )
            }

            else -> {
                // Each parser gets a fresh stream over the file descriptor. That stream is
                // released, and d() called, whether the parser returns or throws. The first
                // non-UNKNOWN type wins. An empty parser list gives UNKNOWN.
                val dVar = _tertiary as i_2
                val lVar = _primary as ArrayPool
                val alVar = _secondary as List<ImageTypeParser?>
                val size = alVar.size
                // Parsers run in list order, each over its own stream, so one parser's reads never
                // shift another's position.
                for (i in 0..<size) {
                    val imageTypeParser = alVar.get(i)
                    var iVar: RecyclableStream? = null
                    val c = try {
                        iVar = RecyclableStream(
                            FileInputStream(dVar.d().fileDescriptor),
                            lVar
                        )
                        // A null parser throws here after the stream is opened, so the catch
                        // releases that stream before rethrowing.
                        imageTypeParser!!.getType(iVar)
                    } catch (t: Throwable) {
                        if (iVar != null) {
                            iVar.release()
                        }
                        dVar.d()
                        throw t
                    }
                    iVar!!.release()
                    dVar.d()
                    // If the first parser gives UNKNOWN and the second a known type, the second
                    // result is returned and any later parsers never run.
                    if (c != ImageHeaderParser.ImageType.UNKNOWN) {
                        return c
                    }
                }
                // Also reached when every parser returns UNKNOWN.
                return ImageHeaderParser.ImageType.UNKNOWN
            }
        }
    }

    /**
     * Any kind other than 7 or 8 decodes straight from the file descriptor in _tertiary.
     */
    fun decodeBitmap(options: BitmapFactory.Options?): Bitmap? {
        when (this.kind) {

            8 -> {
                val recyclableStream =
                    (this._primary as i_2).c as RecyclableStream
                recyclableStream.reset()
                // BitmapFactory returns null when the data cannot be decoded.
                return BitmapFactory.decodeStream(
                    recyclableStream,
                    null, options
                )
            }

            7 -> {
                val c = ByteBufferUtil.rewind(this._primary as ByteBuffer)
                // Throws if rewind returned null.
                return BitmapFactory.decodeStream(ByteBufferInputStream(c!!), null, options)
            }

        }

        // Kind 9 lands here; any other kind reaching this line fails the cast unless its _tertiary
        // holds an i_2.
        return BitmapFactory.decodeFileDescriptor(
            (this._tertiary as i_2).d().fileDescriptor,
            null,
            options
        )
    }


    /**
     * -1 means no parser found an orientation.
     */
    @Throws(IOException::class)
    fun readOrientation(): Int {
        val i_ = -1
        when (this.kind) {

            8 -> {
                val recyclableStream =
                    (this._primary as i_2).c as RecyclableStream
                recyclableStream.reset()
                // Kind 8 passes the parsers from _tertiary and the pool from _secondary.
                return ImageTypeReader.getOrientationFromStream(
                    this._tertiary as ArrayList<*>,
                    recyclableStream,
                    this._secondary as ArrayPool
                )
            }

            7 -> {
                // A null buffer skips the parsers and returns -1.
                val c = ByteBufferUtil.rewind(this._primary as ByteBuffer?)
                // In this branch the pool sits in _tertiary and the parsers in _secondary.
                val lVar = this._tertiary as ArrayPool
                if (c != null) {
                    val alVar = this._secondary as List<ImageTypeParser?>
                    val i = alVar.size
                    for (i2 in 0..<i) {
                        val imageTypeParser = alVar[i2]
                        try {
                            // A null parser throws here, and the finally still rewinds before the
                            // exception leaves.
                            val b =
                                imageTypeParser!!.getOrientation(c, lVar)
                            // For example, parsers returning -1 and then 6 give 6, and any later
                            // parsers are skipped.
                            if (b != -1) {
                                return b
                            }
                        } finally {
                            // Rewinds after every parser, even one that throws, so the next parser
                            // starts at position 0.
                            ByteBufferUtil.rewind(c)
                        }
                    }
                }
                return i_
            }
        }

        // The kind 9 path: the pool is in _primary, the parsers in _secondary and the i_2 in
        // _tertiary.
        val dVar = this._tertiary as i_2
        val lVar2 = this._primary as ArrayPool
        val alVar2 = this._secondary as ArrayList<ImageTypeParser?>
        val size = alVar2.size
        for (i in 0..<size) {
            val imageTypeParser = alVar2[i]
            var iVar: RecyclableStream? = null
            // Same pattern as getImageType: one fresh stream per parser, released on both paths.
            val d = try {
                iVar = RecyclableStream(
                    FileInputStream(dVar.d().fileDescriptor),
                    lVar2
                )
                // The pool goes both to the stream and to the parser.
                imageTypeParser!!.getOrientation(iVar, lVar2)
            } catch (t: Throwable) {
                if (iVar != null) {
                    iVar.release()
                }
                dVar.d()
                throw t
            }
            iVar!!.release()
            dVar.d()
            if (d != -1) {
                return d
            }
        }
        // Reached when the list is empty or every parser returned -1.
        return -1
    }

    /**
     * The encoder is found by exact runtime class, so a subclass without its own entry throws
     * EncoderException. A null object writes nothing.
     */
    @Throws(IOException::class)
    fun encodeTo(o: Any?, stream: ByteArrayOutputStream) {
        // _primary maps classes to encoders; this map, the map in _secondary and the ObjectEncoder
        // in _tertiary all go into the context.
        val map = _primary as Map<Class<*>, *>


        // The context wraps the given stream, so everything the encoder writes lands in it.
        val eVar = EncodingContext(
            stream,
            map,
            this._secondary as Map<*, *>, this._tertiary as ObjectEncoder
        )
        if (o != null) {
            val cls2 = o.javaClass
            val objectEncoder: Encoder? = map[cls2] as ObjectEncoder?
            if (objectEncoder != null) {
                objectEncoder.encode(o, eVar)

            } else {
                throw EncoderException("No encoder for $cls2")
            }
        }
    }
}
