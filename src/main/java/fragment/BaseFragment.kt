package fragment

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import app.dialog.BaseViewModel
import app.dialog.ViewEffect
import app.dialog.ViewIntent
import app.dialog.ViewState
import kotlin.reflect.KClass

/**
 * A screen whose dialogs answer through the fragment result [requestKey]: the intent ([intentClass])
 * they put under [resultKey] goes to the view model. Effects come to handleEffect; the ones a
 * screen doesn't handle get app.dialog.BaseFragment's handling.
 */
abstract class BaseFragment<VS : ViewState, VI : ViewIntent, VB : ViewBinding>(
    private val requestKey: String,
    private val resultKey: String,
    private val intentClass: KClass<out VI>,
) : app.dialog.BaseFragment<VS, VI, BaseViewModel<VS, VI>, VB>() {
    abstract val viewModel: BaseViewModel<VS, VI>

    override fun viewModel() = viewModel

    @Suppress("DEPRECATION")
    val resultListener: (String, Bundle) -> Unit = { key, bundle ->
        if (key == requestKey) bundle.getParcelable<android.os.Parcelable>(resultKey)?.let { if (intentClass.isInstance(it)) viewModel.handleIntent(intentClass.java.cast(it)) }
    }

    override fun observeViewEffect(viewEffect: ViewEffect) = handleEffect(viewEffect)

    open fun handleEffect(effect: ViewEffect) = super.observeViewEffect(effect)
}
