/*
 * Binds the saved screen to SavedViewModel. On the action button it hands the content's button
 * action back to whoever listens under its request key, then pops itself off the navigation stack.
 */
package io.dorvodex.core.ui.buro.document.saved

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding2.SavedBinding
import app.dialog.ViewIntent
import app.selrovex.android.R
import app.ui.saved.HiltSavedBaseFragment
import io.dorvodex.core.ui.base.model.ActionResult

/**
 * The saved / uploaded screen (arg content): its button sends the content's button action back under
 * the content's request and result keys, then the screen closes.
 */
internal class SavedFragment : HiltSavedBaseFragment<SavedViewState, ViewIntent, SavedViewModel, SavedBinding>() {
    private val model: SavedViewModel by viewModels()

    override fun viewModel() = model

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): SavedBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_document_saved, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.setViewModel(model)
        // The click goes through onActionClick, which reads everything it needs from the view
        // model's state.
        binding!!.actionButton.setOnClickListener { onActionClick() }
    }

    fun onActionClick() {
        // The content is read at click time, from the state built from the navigation argument.
        val content = model.state.content
        // The result is set before popping, so the listener registered for requestKey receives it
        // once that listener is started again.
        setFragmentResult(content.requestKey, bundleOf(content.resultKey to ActionResult(content.button.action)))
        findNavController().popBackStack()
    }
}
