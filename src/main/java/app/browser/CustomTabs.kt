@file:JvmName("CustomTabsKt")

package app.browser

import io.dorvodex.app.ui.main.MainActivity

/** The custom tab of [IntentsKt.createCustomTabsIntent], as an extension of the activity. */
fun MainActivity.createCustomTabsIntent() = IntentsKt.createCustomTabsIntent(this)
