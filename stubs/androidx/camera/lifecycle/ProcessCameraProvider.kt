// Stand-in for CameraX's ProcessCameraProvider (androidx.camera:camera-lifecycle, not on Maven Central; the camera is a
// device): the back camera of a device whose flash unit a test or the start command sets in [flashUnit]. Called members only.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfo
import androidx.concurrent.futures.ResolvableFuture
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture

class ProcessCameraProvider private constructor() {
    companion object {
        /** Whether the device's back camera has a flash unit. */
        @JvmStatic var flashUnit = false

        /**
         * Resolved at once with a new provider on each call and the context unused; CameraX's
         * future completes after initialization and yields one process-wide provider.
         */
        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> =
            ResolvableFuture.create<ProcessCameraProvider>().apply { set(ProcessCameraProvider()) }
    }

    /** Opens the back camera for the owner's lifecycle; fails once the owner is destroyed, as CameraX does. */
    fun bindToLifecycle(lifecycleOwner: LifecycleOwner): Camera {
        check(lifecycleOwner.lifecycle.currentState != Lifecycle.State.DESTROYED) { "Trying to create use case mediator with destroyed lifecycle." }
        val info = object : CameraInfo { override fun hasFlashUnit() = flashUnit }
        return object : Camera { override fun getCameraInfo() = info }
    }

    /** The stand-in keeps no session between binds: nothing to release. */
    fun unbindAll() {}
}
