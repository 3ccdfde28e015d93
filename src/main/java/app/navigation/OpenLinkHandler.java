/*
 * Handles the result of reading a pending Firebase dynamic link by routing the link's URI into the
 * activity's navigation graph. It wraps the URI in a VIEW intent so the NavController can match it
 * against its deep-link destinations.
 */
package app.navigation;

import android.content.Intent;
import android.net.Uri;

import io.dorvodex.app.ui.main.MainActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenLinkHandler extends Lambda<Unit> implements Function1<com.google.firebase.dynamiclinks.PendingDynamicLinkData, Unit> {
    public final MainActivity activity;

    public OpenLinkHandler(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Unit invoke(com.google.firebase.dynamiclinks.PendingDynamicLinkData data) {
        com.google.firebase.dynamiclinks.PendingDynamicLinkData data2 = data;
        // No data or no link leaves navigation untouched and still returns Unit.
        if (data2 != null) {
            // getLink() parses the deep link string, or returns null when the data carries none.
            Uri parse = data2.getLink();
            if (parse != null) {
                MainActivity mainActivity = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity, "<this>");
                // handleDeepLink reports whether any destination matched, and that result is
                // dropped here.
                MainActivityNavKt.getNavController(mainActivity).handleDeepLink(new Intent("android.intent.action.VIEW", parse));
            }
        }
        return Unit.INSTANCE;
    }
}
