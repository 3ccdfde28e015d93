/*
 * Builds the form at runtime inside binding.container. Each state from stateLiveData goes to
 * bindFields, which creates rows through addField only when the field count changes, then sets
 * each row's enabled flag from disableRefToSlugs. Row listeners send changes back to the view
 * model, and the new state re-enters bindFields, so typing never recreates rows. The first fetch
 * is sent only while the state has no uuid, so a state the view model restored isn't fetched
 * again.
 */
package io.dorvodex.objective.ui.store.data

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.objective.store.FieldValidator
import app.objective.store.PelviRiaStoreDataFieldModel
import app.selrovex.android.R
import app.selrovex.binding.BaseTextFieldAltBinding
import app.selrovex.binding.BaseTextFieldBinding
import app.selrovex.binding.BaseTextFieldSecondBinding
import app.selrovex.binding.StoreDataBinding
import app.selrovex.binding.SwitchItemBinding
import app.storedata.BaseHiltFragment
import app.storedata.StoreDataCheckedListener
import app.storedata.StoreDataFieldTextWatcher
import app.storedata.StoreDataState
import app.storedata.StoreDataTextWatcher
import app.storedata.StoreDataValueTextWatcher
import app.ui.hilt.ActionClickListener

/**
 * The store-data form (argument "uuid"): one row per field of the objective (a switch for a
 * checkbox, a text field by its validator), each change sent to the view model; a field that a
 * checked box disables is greyed out. The button (enabled by the binding when every required field
 * is valid) submits; the toolbar's back and system back leave.
 */
class StoreDataFragment : BaseHiltFragment<StoreDataState, StoreDataViewIntent, StoreDataViewModel, StoreDataBinding>() {

    /**
     * Created lazily and scoped to this fragment.
     */
    private val viewModel: StoreDataViewModel by viewModels()
    override fun viewModel(): StoreDataViewModel = viewModel

    /** Enabled only while resumed. */
    @JvmField
    val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            // navigateUp follows the navigation graph, not the activity's back stack.
            NavHostFragment.findNavController(this@StoreDataFragment).navigateUp()
        }
    }

    /**
     * attachToParent is false because the fragment attaches the root itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): StoreDataBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_store_data, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered with the view's lifecycle owner, so it's removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.toolbar.setNavigationOnClickListener(ActionClickListener(this, 13))
        binding.button.setOnClickListener { viewModel.handleViewIntent(StoreDataViewIntent.FetchIntent.Refresh) }
        // Every state goes through bindFields, including the current one at observe time.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { bindFields(it) }
        if (viewModel.state.uuid.isEmpty()) {
            viewModel.handleViewIntent(StoreDataViewIntent.FetchIntent.Fetch(requireArguments().getString("uuid").orEmpty()))
        }
    }

    /**
     * Enabling on resume and disabling on pause means this fragment handles back only while it is
     * in front.
     */
    override fun onResume() {
        super.onResume()
        backPressedCallback.isEnabled = true
    }

    override fun onPause() {
        super.onPause()
        backPressedCallback.isEnabled = false
    }

    /** The rows are built once per content; later states only enable or disable them. */
    private fun bindFields(state: StoreDataState) {
        // Without a binding there is nothing to build into, so the state is skipped.
        val container = binding?.container ?: return
        // Rows are rebuilt only when the count differs. The empty state has 0 rows, so content
        // with 3 fields triggers a rebuild; later value changes keep the 3 rows and their focus. A
        // new content of the same size keeps the old rows.
        if (container.childCount != state.content.data.size) {
            // Clearing first keeps row i matched to content.data[i], which the loop below relies
            // on.
            container.removeAllViews()
            state.content.data.forEach { addField(container, it, state) }
        }
        for (i in 0 until container.childCount) {
            // A field is disabled while its slug is a key of disableRefToSlugs; the view model
            // removes a key once no checked box names it.
            val enabled = state.content.data[i].slug !in state.disableRefToSlugs
            // Recovers the binding of a row inflated by DataBindingUtil. A binding of another type
            // matches no branch and is left as it is.
            val row = DataBindingUtil.getBinding<ViewDataBinding>(container.getChildAt(i))
            when (row) {
                is BaseTextFieldBinding -> row.editText.isEnabled = enabled
                is BaseTextFieldAltBinding -> row.editText.isEnabled = enabled
                is BaseTextFieldSecondBinding -> row.editText.isEnabled = enabled
                is SwitchItemBinding -> row.toggle.isEnabled = enabled
            }
        }
    }

    private fun addField(container: ViewGroup, field: PelviRiaStoreDataFieldModel, state: StoreDataState) {
        // The saved value for this slug, or null when there is none. With null, setText shows
        // nothing and toBoolean gives false, since only "true" in any letter case gives true.
        val value = state.data.firstOrNull { it.slug == field.slug }?.value
        // The checkbox type wins over any validator: a CHECKBOX field with an IBAN validator still
        // gets the switch layout.
        val layout = when {
            field.type == PelviRiaStoreDataFieldModel.FieldType.CHECKBOX -> R.layout.view_field_checkbox
            field.validator == FieldValidator.FISCAL_CODE -> R.layout.view_field_fiscal_code
            field.validator == FieldValidator.IBAN -> R.layout.view_field_iban
            else -> R.layout.view_field_unknown
        }
        // attachToParent true appends each row in call order, giving the index order bindFields
        // relies on. The binding type decides which listener is attached.
        when (val row = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, layout, container, true)) {
            is SwitchItemBinding -> {
                row.setItem(field)
                row.toggle.isChecked = value.toBoolean()
                // The listener is added after the initial check state is set, so restoring the
                // value sends no intent back.
                row.toggle.setOnCheckedChangeListener(StoreDataCheckedListener(this, field))
            }
            is BaseTextFieldBinding -> {
                row.setTextFieldModel(field)
                row.editText.setText(value)
                // Same order as for the switch: the restored text is set before the watcher is
                // added, so it isn't sent back as an edit.
                row.editText.addTextChangedListener(StoreDataFieldTextWatcher(this, field))
            }
            is BaseTextFieldAltBinding -> {
                row.setTextFieldModel(field)
                row.editText.setText(value)
                row.editText.addTextChangedListener(StoreDataTextWatcher(this, field))
            }
            is BaseTextFieldSecondBinding -> {
                row.setTextFieldModel(field)
                row.editText.setText(value)
                row.editText.addTextChangedListener(StoreDataValueTextWatcher(this, field))
            }
        }
    }
}
