/*
 * Navigates to a deep link URI and logs any failure instead of rethrowing it.
 */
package app.fragment;

import android.net.Uri;

import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import kotlin.jvm.internal.Intrinsics;
import logging.AppLog;

public final class NavControllerKt {
    public static final void navigateToDeepLink(NavController navigationController, Uri uri, NavOptions options) {
        Intrinsics.checkNotNullParameter(uri, "deepLink");
        try {
            // The request carries only the URI, with no action or MIME type, so matching depends
            // on the URI alone.
            navigationController.navigate(new NavDeepLinkRequest(uri, null, null), options);
        } catch (Throwable th) {
            AppLog.AppLogTree appLogTree = AppLog.tree;
            appLogTree.tag("NavController");
            appLogTree.logError(th);
        }
    }
}
