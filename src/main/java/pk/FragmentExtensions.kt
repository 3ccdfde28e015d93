/*
 * Exposes FragmentUtilsKt's static helpers as Kotlin extensions and adds one dialog sizing helper
 * for Java callers.
 */
package pk

import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.dialog.ViewIntent

// The extension form of FragmentUtilsKt's helpers, as the Kotlin callers use them.
fun Fragment.buildCustomTabsIntent() = FragmentUtilsKt.buildCustomTabsIntent(this)
fun Fragment.getPackageManager2() = FragmentUtilsKt.getPackageManager2(this)
fun Fragment.hasPermission(permission: String) = FragmentUtilsKt.hasPermission(this, permission)
/**
 * Only for BaseFragment, with any four type arguments, because the helper takes that type.
 */
fun app.dialog.BaseFragment<*, *, *, *>.showGenericError() = FragmentUtilsKt.showGenericError(this)
fun Fragment.clearResultListener(requestKey: String, viewIntent: ViewIntent?) =
    FragmentUtilsKt.clearResultListener(this, requestKey, viewIntent)

object FragmentHelper {
    /** A dialog-style window: as wide as the screen, as tall as its content. */
    @JvmStatic
    fun configure(fragment: DialogFragment) {
        // The null checks make this do nothing before the dialog or its window exists, so it must
        // run once the dialog is created, for example from onStart.
        fragment.dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
