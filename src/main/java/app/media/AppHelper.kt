package app.media

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.media.MediaPlayer
import com.norribex.phonecase.MyApp
import com.norribex.yourbase.R
import com.google.android.material.R.styleable
import com.google.firebase.components.ComponentRegistrar
import java.io.File

class AppHelper constructor() : K1.a_2, X0.b_2, com.bumptech.glide.manager.h_2,
    com.bumptech.glide.manager.n_2, j4.a_2 {
    constructor(z: Boolean) : this() {}


    companion object {

        @JvmField
        var emptyInstance: AppHelper? = null
        @JvmField
        var defaultInstance: AppHelper? = null

        @JvmField
        var nullInstance: AppHelper? = null

        // Binary search over newline-separated entries for the rows of elements joined with '.'.
        @JvmStatic
        fun findEntry(element: ByteArray, elements: Array<ByteArray>, rowHint: Int): String? {
            var low = 0
            var low2 = element.size
            val ignored = X7.a_2.e
            while (low < low2) {
                var mid = low + low2 shr 1
                // Step back to the start of the line holding mid; mid then points just past the
                // previous newline, or at 0.
                while (mid > -1 && element[mid] != 10.toByte()) mid--
                mid++
                var end = mid
                while (element[++end] != 10.toByte()) {
                }
                val compareLength = end - mid
                var i = rowHint
                var expectDot = 0
                var j = 0
                var k = 0
                var comparison = 0
                while (true) {
                    val b1: Int
                    if (expectDot != 0) {
                        // '.' between two rows
                        b1 = 46
                        expectDot = 0
                    } else {
                        b1 = elements[i][j].toInt() and 0xff
                    }
                    val b2 = element[mid + k].toInt() and 0xff
                    comparison = b1 - b2
                    if (comparison != 0) {
                        break
                    }
                    k++
                    j++
                    if (k == compareLength) {
                        break
                    }
                    if (elements[i].size != j) continue
                    if (i == elements.size - 1) {
                        break
                    }
                    i++
                    expectDot = 1
                    j = -1
                }
                // A negative comparison means the query sorts before this entry, so the upper
                // bound drops below it.
                if (comparison >= 0) {
                    if (comparison <= 0) {
                        // The shared prefix matched. The query's remaining length against the
                        // entry's remaining length decides the order. For rows "a" and "b" against
                        // the entry "a.b", both remainders are 0, so "a.b" is returned.
                        val lengthDiff = compareLength - k
                        var lastPathSize = elements[i].size - j
                        for (index in i + 1 until elements.size) {
                            lastPathSize += elements[index].size
                        }
                        if (lastPathSize < lengthDiff) {
                            low2 = mid - 1
                        } else if (lastPathSize > lengthDiff) {
                            low = end + 1
                        } else {
                            return String(element, mid, compareLength, Charsets.UTF_8)
                        }
                    } else {
                        low = end + 1
                    }
                } else {
                    low2 = mid - 1
                }
            }
            return null
        }

        @JvmStatic
        fun isClassFile(path: Z7.y_2): Boolean {
            val ignored = a8.d_2.c
            val delimiter = a8.j_2.a
            val bytes = path.b
            val index = Z7.j_2.k(bytes, delimiter)
            // The second delimiter is tried only when the first does not occur in the path.
            val lastIndex = if (index == -1) {
                val otherDelimiter = a8.j_2.b
                Z7.j_2.k(bytes, otherDelimiter)
            } else {
                index
            }
            val tail = if (lastIndex != -1) {
                Z7.j_2.o(bytes, lastIndex + 1, 0, 2)
            } else if (path.f() != null && bytes.d() == 2) {
                Z7.j_2.f
            } else {
                bytes
            }
            val s = tail.q()
            return !kotlin.text.t_2.h(s, ".class", true)
        }

        @JvmStatic
        fun fromFile(file: File): Z7.y_2 {
            val ignored = Z7.y_2.c
            val pathString = file.toString()
            return parsePath(pathString, false)
        }

        @JvmStatic
        fun parsePath(path: String, slash: Boolean): Z7.y_2 {
            val ignored = a8.j_2.a
            val buffer = Z7.g()
            buffer.E(path)
            return a8.j_2.d(buffer, slash)
        }

        @SuppressLint("RestrictedApi")
        @JvmStatic
        fun createStyle(context: Context, styleResId: Int): AppHelper {
            // The message states the rule: styleResId must not be 0.
            U7.d_2.b(
                "Cannot create a CalendarItemStyle with a styleResId of 0",
                styleResId != 0
            )
            val obtainStyledAttributes =
                context.obtainStyledAttributes(styleResId, styleable.MaterialCalendarItem)
            // Attributes that are missing read as 0 pixels.
            val insetLeft =
                obtainStyledAttributes.getDimensionPixelOffset(styleable.MaterialCalendarItem_android_insetLeft, 0)
            val insetTop =
                obtainStyledAttributes.getDimensionPixelOffset(styleable.MaterialCalendarItem_android_insetTop, 0)
            val insetRight =
                obtainStyledAttributes.getDimensionPixelOffset(styleable.MaterialCalendarItem_android_insetRight, 0)
            val insetBottom =
                obtainStyledAttributes.getDimensionPixelOffset(styleable.MaterialCalendarItem_android_insetBottom, 0)
            val item_insets = Rect(insetLeft, insetTop, insetRight, insetBottom)
            val tintList_itemFillColor =
                U7.d_2.C(context, obtainStyledAttributes, styleable.MaterialCalendarItem_itemFillColor)
            val tintList_itemTextColor =
                U7.d_2.C(context, obtainStyledAttributes, styleable.MaterialCalendarItem_itemTextColor)
            val tintList_itemStrokeColor =
                U7.d_2.C(context, obtainStyledAttributes, styleable.MaterialCalendarItem_itemStrokeColor)
            val dimensionPixelSize =
                obtainStyledAttributes.getDimensionPixelSize(styleable.MaterialCalendarItem_itemStrokeWidth, 0)
            val shapeAppearanceModel =
                H3.k_2.a(
                    context,
                    obtainStyledAttributes.getResourceId(styleable.MaterialCalendarItem_itemShapeAppearance, 0),
                    obtainStyledAttributes.getResourceId(styleable.MaterialCalendarItem_itemShapeAppearanceOverlay, 0),
                    H3.a_2(0)
                ).a()
            // The TypedArray has to be recycled after the last read, so every attribute read must
            // come before this line.
            obtainStyledAttributes.recycle()
            val style = AppHelper()
            U7.d_2.c(item_insets.left)
            U7.d_2.c(item_insets.top)
            U7.d_2.c(item_insets.right)
            U7.d_2.c(item_insets.bottom)
            return style
        }

    }


    override fun b(empty: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun c(): h1.a_2 = throw IllegalStateException("not implemented")

    /**
     * Each call returns a new empty list.
     */
    override fun d(): Any = ArrayList<Any>()

    override fun e(empty: Float): Boolean {
        return false
    }

    override fun f(listener: com.bumptech.glide.manager.i_2) {
    }

    override fun g(): Float {
        return 0f
    }

    override fun h(): String? {
        return null
    }

    /**
     * The listener is started at once and is not kept.
     */
    override fun i(listener: com.bumptech.glide.manager.i_2) {
        listener.onStart()
    }

    override fun isEmpty(): Boolean {
        return true
    }

    override fun j(): Float {
        return 1f
    }

    override fun k(delay: Long, lan: String?) {
    }

    override fun a() {

    }

    fun createDecoder(modCount: Int): N2.N_2 {
        return z4.d_2()
    }

    /**
     * One player is shared through MyApp.mediaPlayer. It is created only when that field is null
     * and then reused on later calls.
     */
    fun createMediaPlayer(context: Context): MediaPlayer? {
        var mediaPlayer = MyApp.mediaPlayer
        if (mediaPlayer == null) {
            synchronized(this) {
                val createdMediaPlayer = MediaPlayer.create(context, R.raw.music_background)
                // Loops at 40% volume on both channels.
                createdMediaPlayer?.setVolume(0.4f, 0.4f)
                createdMediaPlayer?.isLooping = true
                // If MediaPlayer.create returns null, this throws NullPointerException and
                // MyApp.mediaPlayer stays null.
                mediaPlayer = createdMediaPlayer!!
                MyApp.mediaPlayer = createdMediaPlayer
            }
        }
        return mediaPlayer
    }

    /**
     * The order of registrar.components is kept. Entries whose a is null are added as they are.
     * The others are replaced by a copy built from their own fields plus resGet.
     */
    fun wrapComponents(registrar: ComponentRegistrar): List<c4.b_2<*>> {
        val transformedComponents = ArrayList<c4.b_2<*>>()
        for (declaredComponent in registrar.components) {
            var componentRegistration = declaredComponent
            val interfaceName: String? = componentRegistration.a
            if (interfaceName != null) {
                val resGet = J4.d_2(4, interfaceName, componentRegistration)
                val priority = componentRegistration.e
                val dependencySet = componentRegistration.g
                val interfaces = componentRegistration.b
                val dependencies = componentRegistration.c
                val componentKind = componentRegistration.d
                componentRegistration =
                    c4.b_2(interfaceName, interfaces, dependencies, componentKind, priority, resGet, dependencySet)
            }
            transformedComponents.add(componentRegistration)
        }
        return transformedComponents
    }

}
