/*
 * Exercises the notifications list, notification dialogs, push handling and app-scheme links in
 * MainActivity against a server seeded with 66 notifications. Only the first of them is unread,
 * and it carries a checkbox and a button to the deadlines page. Tests that need the activity call
 * home, which builds it and waits for the home destination; until then controller is null, which
 * is why stop checks it. openTab and dialogWith find fragments inside a nav host given by id, and
 * backClosesTheApp is shared by the back test, which destroys and rebuilds the activity midway.
 */
package io.dorvodex.app.ui.main;

import static testsupport.Screens.until;
import static testsupport.Screens.withText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.paging.LoadState;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;

import app.navigation.MainActivityNavKt;
import app.selrovex.android.R;
import io.dorvodex.dialog.multipurpose.MultiPurposeDialogFragment;
import io.dorvodex.messaging.firebase.service.AppMessagingService;
import io.dorvodex.notification.ui.notifications.NotificationsFragment;
import server.StandInServer;
import testsupport.StandInApp;

/**
 * Notifications from MainActivity: the tab's list pages past its first 60 and then stays put; a notification's dialog
 * sends its checkbox to the server and its button opens the page it names; pushes handed to the messaging service show
 * one dialog at a time, each button opening its target, and its new token reaches the server; a toast push shows its card and, closed,
 * lets the next push show; a link in the app's scheme opens its page, and back there with nothing under it closes the app.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class NotificationsAndPushTest {
    @Rule public final StandInApp app = new StandInApp();
    private StandInServer server;
    private ActivityController<MainActivity> controller;

    @Before
    public void start() throws Exception {
        // Notification 1 is the one the dialog test taps; checkbox_text and button_page give its
        // dialog a checkbox and a Go button to the deadlines page.
        StringBuilder notifications = new StringBuilder("{\"id\":1,\"title\":\"Tax day\",\"created_at\":\"02/01/2024\",\"read\":false,"
                + "\"checkbox_text\":\"Remind me\",\"button_page\":\"deadlines\",\"button_text\":\"Go\"}");
        // Ids 2 to 66 are plain read rows; 66 in total is six more than the 60 expected on the
        // first page, so reaching 66 needs a second page load.
        for (int i = 2; i <= 66; i++) notifications.append(",{\"id\":").append(i).append(",\"title\":\"N").append(i).append("\",\"created_at\":\"02/01/2024\",\"read\":true}");
        server = app.start("{\"config\":{\"config\":{\"latest_version_code\":1,\"latest_mandatory_version_code\":1,\"maintenance\":false}},\"user_state\":{},"
                + "\"push_notifications\":[" + notifications + "]}");
        app.signIn();
    }

    @After
    public void stop() {
        // aLinkInTheAppsSchemeOpensItsPage builds its own controller, and a test failing before
        // home leaves it null.
        if (controller != null) controller.destroy();
    }

    /**
     * Stores the new activity's controller in the field for teardown and the other helpers, then
     * returns the nav controller once home is current; the null check covers the moment before the
     * graph has any destination.
     */
    private NavController home() throws InterruptedException {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        NavController nav = MainActivityNavKt.getNavController(controller.get());
        until("home", () -> nav.getCurrentDestination() != null && nav.getCurrentDestination().getId() == R.id.screen_home);
        return nav;
    }

    /**
     * Must follow home, since it reads controller; the paging test calls it a second time only to
     * reach the fragment's adapter.
     */
    private NotificationsFragment openTab() throws InterruptedException {
        controller.get().getBottomNavigationView().setSelectedItemId(R.id.notifications_graph);
        FragmentManager fragments = controller.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main).getChildFragmentManager();
        until("the notifications tab", () -> fragments.getPrimaryNavigationFragment() instanceof NotificationsFragment f && f.getView() != null);
        return (NotificationsFragment) fragments.getPrimaryNavigationFragment();
    }

    /** The multipurpose dialog shown in the given nav host with a button reading {@code button}. */
    private View dialogWith(int host, String button) throws InterruptedException {
        // host is a fragment id in the activity: the main nav host for dialogs opened from the
        // list, the dialog host for those shown by pushes.
        FragmentManager fragments = controller.get().getSupportFragmentManager().findFragmentById(host).getChildFragmentManager();
        // The one-slot array lets the lambda hand the found button out, since a lambda cannot
        // assign a captured local.
        View[] found = new View[1];
        until("a dialog with " + button, () -> {
            // Only a dialog that is currently showing counts; the assignment inside the condition
            // keeps the button of the first such dialog that has the text.
            for (Fragment f : fragments.getFragments())
                if (f instanceof MultiPurposeDialogFragment d && d.getDialog() != null && d.getDialog().isShowing()
                        && (found[0] = withText(d.getDialog().getWindow().getDecorView(), button)) != null) return true;
            return false;
        });
        return found[0];
    }

    @Test
    public void theListPagesPastSixtyAndThenStaysPut() throws Exception {
        home();
        RecyclerView list = openTab().binding.recyclerView;
        // At least 60 rows make up the first page; scrolling to the last one triggers the load of
        // the rest, after which the count must equal the full seed of 66.
        until("the first page", () -> list.getAdapter().getItemCount() >= 60);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        until("all 66", () -> list.getAdapter().getItemCount() == 66);
        // Only refreshes are counted, not appends: a refresh once the list is complete would
        // reload it from the top.
        AtomicInteger reloads = new AtomicInteger();
        // The listener implements a Kotlin function type, so it must return Unit.INSTANCE.
        openTab().adapter.addLoadStateListener(states -> { if (states.getRefresh() instanceof LoadState.Loading) reloads.incrementAndGet(); return kotlin.Unit.INSTANCE; });
        // Fifty rounds of idling with short sleeps give background loads time to post back to the
        // main thread; none may start a refresh or change the count.
        for (int i = 0; i < 50; i++) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(10); }
        assertEquals(0, reloads.get());
        assertEquals(66, list.getAdapter().getItemCount());
        // Position 65 is the last of 66; its holder appearing shows the list still reaches the end
        // without reloading.
        list.scrollToPosition(65);
        until("the last row", () -> list.findViewHolderForAdapterPosition(65) != null);
    }

    @Test
    public void aNotificationsCheckboxReachesTheServerAndItsButtonOpensItsPage() throws Exception {
        NavController nav = home();
        RecyclerView list = openTab().binding.recyclerView;
        until("the first row", () -> list.findViewHolderForAdapterPosition(0) != null);
        // Row 0 is notification 1, and tapping it opens its dialog inside the main nav host.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        View go = dialogWith(R.id.nav_host_fragment_content_main, "Go");
        CheckBox remind = (CheckBox) withText(go.getRootView(), "Remind me");
        remind.performClick(); // ticked at first: the server's initial state, or ticked when it has none
        // The server records checkbox_initial_checked on notification 1 only once the tap has been
        // sent; unticking a box that started ticked must store false.
        until("the checkbox on the server", () -> server.state().getAsJsonArray("push_notifications").get(0).getAsJsonObject().has("checkbox_initial_checked"));
        assertEquals(false, server.state().getAsJsonArray("push_notifications").get(0).getAsJsonObject().get("checkbox_initial_checked").getAsBoolean());
        // Go follows the notification's button_page, which is deadlines.
        go.performClick();
        until("the deadlines page", () -> nav.getCurrentDestination().getId() == R.id.screen_deadlines);
    }

    @Test
    public void pushesShowOneDialogAtATimeAndTheirButtonsOpenTheirTargets() throws Exception {
        NavController nav = home();
        // setupService creates the service, and onMessageReceived is then called directly with the
        // data a push would carry.
        AppMessagingService service = Robolectric.setupService(AppMessagingService.class);
        // Both pushes are queued before any dialog is looked for, so the second must wait while
        // the first is on screen.
        service.onMessageReceived(new RemoteMessage(Map.of("type", "modal", "record_id", "1", "title", "Your deadlines",
                "button_page", "notifications", "button_text", "Open", "checkbox_text", "Remind me")));
        service.onMessageReceived(new RemoteMessage(Map.of("type", "modal", "record_id", "2", "title", "News",
                "link_url", "https://example.org/news", "link_text", "Read")));
        // Push dialogs are looked up in the dialog host rather than the main nav host.
        View open = dialogWith(R.id.dialog_host_fragment_content_main, "Open");
        withText(open.getRootView(), "Remind me").performClick(); // the dialog stays, the state goes to the server
        // record_id 1 ties this push to notification 1, whose server entry receives the checkbox
        // state.
        until("the checkbox on the server", () -> server.state().getAsJsonArray("push_notifications").get(0).getAsJsonObject().has("checkbox_initial_checked"));
        // The button is looked up again instead of reusing open, so the click reaches a button
        // that is still showing after the checkbox round trip.
        dialogWith(R.id.dialog_host_fragment_content_main, "Open").performClick();
        until("the notifications page", () -> nav.getCurrentDestination().getId() == R.id.screen_notifications);
        // The second push's Read button is looked for only after Open has closed the first dialog.
        dialogWith(R.id.dialog_host_fragment_content_main, "Read").performClick();
        // The flag keeps a match once it is seen, because getNextStartedActivity removes each
        // intent it returns and a later poll would see another intent or null.
        boolean[] opened = new boolean[1];
        until("the news page", () -> {
            Intent started = shadowOf(controller.get()).getNextStartedActivity();
            return opened[0] |= started != null && Uri.parse("https://example.org/news").equals(started.getData());
        });
        // A new push token reaches the server's device registration.
        service.onNewToken("token-2");
        // devices is absent until a registration arrives; the token is matched inside the
        // serialized object, so the check does not depend on how registrations are keyed.
        until("the new token on the server", () -> server.state().getAsJsonObject("devices") != null
                && server.state().getAsJsonObject("devices").toString().contains("\"registration_id\":\"token-2\""));
    }

    @Test
    public void aToastPushShowsItsCardAndOnceClosedTheNextPushShows() throws Exception {
        home();
        AppMessagingService service = Robolectric.setupService(AppMessagingService.class);
        // A toast push followed by a modal one; the modal's Read button is expected only after the
        // toast is closed.
        service.onMessageReceived(new RemoteMessage(Map.of("type", "toast", "record_id", "3", "title", "Saved", "message", "Your scan is in the list")));
        service.onMessageReceived(new RemoteMessage(Map.of("type", "modal", "record_id", "2", "title", "News", "link_url", "https://example.org/news", "link_text", "Read")));
        // The toast's card is searched for under the activity's content view rather than in either
        // nav host.
        View content = controller.get().findViewById(android.R.id.content);
        until("the toast's card", () -> withText(content, "Saved") != null && withText(content, "Your scan is in the list") != null);
        ((View) withText(content, "Saved").getParent().getParent()).findViewById(R.id.close).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the toast slides out
        // Finding the Read dialog after the toast has gone is what this test checks.
        dialogWith(R.id.dialog_host_fragment_content_main, "Read");
    }

    @Test
    public void backFromAPageALinkOpenedClosesTheAppAndATabTapStillWorks() throws Exception {
        NavController nav = home();
        Robolectric.setupService(AppMessagingService.class).onMessageReceived(new RemoteMessage(Map.of("type", "modal", "record_id", "1", "title", "Your deadlines",
                "button_page", "notifications", "button_text", "Open")));
        dialogWith(R.id.dialog_host_fragment_content_main, "Open").performClick();
        until("the notifications page", () -> nav.getCurrentDestination().getId() == R.id.screen_notifications);
        // Open navigated to notifications with nothing beneath it, so back must finish the
        // activity.
        backClosesTheApp(nav);
        // The finished activity is destroyed before a second one is built for the link; the field
        // is replaced so that stop destroys the new one.
        controller.destroy();
        // Started with a VIEW intent in the app's scheme, the activity must open straight on the
        // objectives page.
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("dorvodex://objectives"))).setup();
        NavController linked = MainActivityNavKt.getNavController(controller.get());
        until("the objectives page", () -> linked.getCurrentDestination() != null && linked.getCurrentDestination().getId() == R.id.screen_objectives);
        backClosesTheApp(linked);
    }

    private void backClosesTheApp(NavController nav) throws InterruptedException {
        // Back goes through the dispatcher, as a system back press would.
        controller.get().getOnBackPressedDispatcher().onBackPressed();
        until("the app closing", () -> controller.get().isFinishing());
        // Even on the finishing activity, a tab tap must still move the graph to clusters.
        controller.get().getBottomNavigationView().setSelectedItemId(R.id.screen_clusters);
        until("the clusters tab", () -> nav.getCurrentDestination().getId() == R.id.screen_clusters);
    }

    @Test
    public void aLinkInTheAppsSchemeOpensItsPage() throws Exception {
        // home() is not used here: the activity is built with the link intent, and the null check
        // allows for the moment before the graph has a destination.
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("dorvodex://deadlines"))).setup();
        NavController nav = MainActivityNavKt.getNavController(controller.get());
        until("the deadlines page", () -> nav.getCurrentDestination() != null && nav.getCurrentDestination().getId() == R.id.screen_deadlines);
    }
}
