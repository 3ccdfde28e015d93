package bottomsheet.menu

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import io.dorvodex.app.ui.menu.BottomSheetMenuFragment
import kotlinx.coroutines.flow.collectLatest

// Pushes every new action list into the adapter while the fragment is at least started.
suspend fun BottomSheetMenuFragment.initRecyclerView() {
    // Collection stops below STARTED and restarts from the flow on return. collectLatest cancels
    // an unfinished submit when a newer action list arrives.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.actionsFlow.collectLatest { actions ->
            actionsAdapter.submitList(actions)
        }
    }
}
