package com.norribex.stickerview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF

/** An item placed on the sticker layer, positioned by its matrix. */
abstract class Sticker {
    val matrix = Matrix()
    var isFlipped = false
    var flippedVertically = false
    var flippedHorizontally = false

    abstract val width: Int
    abstract val height: Int

    abstract fun draw(canvas: Canvas)

    /** The sticker's corners on screen: x0,y0 top-left, x1,y1 top-right, x2,y2 bottom-left, x3,y3 bottom-right. */
    fun mappedCorners(): FloatArray {
        val points = floatArrayOf(0f, 0f, width.toFloat(), 0f, 0f, height.toFloat(), width.toFloat(), height.toFloat())
        matrix.mapPoints(points)
        return points
    }

    fun mapCenterPoint(point: PointF) {
        val center = floatArrayOf(width / 2f, height / 2f)
        matrix.mapPoints(center)
        point.set(center[0], center[1])
    }

    /** Whether the screen point lies on the sticker. */
    fun contains(point: FloatArray): Boolean {
        val inverse = Matrix()
        if (!matrix.invert(inverse)) return false
        val local = point.copyOf()
        inverse.mapPoints(local)
        return RectF(0f, 0f, width.toFloat(), height.toFloat()).contains(local[0], local[1])
    }
}

class BitmapSticker(context: Context, val bitmap: Bitmap) : Sticker() {
    override val width get() = bitmap.width
    override val height get() = bitmap.height

    override fun draw(canvas: Canvas) {
        canvas.drawBitmap(bitmap, matrix, null)
    }
}
