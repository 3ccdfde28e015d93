// Stand-in for CameraX's CameraInfo (androidx.camera:camera-core, not on Maven Central; the camera is a device): called members only.
package androidx.camera.core

interface CameraInfo {
    fun hasFlashUnit(): Boolean
}
