/*
 * Finds the main activity's nav host fragment by its container id and returns its navigation
 * controller; the cast throws if that container holds none.
 */
package app.navigation

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.selrovex.android.R
import io.dorvodex.app.ui.main.MainActivity

fun MainActivity.getNavController(): NavController {
    val navHostFragment =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
    return navHostFragment.navController
}
