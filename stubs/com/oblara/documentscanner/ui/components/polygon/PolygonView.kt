// Stand-in for the document-scanner library's crop outline (com.oblara.documentscanner, not served): four corner handles
// (scan.overlay.DraggableCornerView) joined by lines; called members only.
package com.oblara.documentscanner.ui.components.polygon

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import scan.overlay.DraggableCornerView

class PolygonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var paint: Paint = Paint().apply { color = ContextCompat.getColor(context, android.R.color.white); strokeWidth = 4f; isAntiAlias = true }
    val handleSize = (24 * resources.displayMetrics.density).toInt()
    private val pointers = List(4) {
        DraggableCornerView(context, this).also { v ->
            v.setImageDrawable(ShapeDrawable(OvalShape()).apply { paint.color = android.graphics.Color.WHITE })
            addView(v, LayoutParams(handleSize, handleSize))
        }
    }

    init { setWillNotDraw(false) }

    /** Places the handles at the four points (0 top left, 1 top right, 2 bottom left, 3 bottom right). */
    fun setPoints(pointFMap: Map<Int, PointF>) {
        if (pointFMap.size == 4) pointers.forEachIndexed { i, p -> p.x = pointFMap.getValue(i).x; p.y = pointFMap.getValue(i).y }
    }

    /** The handles' positions keyed by corner around their centre; two handles in one quadrant share a key, leaving fewer than four. */
    fun getPoints(): Map<Int, PointF> {
        val points = pointers.map { PointF(it.x, it.y) }
        val center = PointF(points.sumOf { it.x.toDouble() }.toFloat() / 4, points.sumOf { it.y.toDouble() }.toFloat() / 4)
        val ordered = HashMap<Int, PointF>()
        for (p in points) {
            val index = when {
                p.x < center.x && p.y < center.y -> 0
                p.x > center.x && p.y < center.y -> 1
                p.x < center.x && p.y > center.y -> 2
                p.x > center.x && p.y > center.y -> 3
                else -> -1
            }
            ordered[index] = p
        }
        return ordered
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val c = pointers.map { PointF(it.x + it.width / 2f, it.y + it.height / 2f) }
        canvas.drawLine(c[0].x, c[0].y, c[2].x, c[2].y, paint)
        canvas.drawLine(c[0].x, c[0].y, c[1].x, c[1].y, paint)
        canvas.drawLine(c[1].x, c[1].y, c[3].x, c[3].y, paint)
        canvas.drawLine(c[2].x, c[2].y, c[3].x, c[3].y, paint)
    }
}
