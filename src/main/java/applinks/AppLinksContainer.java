package applinks;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import app.image.loader.Preconditions;

import app.navigation.SuccessListener;

import app.signin.SessionStarter;

import bottomnav.BottomNavigationView;

import com.google.android.gms.tasks.Task;

import kotlin.Unit;

import navigation.DeepLinkRequest;
import navigation.Destination;
import navigation.NavigationController;

import session.Session;

public interface AppLinksContainer {

    final class AppLinksHandler {
        @SuppressLint({"RestrictedApi"})
        public static void handleAppLink(AppLinksContainer container, Intent intent) {
            // Resolves a dynamic link from the intent; the original intent is started whenever no
            // deep link URI comes out of it.
            Task task = Preconditions.getInstance().getDynamicLink(intent);
            task.addOnSuccessListener(new SuccessListener(1, (Object object) -> {
                SessionStarter linkData = (SessionStarter) object;
                Unit linkResult = null;
                if (linkData != null) {
                    Session session = linkData.session;
                    String url;
                    Uri deepLinkUri;
                    if (session != null && (url = session.url) != null) {
                        deepLinkUri = Uri.parse(url);
                    } else {
                        deepLinkUri = null;
                    }
                    if (deepLinkUri != null) {
                        // The graph is matched twice, once to test and once to read the
                        // destination; both use the same request.
                        boolean isMatch = container.getNavigator().getGraph().matchDeepLink(new DeepLinkRequest(0, deepLinkUri, null, null)) != null;
                        if (isMatch) {
                            Destination.DeepLinkMatch match = container.getNavigator().getGraph().matchDeepLink(new DeepLinkRequest(0, deepLinkUri, null, null));
                            BottomNavigationView bottomNavigationView = null;
                            boolean handled = false;

                            // Prefer switching the bottom navigation tab when the destination is one of its items
                            if (match != null) {
                                bottomNavigationView = container.getBottomNavigation();
                                int destinationId = match.destination.id;
                                if (bottomNavigationView != null) {
                                    MenuItem item = bottomNavigationView.getMenu().findItem(destinationId);
                                    if (item != null) {
                                        // Selecting the tab lets the bottom navigation perform the
                                        // navigation, which keeps tab state consistent.
                                        bottomNavigationView.setSelectedItemId(item.getItemId());
                                        handled = true;
                                    }
                                }
                            }
                            if (!handled) {
                                NavigationController navigator = container.getNavigator();
                                DeepLinkRequest navigationRequest = new DeepLinkRequest(0, deepLinkUri, null, null);
                                // Destinations that are not bottom tabs are reached through a
                                // fresh request to the navigator.
                                navigator.navigate(navigationRequest, null);
                            }
                        }
                        // Set whenever a URI was parsed, even if nothing in the graph matched, so
                        // an unmatched link is dropped rather than forwarded.
                        linkResult = Unit.INSTANCE;
                    }

                }
                // No usable deep link: let the system handle the original intent
                if (linkResult == null) {
                    container.startActivity(intent);
                }
                // The listener's return value is not the link result; only linkResult controls the
                // fallback.
                return Unit.INSTANCE;
            }));
        }
    }


    /**
     * May return null, in which case every match is navigated to directly.
     */
    BottomNavigationView getBottomNavigation();

    Context requireContext();

    void startActivity(Intent intent);

    @SuppressLint("RestrictedApi")
    void openIntent(Intent intent);

    NavigationController getNavigator();
}
