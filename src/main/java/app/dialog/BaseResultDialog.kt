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
 * Base dialog class for retrieving intent's responses from dialog.
 * Accepts the request key and result key needed to communicate with dialog.
 */
abstract class BaseResultDialog<VS : ViewState, VI : ViewIntent, VM : AppStateViewModel<VS, VI>, VB: ViewBinding>(
    private val dialogRequestKey: String,
    private val dialogResultKey: String,
    private val intentClass: KClass<VI>
) : BaseDialogFragment<VS, VI, VM, VB>() {

    /**
     * Set while a dialog opened by this screen may still post a result. It is saved with the
     * instance state so the listener can be re-registered after recreation.
     */
    var hasResultListener = false

    /**
     * Re-registers the result listener after process death or a configuration change, but only
     * when a result was still pending at save time.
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
     * Dialog open event handler. Opens requested dialog and sets result listener on it.
     */
    override fun onOpenDialog(effect: BaseEffect.OpenDialog) {
        // Overwrites the content's keys so the dialog posts its result under the keys this
        // listener reads, whatever keys the effect carried.
        val content = effect.content.copy(
            requestKey = dialogRequestKey,
            resultKey = dialogResultKey,
        )
        // The listener is registered before navigating, so it exists by the time the dialog can
        // post a result.
        eventHandler()
        // The "showAppBar" flag falls back to false when this fragment has no arguments.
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
        setParentResultListener(dialogRequestKey) { requestKey, bundle -> fragmentResultListener(requestKey, bundle) }
    }

    /**
     * Result Listener for handling fragment result from opened dialog
     * Sets intent to delegate
     */
    protected val fragmentResultListener = { requestKey: String, bundle: Bundle ->
        if (requestKey == dialogRequestKey) {
            // The typed getParcelable is only available from API 33
            val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Returns null when the key is absent or the value is not an ActionResult.
                bundle.getParcelable(dialogResultKey, ActionResult::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(dialogResultKey) as? ActionResult
            }
            val action = result?.action
            // Actions of another intent type are dropped as null rather than cast, so a wrong type
            // cannot throw here.
            val intent = if (action != null && intentClass.isInstance(action)) intentClass.cast(action) else null
            // Always runs, even when intent is null, so the pending flag and the request are
            // cleared for any result under this key.
            deliverResult(dialogRequestKey, intent)
            intent?.let { getViewModel().handleIntent(it) }
            Unit
        } else Unit
    }

    /**
     * Clears the result data received
     */
    private fun deliverResult(key: String, intent: VI?) {
        // A result has arrived, so nothing is pending any more and recreation will not re-register
        // the listener.
        hasResultListener = false
        clearRequest(key)
        clearResultListener(key, intent)
    }

    /**
     * The key string must match the one read in onCreate, or the pending flag is lost on
     * recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("io.dorvodex.core.ui.ui.base.HAS_RESULT_LISTENER", hasResultListener)
        super.onSaveInstanceState(outState)
    }

}
