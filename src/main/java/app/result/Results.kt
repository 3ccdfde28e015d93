package app.result

import androidx.fragment.app.FragmentManager
import app.dialog.ViewIntent
import io.dorvodex.app.ui.main.MainActivity

/**
 * A dialog result has arrived at the main screen: the dialog host drops the dialog that gave it, if it is still shown,
 * unless the result keeps its listener (a ListenerMarker, such as a ticked checkbox: the dialog stays for its button).
 */
fun handleResult(fragmentManager: FragmentManager, result: ViewIntent?) {
    (fragmentManager.findFragmentById(app.selrovex.android.R.id.dialog_host_fragment_content_main) as? androidx.navigation.fragment.NavHostFragment)
        ?.navController?.let { nav -> if (result !is common.ListenerMarker && nav.currentDestination?.id != nav.graph.startDestinationId) nav.popBackStack() }
}
