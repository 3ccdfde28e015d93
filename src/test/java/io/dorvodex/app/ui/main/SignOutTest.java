/*
 * Signs in and opens MainActivity at home against a server whose config has a chat URL and whose
 * state has an invitation code. Logout and account deletion are then driven through the settings
 * list and its confirmation dialogs. The fields set in start are shared by both tests and the
 * helpers. confirmSetting navigates to settings, taps one row and confirms each dialog in turn,
 * while dialogView finds the multipurpose dialog among the main nav host's children. The logout
 * test first opens the chat from a push intent, so that it can later check the chat page was
 * reset.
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
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Map;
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
import io.dorvodex.app.ui.chat.ChatFragment;
import io.dorvodex.dialog.multipurpose.MultiPurposeDialogFragment;
import server.StandInServer;
import testsupport.StandInApp;

/** Logout and delete account from settings, in MainActivity: once confirmed, the app is back at the welcome screen (and the chat, opened by a chat push, its app links leaving the page, is cleared). */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SignOutTest {
    @Rule public final StandInApp app = new StandInApp();
    private StandInServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private NavHostFragment navHost;
    private NavController nav;

    @Before
    public void start() throws Exception {
        // chat_url and loyalty_invitation_code are what the logout test expects joined in the chat
        // page's address.
        server = app.start("{\"config\":{\"config\":{\"latest_version_code\":1,\"latest_mandatory_version_code\":1,\"maintenance\":false,\"chat_url\":\"https://chat.example/c\"}},\"loyalty_invitation_code\":\"ABC\"}");
        app.signIn();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        navHost = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main);
        nav = navHost.getNavController();
        until("home", () -> nav.getCurrentDestination().getId() == R.id.screen_home);
    }

    @After
    public void stop() {
        controller.destroy(); // its view model leaves FirebaseAuth's listeners
    }

    /** Taps the settings row at position, then the positive button of each confirmation dialog it opens. */
    private void confirmSetting(int position, int... positiveButtons) throws InterruptedException {
        // Navigating by id each time lets the helper start from whatever screen the test is on.
        nav.navigate(R.id.screen_settings);
        until("settings", () -> navHost.getChildFragmentManager().getPrimaryNavigationFragment() instanceof io.dorvodex.app.ui.settings.SettingsFragment s && s.getView() != null);
        RecyclerView list = navHost.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.list);
        // position is the row index: 2 is logout and 3 is delete account in these tests.
        until("the settings rows", () -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Each entry is a string resource matched by its text; the loop waits for each dialog to
        // close, so the next text is looked for only once the previous dialog is gone.
        for (int text : positiveButtons) {
            until("the confirmation", () -> withText(dialogView(), activity.getString(text)) != null);
            withText(dialogView(), activity.getString(text)).performClick();
            until("the dialog closed", () -> withText(dialogView(), activity.getString(text)) == null);
        }
    }

    /**
     * When no dialog has a view, a fresh empty view is returned, in which withText finds nothing,
     * so callers can poll without null checks.
     */
    private View dialogView() {
        for (Fragment f : navHost.getChildFragmentManager().getFragments())
            if (f instanceof MultiPurposeDialogFragment && f.getView() != null) return f.getView();
        return new View(activity);
    }

    @Test
    public void logoutReturnsToWelcomeAndClearsTheChat() throws Exception {
        // A chat push, tapped as the system hands it to the running app, opens the chat and its page.
        controller.newIntent(new Intent().putExtra("type", "app").putExtra("what", "new_chat_message"));
        // The chat's view holds a single child once its page is in place, and that child is the
        // WebView read next.
        until("the chat", () -> navHost.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ChatFragment f
                && f.getView() instanceof ViewGroup g && g.getChildCount() == 1);
        WebView page = (WebView) ((ViewGroup) navHost.getChildFragmentManager().getPrimaryNavigationFragment().requireView()).getChildAt(0);
        // The seeded code ABC is appended as invitation_code to the configured chat URL.
        assertEquals("https://chat.example/c?invitation_code=ABC", shadowOf(page).getLastLoadedUrl());
        // A link in the app's scheme on the chat page leaves the page through the app's link handling.
        Uri link = Uri.parse("dorvodex://deadlines");
        // A true result means the WebView does not load the link itself; the anonymous request
        // supplies only what a main-frame tap would carry.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, new WebResourceRequest() {
            @Override public Uri getUrl() { return link; }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
        }));
        // peekNextStartedActivity leaves the intent in place, so repeated polls keep seeing the
        // same one.
        until("the link opened", () -> { Intent i = shadowOf(activity).peekNextStartedActivity(); return i != null && link.equals(i.getData()); });
        // Row 2 is logout, confirmed by a single dialog.
        confirmSetting(2, R.string.logout_dialog_positive_button_text);
        until("the sign-out", () -> FirebaseAuth.getInstance().getCurrentUser() == null);
        until("welcome", () -> nav.getCurrentDestination().getId() == R.id.screen_welcome);
        // The same WebView is checked after sign-out; about:blank as its last loaded URL shows the
        // chat page was cleared.
        until("the chat cleared", () -> "about:blank".equals(shadowOf(page).getLastLoadedUrl()));
    }

    @Test
    public void deleteAccountReturnsToWelcome() throws Exception {
        // Delete account asks twice, a preliminary and then a final confirmation, each confirmed
        // in turn.
        confirmSetting(3, R.string.preliminary_del_confirm_request_dialog_positive_button_text, R.string.final_del_confirm_request_dialog_positive_button_text);
        until("the sign-out", () -> FirebaseAuth.getInstance().getCurrentUser() == null);
        // The server marks the deletion request by setting deleted to true.
        assertTrue(server.state().get("deleted").getAsBoolean());
        until("welcome", () -> nav.getCurrentDestination().getId() == R.id.screen_welcome);
    }
}
