/*
 * Sends an incoming Intent through Firebase Dynamic Links and into the app's navigation graph.
 * handleAppLink requests the link data; on failure, or when no deep link URI comes back, the
 * original intent goes to startActivity unchanged. A URI that matches a graph destination either
 * selects the bottom navigation item with that destination's id or, failing that, navigates the
 * NavController to the URI. A URI with no matching destination causes no action. The container
 * supplies the navigator, the optional bottom navigation, the context and activity starting.
 */
package applinks;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import app.navigation.TaskSuccessListener;

import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.google.android.gms.tasks.Task;

import kotlin.Unit;

import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.NavDestination;
import androidx.navigation.NavController;


public interface AppLinksContainer {

    final class AppLinksHandler {
        @SuppressLint({"RestrictedApi"})
        public static void handleAppLink(AppLinksContainer container, Intent intent) {
            // The lookup is asynchronous; both listeners below run only when the task completes.
            Task task = FirebaseDynamicLinks.getInstance().getDynamicLink(intent);
            task.addOnFailureListener(e -> container.startActivity(intent));
            // The success callback receives PendingDynamicLinkData, which is null when the intent
            // carried no dynamic link.
            task.addOnSuccessListener(new TaskSuccessListener(1, (Object object) -> {
                PendingDynamicLinkData linkData = (PendingDynamicLinkData) object;
                Unit linkResult = null;
                if (linkData != null) {
                    // getLink() parses the link data's deep link, or is null when it carries none.
                    Uri deepLinkUri = linkData.getLink();
                    if (deepLinkUri != null) {
                        // The graph is checked for a destination before anything is selected or
                        // navigated, so an unknown URI neither switches tabs nor navigates.
                        boolean isMatch = container.getNavigator().getGraph().matchDeepLink(new NavDeepLinkRequest(deepLinkUri, null, null)) != null;
                        if (isMatch) {
                            NavDestination.DeepLinkMatch match = container.getNavigator().getGraph().matchDeepLink(new NavDeepLinkRequest(deepLinkUri, null, null));
                            BottomNavigationView bottomNavigationView = null;
                            boolean handled = false;

                            // Prefer switching the bottom navigation tab when the destination is one of its items
                            if (match != null) {
                                bottomNavigationView = container.getBottomNavigation();
                                int destinationId = match.getDestination().getId();
                                if (bottomNavigationView != null) {
                                    // findItem returns null unless a menu item's id equals the
                                    // destination id, and then the code falls back to
                                    // NavController navigation.
                                    MenuItem item = bottomNavigationView.getMenu().findItem(destinationId);
                                    if (item != null) {
                                        // Selecting the item goes through the bottom navigation's
                                        // own selection handling instead of a separate navigate
                                        // call.
                                        bottomNavigationView.setSelectedItemId(item.getItemId());
                                        handled = true;
                                    }
                                }
                            }
                            if (!handled) {
                                NavController navigator = container.getNavigator();
                                NavDeepLinkRequest navigationRequest = new NavDeepLinkRequest(deepLinkUri, null, null);
                                // Navigation uses the URI-only request with no NavOptions.
                                navigator.navigate(navigationRequest, null);
                            }
                        }
                        // This is set for every non-null URI, matched or not, so the fallback
                        // below runs only when link data or its URI is absent.
                        linkResult = Unit.INSTANCE;
                    }

                }
                // No usable deep link: let the system handle the original intent
                if (linkResult == null) {
                    container.startActivity(intent);
                }
                return Unit.INSTANCE;
            }));
        }
    }


    /**
     * May return null; handleAppLink then skips tab selection and navigates directly.
     */
    BottomNavigationView getBottomNavigation();

    Context requireContext();

    void startActivity(Intent intent);

    /**
     * AppLinksWebViewClient calls this instead of startActivity when it is built with
     * openExternally set.
     */
    @SuppressLint("RestrictedApi")
    void openIntent(Intent intent);

    NavController getNavigator();
}
