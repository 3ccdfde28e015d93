/*
 * Takes the frame processor's latest frame, turns it into a bitmap, rotates it and writes it
 * compressed to the file behind the uri on the IO dispatcher. The uri or the error goes to the
 * listener's resultChannel, and the cached copy is released on both paths.
 */
package app.signature.camera

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.net.toFile
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.opencv.android.Utils

@SuppressLint("Recycle")
internal suspend fun captureBitmap(
    uri: Uri,
    listener: SignatureCameraFrameProcessor,
    format: Bitmap.CompressFormat,
    quality: Int
) {
    runCatching {
        withContext(Dispatchers.IO) {
            // toFile throws for a uri whose scheme is not file, and that error reaches onError.
            val sourceFile = uri.toFile()
            sourceFile.createNewFile()
            // Cloning under the listener's lock takes a copy the processor cannot change while it
            // is written; a null frame throws and is reported as an error.
            synchronized(listener) { listener.resultFrame?.clone() }
                ?.let { source ->
                    listener.cachedMat = source

                    val originalBitmap =
                        Bitmap.createBitmap(source.cols(), source.rows(), Bitmap.Config.ARGB_8888)

                    Utils.matToBitmap(
                        /* mat = */ source,
                        /* bmp = */ originalBitmap
                    )

                    // The output size follows the matrix; a 90-degree turn of a 640x480 frame
                    // gives 480x640.
                    val rotatedBitmap = Bitmap.createBitmap(
                        originalBitmap,
                        0,
                        0,
                        originalBitmap.width,
                        originalBitmap.height,
                        listener.rotationMatrix,
                        true
                    )

                    val outputStream =
                        FileOutputStream(
                            sourceFile
                        )
                    rotatedBitmap.compress(format, quality, outputStream)
                    outputStream.close()

                    uri
                } ?: throw IllegalStateException(
                "No picture available!"
            )
        }
    }.onSuccess { uri ->
        listener.resultChannel.onUriLoaded(uri)
        listener.cachedMat?.release()
        listener.cachedMat = null
    }.onFailure { exception ->
        listener.resultChannel.onError(
            exception
        )
        listener.cachedMat?.release()
        listener.cachedMat = null
    }
}
