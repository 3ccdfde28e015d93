// Stand-in for the document-scanner library's camera view (com.oblara.documentscanner, CameraX; a device): called members only.
// The camera is a stand-in: startCamera opens CameraX's stand-in provider (app.scan.ScanSurfaceTask binds it and shows the
// flash button when the device has a flash unit); the lens sees the picture a test or the start command put in [picture]:
// with auto capture on, a picture in view is taken as a page and captured when app.scan.ScanFocusTimer runs out; a capture
// copies it to the host's output file.
package com.oblara.documentscanner.ui.components.scansurface

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.camera.core.Camera
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.scan.ScanCallback
import app.scan.ScanFocusTimer
import app.scan.ScanSurfaceTask
import com.oblara.documentscanner.model.DocumentScannerErrorModel
import com.oblara.documentscanner.ui.components.ScanCanvasView
import java.io.File

class ScanSurfaceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    companion object {
        /** What the lens sees: the file a capture hands on. */
        @JvmStatic var picture: File? = null
        private const val TIME_POST_PICTURE = 1500L
    }
    var lifecycleOwner: LifecycleOwner? = null
    private var listener: ScanCallback? = null
    private var output: File? = null
    private var flashOn = false
    private var autoCaptureTimer: ScanFocusTimer? = null
    private val scanCanvasView = ScanCanvasView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }

    @JvmField var cameraProvider: ProcessCameraProvider? = null
    @JvmField var camera: Camera? = null
    @JvmField var millisLeft = 0L
    @JvmField var isAutoCaptureScheduled = false
    @JvmField var isCapturing = false

    var isAutoCaptureOn = true
        set(value) { field = value; if (camera != null) analyzeFrame() }

    fun setListener(listener: ScanCallback) { this.listener = listener }
    fun getListener(): ScanCallback = listener!!
    fun setOriginalImageFile(file: File) { output = file }

    /** The library's start(): asks for the camera provider; ScanSurfaceTask binds the camera once it is there. */
    fun startCamera() {
        val future = ProcessCameraProvider.getInstance(context)
        future.addListener(ScanSurfaceTask(0, this, future), ContextCompat.getMainExecutor(context))
    }

    fun bindCamera() {
        cameraProvider?.unbindAll()
        camera = null
        camera = cameraProvider!!.bindToLifecycle(lifecycleOwner!!)
        analyzeFrame()
    }

    /** The image analysis of one frame: a picture in view is a page that fills the frame. */
    private fun analyzeFrame() {
        if (!isAutoCaptureOn) { scanCanvasView.clearShape(); return }
        if (picture == null) { scanCanvasView.clearShape(); cancelAutoCapture(); return }
        if (!isAutoCaptureScheduled) scheduleAutoCapture()
        val w = width.toFloat(); val h = height.toFloat()
        scanCanvasView.showShape(arrayOf(PointF(1f, 1f), PointF(w, 1f), PointF(w, h), PointF(1f, h)))
    }

    private fun scheduleAutoCapture() {
        isAutoCaptureScheduled = true
        millisLeft = 0L
        autoCaptureTimer = ScanFocusTimer(this).also { it.start() }
    }

    fun autoCapture() {
        if (isCapturing) return
        cancelAutoCapture()
        takePicture()
    }

    private fun cancelAutoCapture() {
        if (isAutoCaptureScheduled) {
            isAutoCaptureScheduled = false
            autoCaptureTimer?.cancel()
        }
    }

    /** The stand-in has no flash to switch: the icon follows the state. */
    fun switchFlashState() { flashOn = !flashOn; if (flashOn) listener?.setFlashOnIcon() else listener?.setFlashOffIcon() }

    fun takePicture() {
        val l = listener ?: return
        l.showProgressBar()
        isCapturing = true
        if (camera == null) return
        try {
            picture!!.copyTo(output!!, overwrite = true)
            l.hideProgressBar()
            scanCanvasView.clearShape()
            l.refreshSurface()
            postDelayed({ isCapturing = false }, TIME_POST_PICTURE)
        } catch (e: Exception) {
            l.hideProgressBar()
            l.onError(DocumentScannerErrorModel(DocumentScannerErrorModel.ErrorMessage.PHOTO_CAPTURE_FAILED, e))
        }
    }
}
