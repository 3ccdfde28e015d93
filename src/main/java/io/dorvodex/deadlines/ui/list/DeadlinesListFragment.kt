/*
 * Sets up the deadlines screen's views and forwards their events to DeadlinesListViewModel. Some
 * events go directly, others through listener helpers that receive this fragment and an index
 * telling which control fired. Data reaches the list through DataViewSetupCoroutine, which runs on
 * the view's lifecycle so it stops when the view is destroyed.
 */
package io.dorvodex.deadlines.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.DeadlinesListBinding
import app.deadline.DeadlinesListAdapter
import app.deadline.InitialValueSupplier
import app.deadlines.ui.BaseMviFragment
import app.deadlines.ui.DataViewSetupCoroutine
import app.deadlines.ui.DeadlinesListListener
import app.deadlines.ui.SettingsClickListener
import app.selrovex.android.R
import kotlinx.coroutines.launch

/**
 * The deadlines list (main graph's screen_deadlines): the first-run tutorial, then the deadlines
 * with show more/less and pull to refresh; the toolbars open the notifications and the settings.
 */
class DeadlinesListFragment : BaseMviFragment<DeadlinesListViewState, DeadlinesListViewIntent, DeadlinesListViewModel, DeadlinesListBinding>(
    "io.dorvodex.deadlines.ui.list.REQUEST_KEY", "io.dorvodex.deadlines.ui.list.RESULT_KEY", DeadlinesListViewIntent::class
) {
    private val vm: DeadlinesListViewModel by viewModels()

    val adapter = DeadlinesListAdapter(InitialValueSupplier(this))

    override fun viewModel() = vm

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): DeadlinesListBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_deadlines_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(vm)
        binding.list.adapter = adapter
        binding.refreshLayout.setOnRefreshListener(DeadlinesListListener(this, 0))
        // Pull to refresh is enabled only while the app bar is fully expanded (offset 0). The
        // listener goes through this.binding?, which may be null once the view is gone.
        binding.appBar.addOnOffsetChangedListener { _, offset -> this.binding?.refreshLayout?.isEnabled = offset == 0 }
        // The index is the kind passed to both listeners: 0 for the top toolbar and 1 for the
        // bottom one. The refresh listener above also uses 0.
        for ((kind, toolbar) in listOf(binding.toolbarTop, binding.toolbarBottom).withIndex()) {
            toolbar.setOnMenuItemClickListener(DeadlinesListListener(this, kind))
            // The settings item's own listener runs before the toolbar's, and returning true stops
            // the toolbar listener from also handling it.
            toolbar.menu.findItem(R.id.screen_settings)?.setOnMenuItemClickListener { SettingsClickListener(this, kind).onClick(toolbar); true }
        }
        // The tutorial button sends ClearSelection, which the view model handles by marking the
        // tutorial as displayed.
        binding.tutorialButton.setOnClickListener { vm.handleIntent(DeadlinesListViewIntent.Selection.ClearSelection.INSTANCE) }
        viewLifecycleOwner.lifecycleScope.launch { DataViewSetupCoroutine(this@DeadlinesListFragment).run() }
    }

    companion object {
        const val CLASS_ID = 0
        const val INITIAL_STATE = 0
    }
}
