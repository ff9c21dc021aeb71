/*
 * The two secondary constructors build an item with exactly one of the stroke or the sticker set,
 * and type telling which. The primary constructor does not enforce this.
 */
package canvasitem

import android.graphics.Paint
import android.graphics.Path
import com.norribex.stickerview.Sticker

/** A finished stroke with the paint it was drawn with. */
class PathAndPaint(val path: Path, val paint: Paint)

enum class ItemType { PATH, STICKER }

/** One item flattened onto the drawing layer: a stroke or a sticker. */
class CanvasItem(val pathAndPaint: PathAndPaint?, val sticker: Sticker?, val type: ItemType) {
    constructor(pathAndPaint: PathAndPaint) : this(pathAndPaint, null, ItemType.PATH)
    constructor(sticker: Sticker) : this(null, sticker, ItemType.STICKER)
}
