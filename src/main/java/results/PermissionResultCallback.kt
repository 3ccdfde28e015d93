/*
 * Handles the camera permission result for the signature scan screen. A grant goes straight to the
 * camera view. A refusal is passed on through a coroutine that waits for the resumed state.
 */
package results

import android.Manifest
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.binding.RenneNorFragmentBinding
import app.fragment.launchWithStateAtLeast
import app.signature.camera.SignatureCameraPermissionCoroutine
import io.dorvodex.app.ui.signature.scan.RenneNorFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The answer to a permission request (kind 24: the signature scan's camera, target a RenneNorFragment). A grant
 * lets the camera view start; a refusal goes to the view model once the screen is resumed, with whether the system
 * would still explain the request (false after "don't ask again").
 */
class PermissionResultCallback(private val target: Any, private val kind: Int) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(granted: Boolean) {
        // Casts the target to RenneNorFragment; any other target throws ClassCastException.
        val fragment = target as RenneNorFragment
        val holder = fragment.holder
        if (granted) {
            (holder.fragment.binding as RenneNorFragmentBinding).cameraView.setCameraPermissionGranted()
        } else {
            // Read before launching, so the coroutine gets a plain Boolean rather than asking the
            // fragment later.
            val rationale = fragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
            val scanFragment = holder.fragment
            @Suppress("UNCHECKED_CAST")
            val block = SignatureCameraPermissionCoroutine(rationale, scanFragment, null) as suspend CoroutineScope.() -> Unit
            // launchWithStateAtLeast holds the block until the screen is RESUMED, so a refusal
            // that arrives while paused is handled only after the screen returns. The lifecycle
            // scope cancels it if the fragment is destroyed first.
            scanFragment.lifecycleScope.launch { launchWithStateAtLeast(scanFragment, Lifecycle.State.RESUMED, block = block) }
        }
    }
}
