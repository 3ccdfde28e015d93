/*
 * Picks file extensions for bitmap formats and writes a bitmap into a file.
 */
package app.image

import android.graphics.Bitmap
import java.io.File

/** The file extension of a compress format: jpg, png or webp. */
fun Bitmap.CompressFormat.extension(): String = when (this) {
    Bitmap.CompressFormat.JPEG -> "jpg"
    // Every other format, including the lossy and lossless WebP variants, falls to webp.
    Bitmap.CompressFormat.PNG -> "png"
    else -> "webp"
}

/** Writes [bitmap] to [file] in [format] at [quality] (0-100). */
fun saveBitmap(quality: Int, format: Bitmap.CompressFormat, bitmap: Bitmap, file: File) {
    // use closes the stream even when compress throws; an existing file is overwritten.
    file.outputStream().use { bitmap.compress(format, quality, it) }
}
