// Stand-in for the document-scanner library's bitmap helpers (com.oblara.documentscanner, not served): called members only.
package com.oblara.documentscanner.common.extensions

import android.graphics.Bitmap
import android.graphics.Matrix

/** The bitmap turned clockwise by [angle] degrees. */
fun Bitmap.rotateBitmap(angle: Int): Bitmap {
    val matrix = Matrix().apply { postRotate(angle.toFloat()) }
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}
