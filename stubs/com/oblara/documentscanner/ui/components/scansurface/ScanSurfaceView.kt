// Stand-in for the document-scanner library's camera view (com.oblara.documentscanner, CameraX; a device): called members only.
// The camera is a stand-in: a capture copies the picture a test or the start command put in [picture] to the host's output file.
package com.oblara.documentscanner.ui.components.scansurface

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.scan.ScanCallback
import com.oblara.documentscanner.model.DocumentScannerErrorModel
import java.io.File

class ScanSurfaceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    companion object {
        /** What the lens sees: the file a capture hands on. */
        @JvmStatic var picture: File? = null
    }
    var lifecycleOwner: LifecycleOwner? = null
    var isAutoCaptureOn = false
    private var listener: ScanCallback? = null
    private var output: File? = null
    private var flashOn = false

    fun setListener(listener: ScanCallback) { this.listener = listener }
    fun setOriginalImageFile(file: File) { output = file }

    /** The camera is bound: the stand-in has no flash unit. */
    fun startCamera() { listener?.hideFlashButton() }

    fun switchFlashState() { flashOn = !flashOn; if (flashOn) listener?.setFlashOnIcon() else listener?.setFlashOffIcon() }

    fun takePicture() {
        val l = listener ?: return
        l.showProgressBar()
        try {
            picture!!.copyTo(output!!, overwrite = true)
            l.hideProgressBar()
            l.refreshSurface()
        } catch (e: Exception) {
            l.hideProgressBar()
            l.onError(DocumentScannerErrorModel(DocumentScannerErrorModel.ErrorMessage.PHOTO_CAPTURE_FAILED, e))
        }
    }
}
