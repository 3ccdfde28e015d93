/*
 * Runs the real MainActivity from welcome to the documents tab, clicking the same buttons and
 * filling the same fields a user would, and waits between steps with Screens.until. The server is
 * seeded with a config and one document. The verification code is set to 654321 before each test
 * and put back to 123456 afterwards, so other tests keep the code they use. Host builds its
 * activity component lazily from the app's own components.
 */
package io.dorvodex.app.ui.auth;

import static testsupport.Screens.shown;
import static testsupport.Screens.until;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import app.binding.LoginBindingBase;
import app.di.AppComponent;
import app.selrovex.android.R;
import dagger.hilt.internal.GeneratedComponentManager;
import app.documents.DocumentViewHolder;
import io.dorvodex.app.DorvodexApp;
import io.dorvodex.app.ui.auth.login.LoginFragment;
import io.dorvodex.app.ui.auth.welcome.WelcomeFragment;
import io.dorvodex.app.ui.documents.list.DocumentsListFragment;
import io.dorvodex.app.ui.main.MainActivity;
import server.StandInServer;
import testsupport.StandInApp;

/**
 * The sign-in screens as the program runs them from MainActivity: welcome opens login, a number and the terms
 * send the code (sign-in stand-in), the code signs in, and after the notification permission the device is
 * registered and the sign-in ends home, served by the backend with the token that the sign-in issued.
 * (Host: a Hilt activity for screen tests that show one screen of the main graph.)
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SignInScreensTest {
    /** A Hilt activity as MainActivity is one: its component is the activity component the app builds. */
    public static class Host extends AppCompatActivity implements GeneratedComponentManager<Object> {
        /**
         * Built on the first request and reused afterwards, so every injection in one Host shares
         * one component.
         */
        private Object component;

        @Override public Object generatedComponent() {
            if (component == null) {
                AppComponent app = (AppComponent) ((DorvodexApp) getApplication()).generatedComponent();
                // The retained builder's result is tested with a type pattern. If it is not an
                // ActivityRetainedComponent, the field stays null and the next call tries again.
                component = app.retainedComponentBuilder().build() instanceof app.di.ActivityRetainedComponent r
                        ? r.activityComponentBuilder().activity(this).build() : null;
            }
            return component;
        }

        @Override protected void onCreate(Bundle state) {
            // The theme has to be set before super.onCreate, so views and fragments restored
            // during creation are themed.
            setTheme(R.style.AppTheme);
            super.onCreate(state);
            setContentView(R.layout.fragment_blank);
        }
    }

    @Rule public final StandInApp app = new StandInApp();
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // The returned server is kept so its recorded state can be read at the end; the one
        // document's filename is the text the list row must show.
        server = app.start("{\"config\":{\"config\":{\"latest_version_code\":1,\"latest_mandatory_version_code\":1,\"maintenance\":false}},"
                + "\"documents\":[{\"id\":\"1\",\"filename\":\"Identity card\",\"mimetype\":\"application/pdf\",\"created_at\":\"2024-01-02T10:00:00Z\","
                + "\"modified_at\":\"2024-01-02T10:00:00Z\",\"status\":\"valid\"}]}");
        FirebaseAuth.setVerificationCode("654321");
    }

    @After
    public void stop() {
        FirebaseAuth.setVerificationCode("123456");
    }

    /** The step shows the picture, and under it its title and subtitle with their texts. */
    private static void showsStep(View screen, int title, int titleText, int subtitle, int subtitleText) throws InterruptedException {
        // Waits for the subtitle to be visible and for no pending layout, so the heights and
        // window positions read below are final.
        until("the step laid out", () -> screen.findViewById(subtitle).isShown() && !screen.isLayoutRequested());
        ImageView picture = screen.findViewById(R.id.login_picture);
        TextView t = screen.findViewById(title), s = screen.findViewById(subtitle);
        // Comparing both texts as one list reports both values when either differs.
        assertEquals(List.of(screen.getContext().getString(titleText), screen.getContext().getString(subtitleText)), List.of(t.getText().toString(), s.getText().toString()));
        // A drawable and non-zero heights rule out a blank picture or collapsed text views.
        assertTrue(picture.getDrawable() != null && picture.getHeight() > 0 && t.getHeight() > 0 && s.getHeight() > 0);
        // Each view's top must be at or below the previous view's bottom, in window coordinates.
        // For example, a picture whose top is at 100 with a height of 200 requires the title's top
        // to be at 300 or lower.
        assertTrue(top(t) >= top(picture) + picture.getHeight() && top(s) >= top(t) + t.getHeight());
    }

    /**
     * Returns the view's y position in the window, the second element of the array that
     * getLocationInWindow fills.
     */
    private static int top(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1];
    }

    @Test
    public void welcomeThenPhoneAndCodeSignInLandHomeWithTheServersDocuments() throws Exception {
        // Granted before launch, so the step after verification finds the notification permission
        // already allowed.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment navHost = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main);
        until("the welcome screen", () -> shown(navHost) instanceof WelcomeFragment);
        shown(navHost).requireView().findViewById(R.id.button).performClick();
        until("the login screen", () -> shown(navHost) instanceof LoginFragment);
        LoginFragment login = (LoginFragment) shown(navHost);
        LoginBindingBase b = (LoginBindingBase) login.binding;
        showsStep(login.requireView(), R.id.login_title, R.string.login_title, R.id.login_subtitle, R.string.login_subtitle);
        // Typed without a country prefix; the final assertion expects the signed-in number to read
        // +393331234567.
        b.phoneInput.setText("333 1234567");
        b.termsCheckBox.setChecked(true);
        b.loginButton.performClick();
        // Code entry stays in the same LoginFragment; only verifyLayout becomes visible, so the
        // same binding b is used for the next step.
        until("the code entry", () -> b.verifyLayout.getVisibility() == View.VISIBLE);
        showsStep(login.requireView(), R.id.verify_title, R.string.verify_title, R.id.verify_subtitle, R.string.verify_subtitle);
        // Must match the code set in startServer, or verification is refused.
        b.codeInput.setText("654321");
        b.verifyButton.performClick();
        // Signed in, the notification permission (granted above) registers the device and ends the sign-in at home,
        // whose documents tab lists the server's documents: the server takes the token that the sign-in issued.
        until("the documents tab", () -> shown(navHost) instanceof DocumentsListFragment);
        DocumentsListFragment documents = (DocumentsListFragment) shown(navHost);
        until("the tutorial", () -> documents.binding.backButton.isShown());
        documents.binding.backButton.performClick();
        // Waits for a view holder bound at position 0, not merely for the adapter to hold data.
        until("the document's row", () -> documents.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Identity card", ((DocumentViewHolder) documents.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.text.getText().toString());
        assertEquals("+393331234567", FirebaseAuth.getInstance().getCurrentUser().getPhoneNumber());

        // The device is registered under its Firebase installation id, with its push token.
        Task<String> installation = FirebaseInstallations.getInstance().getId();
        until("the installation id", installation::isComplete);
        String id = installation.getResult();
        // Registration can reach the server after home is shown, so the devices object may be
        // missing or lack the id at first.
        until("the device", () -> server.state().getAsJsonObject("devices") != null && server.state().getAsJsonObject("devices").has(id));
        assertEquals(FirebaseMessaging.getInstance().getToken().getResult(),
                server.state().getAsJsonObject("devices").getAsJsonObject(id).get("registration_id").getAsString());
    }
}
