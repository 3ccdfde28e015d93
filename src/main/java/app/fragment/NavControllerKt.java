package app.fragment;

import android.net.Uri;

import navigation.DeepLinkRequest;
import navigation.NavigationController;
import navigation.NavigationOptions;

import kotlin.jvm.internal.Intrinsics;
import logging.AppLog;

public final class NavControllerKt {
    /**
     * Navigation failures, for example an unmatched deep link, are logged and swallowed, so
     * callers never see an exception.
     */
    public static final void navigateToDeepLink(NavigationController navigationController, Uri uri, NavigationOptions options) {
        Intrinsics.checkNotNullParameter(uri, "deepLink");
        try {
            navigationController.navigate(new DeepLinkRequest(0, uri, null, null), options);
        } catch (Throwable th) {
            AppLog.AppLogTree appLogTree = AppLog.tree;
            appLogTree.tag("NavController");
            appLogTree.logError(th);
        }
    }
}
