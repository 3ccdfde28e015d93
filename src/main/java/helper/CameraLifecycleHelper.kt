package helper

import androidx.fragment.app.Fragment

/** The camera fragment's lifecycle as the scanner follows it (CameraFragment keeps one; the stand-in camera follows the view's lifecycle itself). */
class CameraLifecycleHelper(val fragment: Fragment)
