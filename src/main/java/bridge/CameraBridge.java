/*
 * Groups the frame listener contract for an OpenCV camera view; the holder class itself cannot be
 * instantiated.
 */
package bridge;

import org.opencv.android.CameraBridgeViewBase;

/** The camera view's frame hooks: OpenCV's CvCameraViewListener2 with the buffers' set-up and clean-up and the frame rotation. */
public final class CameraBridge {
    private CameraBridge() {
    }

    public interface FrameListener extends CameraBridgeViewBase.CvCameraViewListener2 {
        void initMats();

        void release();

        void setRotation(int rotateFrom);

        @Override
        default void onCameraViewStarted(int width, int height) {
            // Buffers are created when the view starts and freed when it stops, so implementations
            // allocate in initMats and free in release, not on each frame.
            initMats();
        }

        @Override
        default void onCameraViewStopped() {
            release();
        }
    }
}
