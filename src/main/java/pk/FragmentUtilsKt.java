/*
 * Helpers that act on a fragment through its context, its activity or its parent fragment manager.
 * They get the package manager, build a Custom Tabs intent coloured from the theme, clear a
 * fragment result listener, check a runtime permission and show a generic error toast. All except
 * clearResultListener call requireContext or requireActivity, which throw IllegalStateException
 * when the fragment is not attached, so call them only while it is attached.
 */
package pk;

import app.dialog.BaseFragment;
import app.dialog.ViewIntent;

import android.content.pm.PackageManager;
import android.util.TypedValue;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.selrovex.android.R;

import common.ListenerMarker;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin-style extension helpers for fragments; each first checks its receiver with Intrinsics.checkNotNullParameter
 * before use.
 */
public final class FragmentUtilsKt {
    public static final PackageManager getPackageManager2(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        PackageManager packageManager = fragment.requireContext().getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "requireContext().packageManager");
        return packageManager;
    }

    public static final CustomTabsIntent buildCustomTabsIntent(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        TypedValue typedValue = new TypedValue();
        // With resolveRefs set to true, a colour given as a reference is followed to its final
        // value, so typedValue.data holds the raw ARGB int.
        fragment.requireContext().getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
        builder.setUrlBarHidingEnabled(true);
        // Toolbar color is the theme's primary color, forced to be fully opaque
        CustomTabColorSchemeParams.Builder colorBuilder = new CustomTabColorSchemeParams.Builder();
        // -16777216 is 0xFF000000, so the OR sets the alpha byte and keeps the RGB bytes: a
        // semi-transparent 0x803366CC becomes 0xFF3366CC.
        colorBuilder.setToolbarColor(typedValue.data | -16777216);
        builder.setDefaultColorSchemeParams(colorBuilder.build());
        return builder.build();
    }

    public static final void clearResultListener(Fragment fragment, String requestKey, ViewIntent viewIntent) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        // A ListenerMarker intent keeps its listener registered. A null viewIntent is not an
        // instance, so in that case the listener is cleared.
        if (viewIntent instanceof ListenerMarker) {
            return;
        }
        fragment.getParentFragmentManager().clearFragmentResultListener(requestKey);
    }

    public static final boolean hasPermission(Fragment fragment, String permission) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // 0 is PackageManager.PERMISSION_GRANTED, so any other result, such as a denied -1, gives
        // false.
        return fragment.requireActivity().checkSelfPermission(permission) == 0;
    }

    public static final void showGenericError(BaseFragment baseFragment) {
        Intrinsics.checkNotNullParameter(baseFragment, "<this>");
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(baseFragment.requireContext(), baseFragment.getString(R.string.error_message_generic), 1).show();
    }
}
