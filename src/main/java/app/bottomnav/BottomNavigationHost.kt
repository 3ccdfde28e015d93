/*
 * Exposes an activity's bottom navigation view to code that knows only this interface.
 */
package app.bottomnav

import com.google.android.material.bottomnavigation.BottomNavigationView

/** An activity that shows the app's bottom navigation (MainActivity). */
interface BottomNavigationHost {
    val bottomNavigationView: BottomNavigationView
}
