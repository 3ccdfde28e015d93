/*
 * Drives MainActivity against a server seeded with one activable deadline, whose objective is a
 * one-question survey with three answers, and two notifications of which only one is unread. start
 * seeds the server, signs in and builds a resumed activity, and stop destroys it, so each test
 * begins from a live MainActivity. The first test goes from home to the deadlines tab, through the
 * tutorial, then taps the row and lands on the survey. It then checks the navigation argument, the
 * server-side status and the vertical order of the answers. The second test only watches the
 * notifications tab's badge.
 */
package io.dorvodex.app.ui.main;

import static testsupport.Screens.until;
import static testsupport.Screens.withText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;

import app.selrovex.android.R;
import io.dorvodex.deadlines.ui.list.DeadlinesListFragment;
import server.StandInServer;
import testsupport.StandInApp;

/**
 * MainActivity's bottom navigation: the deadlines tab lists the server's deadlines after the first-run tutorial, and
 * tapping an activable one activates it and opens its objective (a survey, whose question page shows its answers);
 * the notifications tab's badge follows the server's unread count.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class BottomNavigationTest {
    /**
     * The rule is started and signed in before the activity is built, so MainActivity sees a
     * signed-in user from its creation.
     */
    @Rule public final StandInApp app = new StandInApp();
    private StandInServer server;
    private ActivityController<MainActivity> controller;

    @Before
    public void start() throws Exception {
        // The deadline d1 is activable and points at objective o1, a survey whose single question
        // (id 9) offers answers 5, 6 and 7; only notification 1 is unread, which the badge test
        // relies on.
        server = app.start("{\"config\":{\"config\":{\"latest_version_code\":1,\"latest_mandatory_version_code\":1,\"maintenance\":false}},\"user_state\":{},"
                + "\"deadlines\":[{\"id\":\"d1\",\"name\":\"Car tax\",\"category\":{\"slug\":\"car\",\"name\":\"Car\"},\"type\":\"fixed\",\"expiration\":\"2030-01-31\","
                + "\"status\":\"activable\",\"activation_objective_available\":true,\"objective_uuid\":\"o1\"}],"
                + "\"objectives\":[{\"uuid\":\"o1\",\"type\":\"survey\",\"name\":\"Q\",\"status\":\"active\"}],"
                + "\"survey_objectives\":[{\"objective_uuid\":\"o1\",\"view_type\":\"survey\",\"title\":\"Q\",\"questions\":[{\"id\":9,\"question\":\"Which car?\",\"type\":\"single_choice\","
                + "\"max_answers\":1,\"answers\":[{\"id\":5,\"answer\":\"City car\"},{\"id\":6,\"answer\":\"Estate\"},{\"id\":7,\"answer\":\"None\"}]}]}],"
                + "\"push_notifications\":[{\"id\":1,\"title\":\"A\",\"created_at\":\"02/01/2024\",\"read\":false},{\"id\":2,\"title\":\"B\",\"created_at\":\"03/01/2024\",\"read\":true}]}");
        app.signIn();
        // setup() takes the activity through create, start and resume, so its nav host and bottom
        // navigation exist when the tests read them.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void stop() {
        controller.destroy();
    }

    @Test
    public void theTabListsDeadlinesAndATapOpensTheObjective() throws Exception {
        MainActivity activity = controller.get();
        NavHostFragment navHost = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main);
        NavController nav = navHost.getNavController();
        // The tab is switched only once the graph has reached home, so the deadlines tab is
        // selected from a settled start destination.
        until("home", () -> nav.getCurrentDestination().getId() == R.id.screen_home);
        activity.getBottomNavigationView().setSelectedItemId(R.id.screen_deadlines);
        // The pattern checks both the fragment's type and that it has a view, since its binding is
        // read in the following steps.
        until("the deadlines tab", () -> navHost.getChildFragmentManager().getPrimaryNavigationFragment() instanceof DeadlinesListFragment f && f.getView() != null);
        DeadlinesListFragment screen = (DeadlinesListFragment) navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        // The tutorial button is waited for and tapped before any row is looked for.
        until("the tutorial", () -> screen.binding.tutorialButton.isShown());
        screen.binding.tutorialButton.performClick();
        RecyclerView list = screen.binding.list;
        // Row 0 is the only deadline, d1; its view holder exists only once the adapter has the
        // data and the list has laid it out.
        until("the deadline's row", () -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The objective (a survey) opens.
        until("its objective", () -> nav.getCurrentDestination().getId() == R.id.screen_survey);
        // Advancing the paused looper's clock by a second flushes that delayed task before the
        // assertions and teardown.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the list's delayed scroll to the top runs after its view is gone
        // The survey destination gets the objective id under uuid, o1 from the seed, and the
        // server's deadline moving from activable to active shows that the tap also activated it.
        assertEquals("o1", nav.getBackStackEntry(R.id.screen_survey).getArguments().getString("uuid"));
        assertEquals("active", server.state().getAsJsonArray("deadlines").get(0).getAsJsonObject().get("status").getAsString());
        // Its question page shows the three answers as readable buttons, one below another under the question.
        View page = activity.getWindow().getDecorView();
        // A non-zero height on the last answer is the sign that layout has run; positions read
        // before layout would all be zero.
        until("the answers laid out", () -> withText(page, "None") != null && withText(page, "None").getHeight() > 0);
        // below starts at the question's bottom edge; each answer must start at or below it and
        // then moves it to its own bottom, so the loop checks City car, Estate, None in order from
        // top to bottom without overlap.
        int below = top(withText(page, "Which car?")) + withText(page, "Which car?").getHeight();
        for (String answer : List.of("City car", "Estate", "None")) {
            TextView button = (TextView) withText(page, answer);
            // A height of at least one line rules out a button squeezed below a readable line of
            // text.
            assertTrue(answer, button.isShown() && button.getHeight() >= button.getLineHeight() && top(button) >= below);
            below = top(button) + button.getHeight();
        }
    }

    /**
     * Returns the view's y in window coordinates; getLocationInWindow fills at[0] with x and at[1]
     * with y.
     */
    private static int top(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1];
    }

    @Test
    public void theNotificationsBadgeShowsUnreadNotifications() throws Exception {
        BottomNavigationView tabs = controller.get().getBottomNavigationView();
        // The count comes with the notifications list's first page (or a mark as read).
        tabs.setSelectedItemId(R.id.notifications_graph);
        until("the unread badge", () -> tabs.getBadge(R.id.notifications_graph) != null && tabs.getBadge(R.id.notifications_graph).isVisible());
    }
}
