/*
 * Shows a pull-to-refresh objectives list driven by BuroObjectivesViewModel. It inflates
 * BuroObjectivesBindingBase, wires the toolbar, refresh layout, app bar and level banner, and
 * fills the adapter through collectObjectives while the view exists. Each time the fragment
 * reaches RESUMED it sends the Load intent, and tapping an item sends DisplayObjective. System
 * back is intercepted to follow action_end_objectives, or is passed on to the dispatcher when no
 * entry sits below this screen.
 */
package io.dorvodex.objective.ui.buro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.selrovex.android.R
import app.selrovex.binding.BuroObjectivesBindingBase
import kotlinx.coroutines.launch
import androidx.navigation.fragment.NavHostFragment
import app.dialog.ViewIntent
import app.dialog.ViewState
import kotlin.reflect.KClass
import objective.list.ObjectiveAdapter
import objectives.BuroObjectivesActionHandler
import objectives.ObjectivesBaseFragment

class BuroObjectivesFragment : ObjectivesBaseFragment<ViewState, ViewIntent, BuroObjectivesViewModel, ViewBinding>(
    "io.dorvodex.objective.ui.buro.objectives.REQUEST_KEY",
    "io.dorvodex.objective.ui.buro.objectives.RESULT_KEY",
    BuroObjectivesViewIntent::class as KClass<ViewIntent>
) {

    val viewModel: BuroObjectivesViewModel by viewModels()
    /**
     * The base class reaches the fragment-scoped view model through this override.
     */
    override fun viewModel() = viewModel

    /**
     * The adapter lives as long as the fragment, not its view, so it is reattached to the list in
     * each onViewCreated.
     */
    private val adapter = ObjectiveAdapter { objective ->
        viewModel.handleIntent(BuroObjectivesViewIntent.DisplayObjective(objective))
    }

    /**
     * Enabled from the start, so system back ends the objectives flow rather than popping one
     * screen, or, with nothing under it (a link opened it), does what back does there: the app
     * closes; the toolbar arrow still navigates up.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The callback is disabled before it re-dispatches; otherwise onBackPressed would call
            // this same callback again and loop.
            if (NavHostFragment.findNavController(this@BuroObjectivesFragment).previousBackStackEntry == null) { isEnabled = false; requireActivity().onBackPressedDispatcher.onBackPressed(); return }
            NavHostFragment.findNavController(this@BuroObjectivesFragment)
                .navigate(R.id.action_end_objectives, null, null, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the registration is removed with the view and not stacked
        // when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )

        // createBinding returns this type, so the cast reaches the generated fields.
        val binding = this.binding as BuroObjectivesBindingBase

        binding.viewModel = viewModel
        // Binding expressions only observe data while the view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        binding.refreshLayout.setOnRefreshListener(viewModel::refresh)
        // While the app bar is lifted, the swipe counts as scrolling the list, so refresh does not
        // start.
        binding.refreshLayout.setOnChildScrollUpCallback { _, _ -> binding.appBar.isLifted }
        // Refresh is allowed only when the app bar is fully expanded; any negative offset from
        // collapsing disables it.
        binding.appBar.addOnOffsetChangedListener { _, verticalOffset ->
            binding.refreshLayout.isEnabled = verticalOffset == 0
        }

        binding.objectivesList.adapter = adapter

        // Collection is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            collectObjectives(adapter)
        }

        binding.levelBanner.setOnActionListener(BuroObjectivesActionHandler(this) as (Any?) -> Unit)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewBinding {
        // The fragment manager attaches the view itself, so attachToParent is false.
        return BuroObjectivesBindingBase.inflate(
            inflater,
            container,
            false
        )
    }

    /**
     * This uses the fragment lifecycle rather than the view one, so Load is sent on every resume,
     * for example when returning from another screen.
     */
    init {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.handleIntent(BuroObjectivesViewIntent.Load.instance)
            }
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
