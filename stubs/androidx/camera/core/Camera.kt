// Stand-in for CameraX's Camera (androidx.camera:camera-core, not on Maven Central; the camera is a device): called members only.
package androidx.camera.core

interface Camera {
    fun getCameraInfo(): CameraInfo
}
