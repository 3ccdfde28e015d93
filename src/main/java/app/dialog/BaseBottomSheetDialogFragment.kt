/*
 * Base bottom sheet fragment that ties a view model and a view binding to the fragment lifecycle.
 * The view model's onInit runs once the fragment reaches CREATED, and the binding lives from
 * onCreateView until onDestroyView. View effects are observed but ignored. In onStart,
 * dialog-style sheets are set up by FragmentHelper, while other sheets get a full-screen window
 * with an overlay colour and no dim. Each created dialog gets a show listener.
 */
package app.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withCreated
import androidx.viewbinding.ViewBinding
import app.selrovex.android.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.dorvodex.dossier.ui.bundle.service.ServiceDetailFragment
import kotlinx.coroutines.launch
import pk.FragmentHelper

abstract class BaseBottomSheetDialogFragment<VS : ViewState, VI : ViewIntent, VM : BaseViewModel<VS, VI>, VB : ViewBinding> :
    BottomSheetDialogFragment() {

    abstract fun getViewModel(): VM
    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): VB

    // state
    protected var binding: VB? = null

    /**
     * Launched from init because the lifecycle scope already exists at construction; withCreated
     * suspends until onCreate, so getViewModel can depend on state set up there.
     */
    init {
        lifecycleScope.launch {
            withCreated {
                getViewModel().onInit()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container, savedInstanceState)
        // Not null here because it was assigned just above; subclasses should read binding only
        // between onCreateView and onDestroyView.
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        if (isDialogStyle()) {
            FragmentHelper.configure(this)
        } else {
            dialog?.window?.apply {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.blurred_background_overlay_color)))
                val params: WindowManager.LayoutParams = attributes
                // Zero turns off the dimming behind the window, so the overlay colour set above
                // forms the whole backdrop.
                params.dimAmount = INITIAL_VALUE.toFloat()
                attributes = params
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            }
        }
    }

    /**
     * Every subclass except ServiceDetailFragment gets the dialog style unless it overrides this.
     */
    open fun isDialogStyle(): Boolean = this !is ServiceDetailFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewModel().effectEvents.observe(viewLifecycleOwner, ::observeViewEffect)
    }

    // Bottom sheets ignore view effects.
    private fun observeViewEffect(effect: ViewEffect) = Unit

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps the fragment from holding the destroyed view hierarchy while
        // the fragment itself lives on.
        binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog in
        // onCreateDialog.
        val bottomSheetDialog = dialog as BottomSheetDialog
        bottomSheetDialog.setOnShowListener(BottomSheetShowListener(bottomSheetDialog))
        return dialog
    }

    private companion object {
        private const val INITIAL_VALUE = 0
    }
}
