/*
 * Gives Kotlin callers receiver-style access to two static helpers. Each one forwards its receiver
 * as the first argument and returns the helper's result unchanged.
 */
package app.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavOptions

// The extension form of NavControllerKt's and IntentsKt's helpers, as the Kotlin callers use them.
fun NavController.navigateToDeepLink(deepLink: Uri, options: NavOptions?) = NavControllerKt.navigateToDeepLink(this, deepLink, options)
fun Context.resolveOwnActivityIntent(intent: Intent): Intent? = IntentsKt.resolveOwnActivityIntent(this, intent)
