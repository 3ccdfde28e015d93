package app.dialog

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.viewbinding.ViewBinding
import app.selrovex.android.R
import androidx.fragment.app.setFragmentResultListener as setParentResultListener
import io.dorvodex.core.ui.base.effects.BaseEffect
import io.dorvodex.core.ui.base.model.ActionResult
import androidx.navigation.fragment.NavHostFragment
import pk.clearResultListener
import androidx.fragment.app.clearFragmentResult as clearRequest
import androidx.core.os.bundleOf as createBundle
import kotlin.reflect.KClass
import kotlin.reflect.cast

/**
 * Base fragment class for retrieving intent's responses from dialog.
 * Accepts the request key and result key needed to communicate with dialog.
 */
abstract class FragmentResultDialog<VS : ViewState, VI : ViewIntent, VM : BaseViewModel<VS, VI>, VB: ViewBinding>(
    private val dialogRequestKey: String,
    private val dialogResultKey: String,
    private val intentClass: KClass<VI>
) : BaseFragment<VS, VI, VM, VB>() {

    /**
     * True from opening a dialog until its result arrives; this is persisted so the listener
     * survives recreation.
     */
    var hasResultListener = false

    /**
     * Restores the pending flag and re-registers the listener only for a saved state that had a
     * result outstanding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            hasResultListener = it.getBoolean("io.dorvodex.core.ui.ui.base.HAS_RESULT_LISTENER", false)
            if (hasResultListener) { eventHandler() }
        }
    }

    /**
     * Dialog open event handler, Opens requested dialog and sets result listener on it.
     */
    override fun showDialog(effect: BaseEffect.OpenDialog) {
        // Forces the request and result keys to this class's keys so the dialog's result reaches
        // resultListener.
        val content = effect.content.copy(
            requestKey = dialogRequestKey,
            resultKey = dialogResultKey,
        )
        // The listener is registered ahead of navigation so no result posted by the dialog is
        // missed.
        eventHandler()
        NavHostFragment.findNavController(this).navigate(
            R.id.action_multipurpose_dialog,
            createBundle(
                "content" to content,
                "showAppBar" to (arguments?.getBoolean("showAppBar") ?: false)
            )
        )
    }

    /**
     * Event handler function, Sets event listeners to be used to retrieve result form dialog
     * and sets requestKey for dialog result
     */
    private fun eventHandler() {
        hasResultListener = true
        setParentResultListener(dialogRequestKey) { requestKey, bundle -> resultListener(requestKey, bundle) }
    }

    /**
     * Result Listener for handling fragment result from opened dialog
     * Sets intent to delegate
     */
    private val resultListener = { requestKey: String, bundle: Bundle ->
        if (requestKey == dialogRequestKey) {
            // The typed getParcelable is only available from API 33
            val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Yields null if no ActionResult is stored under dialogResultKey.
                bundle.getParcelable(dialogResultKey, ActionResult::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(dialogResultKey) as? ActionResult
            }
            val action = result?.action
            // A null or non-VI action gives a null intent, so nothing is handled but the request
            // is still cleared.
            val intent = if (action != null && intentClass.isInstance(action)) intentClass.cast(action) else null
            // Clearing comes before handleIntent, so the listener state is reset even if handling
            // triggers another dialog.
            deliverResult(dialogRequestKey, intent)
            intent?.let { viewModel().handleIntent(it) }
        }
    }

    /**
     * Clears the result data received
     */
    private fun deliverResult(key: String, intent: VI?) {
        hasResultListener = false
        clearRequest(key)
        clearResultListener(key, intent)
    }

    /**
     * Uses the same key as onCreate, so the two must change together.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("io.dorvodex.core.ui.ui.base.HAS_RESULT_LISTENER", hasResultListener)
        super.onSaveInstanceState(outState)
    }

    private companion object { const val DEFAULT_CODE = 0 }

}
