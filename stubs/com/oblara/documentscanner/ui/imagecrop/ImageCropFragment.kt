// Stand-in for the document-scanner library's crop screen (com.oblara.documentscanner, not served; the scanner graph's imageCropFragment).
// As the library: the picture with a four-corner outline (PolygonView) over it, here set at the picture's corners (no edge
// detection); OK cuts out the outlined quadrilateral, straightened into a rectangle, as the cropped bitmap (the whole
// picture if the outline was never laid out).
package com.oblara.documentscanner.ui.imagecrop

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.oblara.documentscanner.model.DocumentScannerErrorModel
import com.oblara.documentscanner.ui.components.polygon.PolygonView
import scan.ScanView
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class ImageCropFragment : Fragment() {
    private val host get() = requireActivity() as ScanView
    private var scale = 0f // outline pixels per picture pixel, once laid out

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        scale = 0f // a rebuilt view (back from processing) lays its new outline out again
        val picture = BitmapFactory.decodeFile(host.originalImageFile.path)
        val polygon = PolygonView(inflater.context)
        val frame = FrameLayout(inflater.context).apply {
            addView(ImageView(context).apply { id = app.selrovex.android.R.id.cropImageView; setImageBitmap(picture) }, FrameLayout.LayoutParams(-1, -1))
            addView(polygon, FrameLayout.LayoutParams(0, 0, Gravity.CENTER))
            addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
                if (picture != null && scale == 0f && v.width > 0) post { fit(polygon, picture, v.width, v.height) }
            }
        }
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(frame, LinearLayout.LayoutParams(-1, 0, 1f))
            addView(Button(context).apply {
                id = app.selrovex.android.R.id.done; setText(app.selrovex.android.R.string.btn_OK)
                setOnClickListener {
                    val points = polygon.getPoints() // fewer than four corners: not a shape
                    val cropped = when { picture == null -> null; scale == 0f -> picture; points.size == 4 -> crop(picture, points, polygon.handleSize / 2f); else -> null }
                    if (cropped == null) host.onError(DocumentScannerErrorModel(DocumentScannerErrorModel.ErrorMessage.CROPPING_FAILED, IllegalStateException("no picture or outline")))
                    else { host.croppedBitmap = cropped; host.openProcess() }
                }
            }, LinearLayout.LayoutParams(-1, -2))
        }
    }

    /** Sizes the outline to the picture as the image view shows it (fit centre) and puts its corners on the picture's. */
    private fun fit(polygon: PolygonView, picture: Bitmap, width: Int, height: Int) {
        scale = min(width.toFloat() / picture.width, height.toFloat() / picture.height)
        val w = picture.width * scale; val h = picture.height * scale; val pad = polygon.handleSize / 2f
        polygon.layoutParams = FrameLayout.LayoutParams(w.roundToInt(), h.roundToInt(), Gravity.CENTER)
        polygon.setPoints(mapOf(0 to PointF(-pad, -pad), 1 to PointF(w - pad, -pad), 2 to PointF(-pad, h - pad), 3 to PointF(w - pad, h - pad)))
    }

    /** The quadrilateral under the handles' centres (0 top left, 1 top right, 2 bottom left, 3 bottom right), mapped onto a rectangle. */
    private fun crop(picture: Bitmap, points: Map<Int, PointF>, pad: Float): Bitmap {
        val src = (0..3).flatMap { listOf((points.getValue(it).x + pad) / scale, (points.getValue(it).y + pad) / scale) }.toFloatArray()
        fun side(a: Int, b: Int) = hypot(src[2 * a] - src[2 * b], src[2 * a + 1] - src[2 * b + 1])
        val w = max(side(0, 1), side(2, 3)).roundToInt().coerceAtLeast(1); val h = max(side(0, 2), side(1, 3)).roundToInt().coerceAtLeast(1)
        val matrix = Matrix().apply { setPolyToPoly(src, 0, floatArrayOf(0f, 0f, w.toFloat(), 0f, 0f, h.toFloat(), w.toFloat(), h.toFloat()), 0, 4) }
        return Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also { Canvas(it).drawBitmap(picture, matrix, Paint(Paint.FILTER_BITMAP_FLAG)) }
    }
}
