/*
 * Collects unrelated helpers behind a Glide Lifecycle implementation: a binary search over a
 * sorted, newline-separated byte table, okio Path conversions, a reader that checks Material
 * calendar item style attributes, and a lazily created looping background MediaPlayer. The media
 * player is kept in MyApp.mediaPlayer, so every AppHelper shares one instance once it exists. As a
 * Lifecycle it calls onStart on each added listener right away and does nothing on removal.
 */
package app.media

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.media.MediaPlayer
import com.norribex.phonecase.MyApp
import com.norribex.yourbase.R
import androidx.core.util.Preconditions
import com.google.android.material.R.styleable
import com.google.android.material.resources.MaterialResources
import com.google.android.material.shape.ShapeAppearanceModel
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.LifecycleListener
import okio.Path
import okio.Path.Companion.toPath
import java.io.File

class AppHelper constructor() : Lifecycle {
    /**
     * The flag is ignored, so this builds the same object as the no-argument constructor.
     */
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
            // low and high are byte offsets into element, which must hold entries sorted by
            // unsigned byte value, each followed by a newline byte (10) including the last, so the
            // forward scan can stop.
            var low = 0
            var high = element.size
            while (low < high) {
                var mid = low + high shr 1
                // Moves back to the previous newline, or to -1 at the start, so mid++ lands on the
                // first byte of the entry that contains the midpoint.
                while (mid > -1 && element[mid] != 10.toByte()) mid--
                mid++
                var end = mid
                // end stops on the newline closing the entry, so compareLength is the entry length
                // without it.
                while (element[++end] != 10.toByte()) {
                }
                val compareLength = end - mid
                // i picks the row, j the byte within it and k the byte within the entry; starting
                // at rowHint skips the earlier rows.
                var i = rowHint
                var expectDot = 0
                var j = 0
                var k = 0
                var comparison = 0
                // Compares the target elements[rowHint] '.' elements[rowHint+1] … as unsigned
                // bytes against the entry, one byte per pass, with a dot inserted between rows.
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
                    // j is -1 so the j++ after the dot pass leaves it at 0 for the next row.
                    j = -1
                }
                // A positive difference means the target sorts after this entry, so the search
                // moves past end; a negative one moves before mid.
                if (comparison >= 0) {
                    if (comparison <= 0) {
                        // When every compared byte matched, length decides. For rows
                        // ["com","example"] and entry "com.ex", the loop stops at k=6, j=2, so
                        // lengthDiff is 0 and lastPathSize is 5. The target is longer, and the
                        // search moves on past the entry.
                        val lengthDiff = compareLength - k
                        var lastPathSize = elements[i].size - j
                        for (index in i + 1 until elements.size) {
                            lastPathSize += elements[index].size
                        }
                        if (lastPathSize < lengthDiff) {
                            high = mid - 1
                        } else if (lastPathSize > lengthDiff) {
                            low = end + 1
                        } else {
                            // An exact match returns the entry's bytes decoded as UTF-8.
                            return String(element, mid, compareLength, Charsets.UTF_8)
                        }
                    } else {
                        low = end + 1
                    }
                } else {
                    high = mid - 1
                }
            }
            return null
        }

        @JvmStatic
        fun isNotClassFile(path: Path): Boolean {
            // Ignores case, so "A.CLASS" also counts as a class file.
            return !path.name.endsWith(".class", true)
        }

        @JvmStatic
        fun fromFile(file: File): Path {
            val pathString = file.toString()
            // Passes false as okio's normalize flag, so "." and ".." segments stay in the path.
            return parsePath(pathString, false)
        }

        @JvmStatic
        fun parsePath(path: String, slash: Boolean): Path {
            return path.toPath(slash)
        }

        @SuppressLint("RestrictedApi")
        @JvmStatic
        fun createStyle(context: Context, styleResId: Int): AppHelper {
            // A styleResId of 0 throws IllegalArgumentException before any attribute is read.
            Preconditions.checkArgument(
                styleResId != 0,
                "Cannot create a CalendarItemStyle with a styleResId of 0"
            )
            val obtainStyledAttributes =
                context.obtainStyledAttributes(styleResId, styleable.MaterialCalendarItem)
            // A missing inset attribute reads as 0, which passes the nonnegative checks below.
            val insetLeft =
                obtainStyledAttributes.getDimensionPixelOffset(styleable.MaterialCalendarItem_android_insetLeft, 0)
            val insetTop =
                obtainStyledAttributes.getDimensionPixelOffset(styleable.MaterialCalendarItem_android_insetTop, 0)
            val insetRight =
                obtainStyledAttributes.getDimensionPixelOffset(styleable.MaterialCalendarItem_android_insetRight, 0)
            val insetBottom =
                obtainStyledAttributes.getDimensionPixelOffset(styleable.MaterialCalendarItem_android_insetBottom, 0)
            val itemInsets = Rect(insetLeft, insetTop, insetRight, insetBottom)
            val tintList_itemFillColor =
                MaterialResources.getColorStateList(context, obtainStyledAttributes, styleable.MaterialCalendarItem_itemFillColor)
            val tintList_itemTextColor =
                MaterialResources.getColorStateList(context, obtainStyledAttributes, styleable.MaterialCalendarItem_itemTextColor)
            val tintList_itemStrokeColor =
                MaterialResources.getColorStateList(context, obtainStyledAttributes, styleable.MaterialCalendarItem_itemStrokeColor)
            val dimensionPixelSize =
                obtainStyledAttributes.getDimensionPixelSize(styleable.MaterialCalendarItem_itemStrokeWidth, 0)
            val shapeAppearanceModel =
                ShapeAppearanceModel.builder(
                    context,
                    obtainStyledAttributes.getResourceId(styleable.MaterialCalendarItem_itemShapeAppearance, 0),
                    obtainStyledAttributes.getResourceId(styleable.MaterialCalendarItem_itemShapeAppearanceOverlay, 0)
                ).build()
            // All attributes are read before this point, because the TypedArray can't be used
            // after recycle.
            obtainStyledAttributes.recycle()
            val style = AppHelper()
            // Each inset must be zero or more, or checkArgumentNonnegative throws
            // IllegalArgumentException.
            Preconditions.checkArgumentNonnegative(itemInsets.left)
            Preconditions.checkArgumentNonnegative(itemInsets.top)
            Preconditions.checkArgumentNonnegative(itemInsets.right)
            Preconditions.checkArgumentNonnegative(itemInsets.bottom)
            return style
        }

    }


    override fun removeListener(listener: LifecycleListener) {
    }

    override fun addListener(listener: LifecycleListener) {
        // The listener is started as soon as it is added, with no later lifecycle calls from this
        // class.
        listener.onStart()
    }

    fun createMediaPlayer(context: Context): MediaPlayer {
        var mediaPlayer = MyApp.mediaPlayer
        // Only the first call that finds MyApp.mediaPlayer null creates the player; later calls
        // return the stored one.
        if (mediaPlayer == null) {
            synchronized(this) {
                // The player plays R.raw.music_background at 0.4 volume on both channels and
                // loops. If MediaPlayer.create returns null, the !! throws NullPointerException.
                val createdMediaPlayer = MediaPlayer.create(context, R.raw.music_background)
                createdMediaPlayer?.setVolume(0.4f, 0.4f)
                createdMediaPlayer?.isLooping = true
                mediaPlayer = createdMediaPlayer!!
                MyApp.mediaPlayer = createdMediaPlayer
            }
        }
        return mediaPlayer!!
    }

}
