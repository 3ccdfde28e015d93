/*
 * Starts the app with only the config and an empty user state, signs in, opens MainActivity and
 * switches the bottom navigation to the notifications graph. It waits until NotificationsFragment
 * is the shown screen with its no-notifications label found and visible, then until layout has
 * finished. Two position checks follow. The title must be below the illustration, and the
 * illustration's top in window coordinates must be at or below the app bar's bottom, so the
 * content is not drawn under the bar.
 */
package io.dorvodex.notification.ui.notifications;

import static testsupport.Screens.until;
import static testsupport.Screens.withText;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import app.selrovex.android.R;
import io.dorvodex.app.ui.main.MainActivity;
import testsupport.StandInApp;

/** The notifications tab of MainActivity with no notifications shows the empty list's view under its title bar. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class EmptyNotificationsTest {
    @Rule public final StandInApp app = new StandInApp();

    @Test
    public void anEmptyListShowsItsView() throws Exception {
        app.start("{\"config\":{\"config\":{\"latest_version_code\":1,\"latest_mandatory_version_code\":1,\"maintenance\":false}},\"user_state\":{}}");
        app.signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment navHost = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main);
        until("home", () -> navHost.getNavController().getCurrentDestination().getId() == R.id.screen_home);
        activity.getBottomNavigationView().setSelectedItemId(R.id.notifications_graph);
        // withText returning a view is not enough; isShown also requires the view to be attached
        // and every ancestor to be visible.
        until("the empty list's view", () -> navHost.getChildFragmentManager().getPrimaryNavigationFragment() instanceof NotificationsFragment f
                && f.getView() != null && withText(f.requireView(), activity.getString(R.string.label_no_notifications)) != null
                && withText(f.requireView(), activity.getString(R.string.label_no_notifications)).isShown());
        Fragment screen = navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        until("its layout", () -> !screen.requireView().isLayoutRequested());
        View title = withText(screen.requireView(), activity.getString(R.string.label_no_notifications));
        View picture = screen.requireView().findViewById(R.id.no_notification_illustration);
        assertTrue(picture.isShown() && picture.getHeight() > 0 && title.getTop() >= picture.getBottom());
        // getLocationInWindow fills x at index 0 and y at index 1, and only y is compared.
        int[] at = new int[2], bar = new int[2];
        picture.getLocationInWindow(at);
        screen.requireView().findViewById(R.id.appbar).getLocationInWindow(bar);
        // For example, a bar at y 0 with height 56 requires the picture's top to be at 56 or more.
        assertTrue(at[1] >= bar[1] + screen.requireView().findViewById(R.id.appbar).getHeight());
    }
}
