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
abstract class ActionResultDialog<VS : ViewState, VI : ViewIntent, VM : AppStateViewModel<VS, VI>, VB: ViewBinding>(
    private val dialogRequestKey: String,
    private val dialogResultKey: String,
    private val intentClass: KClass<VI>
) : SignInStateFragment<VS, VI, VM, VB>() {

    /**
     * True while a dialog result is awaited; it survives recreation through the saved instance
     * state.
     */
    var hasResultListener = false

    /**
     * Rebuilds the listener after recreation only when the saved flag shows a result was still
     * pending.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            hasResultListener = it.getBoolean("io.dorvodex.core.ui.ui.base.HAS_RESULT_LISTENER", false)
            if (hasResultListener) {
                eventHandler()
            }
        }
    }

    /**
     * Dialog open event handler, Opens requested dialog and sets result listener on it.
     */
    override fun showDialog(effect: BaseEffect.OpenDialog) {
        // Replaces the content's keys so the dialog answers on the keys this class listens to.
        val content = effect.content.copy(
            requestKey = dialogRequestKey,
            resultKey = dialogResultKey,
        )
        // The listener is set before navigating so the dialog's result has a receiver.
        eventHandler()
        // "showAppBar" is false when arguments are null.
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
                bundle.getParcelable(dialogResultKey, ActionResult::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(dialogResultKey) as? ActionResult
            }
            val action = result?.action
            // The intent is null when the result, its action or the type match is missing.
            val intent = if (action != null && intentClass.isInstance(action)) intentClass.cast(action) else null

            // Runs before handleIntent and regardless of the intent, so the pending state is
            // always reset.
            deliverResult(dialogRequestKey, intent)
            intent?.let { viewModel().handleIntent(it) }
        }
    }

    /**
     * Clears the result data received
     */
    private fun deliverResult(key: String, intent: VI?) {
        // Once this runs, a later save stores false and the listener is not restored.
        hasResultListener = false
        clearRequest(key)
        clearResultListener(key, intent)
    }

    /**
     * Writes the flag under the same key that onCreate reads.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("io.dorvodex.core.ui.ui.base.HAS_RESULT_LISTENER", hasResultListener)
        super.onSaveInstanceState(outState)
    }

    private companion object { const val DEFAULT_CODE = 0 }

}
