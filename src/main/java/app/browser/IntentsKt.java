/*
 * Builds two intents for leaving the app, each from a static helper that keeps no state.
 * createCustomTabsIntent returns a Custom Tabs intent that lets the URL bar hide on scroll and
 * colors its toolbar with the theme's colorPrimary. openAppSettings starts the system
 * application-details screen for this app's own package.
 */
package app.browser;

import android.content.Intent;
import android.net.Uri;
import android.util.TypedValue;

import androidx.fragment.app.FragmentActivity;

import app.selrovex.android.R;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;

import io.dorvodex.app.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class IntentsKt {
    public static final CustomTabsIntent createCustomTabsIntent(MainActivity mainActivity) {
        CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
        TypedValue typedValue = new TypedValue();
        MainActivity mainActivity2 = mainActivity;
        // Reads colorPrimary from the application context's theme, following references because of
        // the true argument, so typedValue.data ends up holding the packed ARGB value.
        mainActivity2.getApplicationContext().getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
        intentBuilder.setUrlBarHidingEnabled(true);
        // primary color forced fully opaque
        int color = typedValue.data | (-16777216);
        CustomTabColorSchemeParams.Builder colorBuilder = new CustomTabColorSchemeParams.Builder();
        colorBuilder.setToolbarColor(color);
        intentBuilder.setDefaultColorSchemeParams(colorBuilder.build());
        return intentBuilder.build();
    }

    public static final void openAppSettings(FragmentActivity activity) {
        // 268435456 is 0x10000000, FLAG_ACTIVITY_NEW_TASK, as the check message below shows; the
        // data Uri has the form package:<package name>, which tells the settings screen which app
        // to show.
        Intent intent = new Intent().setAction("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", activity.getApplicationContext().getPackageName(), null)).addFlags(268435456);
        Intrinsics.checkNotNullExpressionValue(intent, "Intent()\n    .setAction(\u2026t.FLAG_ACTIVITY_NEW_TASK)");
        activity.startActivity(intent);
    }
}
