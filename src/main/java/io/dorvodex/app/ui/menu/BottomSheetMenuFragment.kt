/*
 * Shows the items held by BottomSheetMenuViewModel in a recycler; a tap becomes SetResult. When
 * the state turns to Result, the sheet pops itself and posts an ActionResult with the item's
 * action under the content's requestKey and resultKey. useSupportFragmentManager chooses whether
 * the result goes through the activity's fragment manager or this fragment's parent manager.
 */
package io.dorvodex.app.ui.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding.RecyclerBinding
import app.binding.RecyclerBindingImpl
import app.selrovex.android.R
import bottomsheet.menu.BaseHiltBottomSheetFragment
import bottomsheet.menu.initRecyclerView
import io.dorvodex.core.ui.base.model.ActionResult
import kotlinx.coroutines.launch
import menu.BottomSheetMenuAdapter

/** action_screen_more: lists the actions it is given; the one picked goes back under the content's keys. */
class BottomSheetMenuFragment :
    BaseHiltBottomSheetFragment<BottomSheetMenuViewState, BottomSheetMenuViewIntent, BottomSheetMenuViewModel, RecyclerBinding>() {
    /**
     * JvmName keeps this property's getter from clashing with the getViewModel override below.
     */
    @get:JvmName("menuViewModel") val viewModel by viewModels<BottomSheetMenuViewModel>()
    val actionsAdapter = BottomSheetMenuAdapter { viewModel.handleIntent(BottomSheetMenuViewIntent.SetResult(it)) }

    override fun getViewModel(): BottomSheetMenuViewModel = viewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): RecyclerBinding =
        RecyclerBindingImpl(null, inflater.inflate(R.layout.dialog_bottom_sheet_menu, container, false))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.recyclerView.adapter = actionsAdapter
        // initRecyclerView runs in the view's lifecycle scope, so it is cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launch { initRecyclerView() }
        // Only Result is acted on here; other states pass through this observer unhandled.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            if (state is BottomSheetMenuViewState.Result) {
                // Off the back stack before the result: what the caller opens for it then goes above the caller, not above this sheet (its dismissal would pop it too).
                findNavController().popBackStack()
                // For example, resultKey "k" and an item whose action is A give a bundle mapping
                // "k" to ActionResult(A), posted under requestKey.
                val result = bundleOf(state.content.resultKey to ActionResult(state.item.action))
                // The activity's manager reaches listeners registered on it; without that flag,
                // setFragmentResult goes through this sheet's parent fragment manager.
                if (state.content.useSupportFragmentManager) requireActivity().supportFragmentManager.setFragmentResult(state.content.requestKey, result)
                else setFragmentResult(state.content.requestKey, result)
            }
        }
    }
}
