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
abstract class ListenerResultDialog<VS : ViewState, VI : ViewIntent, VM : AppStateViewModel<VS, VI>, VB: ViewBinding>(
    private val dialogRequestKey: String,
    private val dialogResultKey: String,
    private val intentClass: KClass<VI>
) : AppStateFragment<VS, VI, VM, VB>() {

    /**
     * Marks an outstanding dialog result; it is written to the saved state and read back in
     * onCreate.
     */
    var hasResultListener = false

    /**
     * With no saved state, the flag stays false and no listener is set here.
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
        // The copy replaces the content's keys with this fragment's keys, tying the dialog's
        // result to resultListener.
        val content = effect.content.copy(
            requestKey = dialogRequestKey,
            resultKey = dialogResultKey,
        )
        // Registration precedes navigate so the dialog cannot respond before a listener exists.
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
    protected fun eventHandler() {
        hasResultListener = true
        setParentResultListener(dialogRequestKey) { requestKey, bundle -> resultListener(requestKey, bundle) }
    }

    /**
     * Result Listener for handling fragment result from opened dialog
     * Sets intent to delegate
     */
    private val resultListener = { requestKey: String, bundle: Bundle ->
        if (requestKey == dialogRequestKey){
            // The typed getParcelable is only available from API 33
            val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On older APIs, the branch below reads an untyped Parcelable and safe-casts it,
                // giving the same null-on-mismatch result.
                bundle.getParcelable(dialogResultKey, ActionResult::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(dialogResultKey) as? ActionResult
            }
            val action = result?.action
            // Uses isInstance before cast, so an action of another type yields null instead of a
            // ClassCastException.
            val intent = if (action != null && intentClass.isInstance(action)) intentClass.cast(action) else null
            // Reset happens for every result on this key, including empty or mismatched ones.
            deliverResult(dialogRequestKey, intent)
            intent?.let { viewModel().handleIntent(it) }
        }
    }

    /**
     * Clears the result data received
     */
    private fun deliverResult(key: String, intent: VI?) {
        // Cleared first, so a state saved after this point does not re-register the listener.
        hasResultListener = false
        clearRequest(key)
        clearResultListener(key, intent)
    }

    /**
     * Persists the flag under the key onCreate reads it from.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("io.dorvodex.core.ui.ui.base.HAS_RESULT_LISTENER", hasResultListener)
        super.onSaveInstanceState(outState)
    }

    private companion object {
        const val DEFAULT_CODE = 0
    }

}
