// Stand-in for the document-scanner library's detection overlay (com.oblara.documentscanner, not served): the outline of
// the page the camera sees, four pointers joined by lines; called members only. Its pointer animations end in
// scanview.ScanCanvasFlagRunnable / ScanCanvasResetRunnable (kind 1), and clearShape posts ScanCanvasResetRunnable (kind 0).
package com.oblara.documentscanner.ui.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import scanview.ScanCanvasFlagRunnable
import scanview.ScanCanvasResetRunnable

class ScanCanvasView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    @JvmField var shouldAnimate = true
    @JvmField val pointer1 = View(context)
    @JvmField val pointer2 = View(context)
    @JvmField val pointer3 = View(context)
    @JvmField val pointer4 = View(context)
    private val border = Paint().apply { color = android.graphics.Color.WHITE; strokeWidth = 4f; style = Paint.Style.STROKE; isAntiAlias = true }
    private val handlerClear = Handler(Looper.getMainLooper())
    private val runnable = ScanCanvasResetRunnable(this, 0)

    init {
        setWillNotDraw(false)
        for (p in listOf(pointer1, pointer2, pointer3, pointer4)) addView(p, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        clearPointersPosition()
    }

    fun clearPointersPosition() {
        for (p in listOf(pointer1, pointer2, pointer3, pointer4)) { p.x = 0f; p.y = 0f }
    }

    /** Outlines the page at [points] (top left, top right, bottom right, bottom left); later shapes animate the pointers there. */
    fun showShape(points: Array<PointF>) {
        val pointers = listOf(pointer1, pointer2, pointer3, pointer4)
        if (pointer1.x == 0f && pointer1.y == 0f) {
            pointers.forEachIndexed { i, p -> p.x = points[i].x; p.y = points[i].y }
        } else if (shouldAnimate) {
            shouldAnimate = false
            val ends = listOf(ScanCanvasFlagRunnable(this, 0), ScanCanvasFlagRunnable(this, 1), ScanCanvasResetRunnable(this, 1), ScanCanvasFlagRunnable(this, 0))
            pointers.forEachIndexed { i, p -> p.animate().x(points[i].x).y(points[i].y).setDuration(300L).withEndAction(ends[i]).start() }
        }
        handlerClear.removeCallbacks(runnable)
        invalidate()
    }

    /** Clears the outline after a short delay, unless a new shape comes first. */
    fun clearShape() {
        handlerClear.postDelayed(runnable, 600L)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        canvas.drawLine(pointer1.x, pointer1.y, pointer2.x, pointer2.y, border)
        canvas.drawLine(pointer2.x, pointer2.y, pointer3.x, pointer3.y, border)
        canvas.drawLine(pointer3.x, pointer3.y, pointer4.x, pointer4.y, border)
        canvas.drawLine(pointer4.x, pointer4.y, pointer1.x, pointer1.y, border)
    }
}
