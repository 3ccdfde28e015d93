/*
 * Wires the edit-name dialog's views to EditNameViewModel and closes the dialog in one of two
 * ways. The negative button closes at once with the current state. The positive button sends
 * Dismiss and waits for the view model to move to a Result state. Both paths go through close,
 * which posts the state's result under its content's request key and then dismisses.
 */
package io.dorvodex.core.ui.buro.document.name.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.databinding2.EditNameBinding
import app.editname.EditNameBaseFragment
import app.editname.EditNameTextWatcher
import app.selrovex.android.R

/**
 * The edit-name dialog (args content, showAppBar): typing updates the name, save (enabled only for a
 * valid, changed name) sends the content's save action for the renamed document, cancel its cancel
 * action; either goes back under the content's request key and closes the dialog.
 */
class EditNameFragment : EditNameBaseFragment<EditNameViewState, EditNameViewIntent, EditNameViewModel, EditNameBinding>() {
    private val model: EditNameViewModel by viewModels()

    override fun getViewModel() = model

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): EditNameBinding =
        DataBindingUtil.inflate(inflater, R.layout.dialog_edit_name, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding made by createBinding is fetched back from the view; the !! fails fast if
        // the view was not inflated through data binding.
        val binding = DataBindingUtil.getBinding<EditNameBinding>(view)!!
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(model)
        binding.nameInput.addTextChangedListener(EditNameTextWatcher(this))
        binding.positiveButton.setOnClickListener { model.handleIntent(EditNameViewIntent.Dismiss) }
        binding.negativeButton.setOnClickListener { close(model.state) }
        // Only a Result state closes the dialog; every other state leaves it open.
        model.stateLiveData.observe(viewLifecycleOwner) { if (it is EditNameViewState.Result) close(it) }
    }

    private fun close(state: EditNameViewState) {
        setFragmentResult(state.content.requestKey, state.result)
        dismiss()
    }
}
