package io.dorvodex.app.ui.auth;

import static testsupport.Screens.shown;
import static testsupport.Screens.until;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import app.di.AppComponent;
import app.selrovex.android.R;
import dagger.hilt.internal.GeneratedComponentManager;
import app.documents.DocumentViewHolder;
import io.dorvodex.app.DorvodexApp;
import io.dorvodex.app.ui.documents.list.DocumentsListFragment;
import io.dorvodex.app.ui.main.MainActivity;
import server.StandInServer;
import testsupport.Screens;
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
        private Object component;

        @Override public Object generatedComponent() {
            if (component == null) {
                AppComponent app = (AppComponent) ((DorvodexApp) getApplication()).generatedComponent();
                component = app.retainedComponentBuilder().build() instanceof app.di.ActivityRetainedComponent r
                        ? r.activityComponentBuilder().activity(this).build() : null;
            }
            return component;
        }

        @Override protected void onCreate(Bundle state) {
            setTheme(R.style.AppTheme);
            super.onCreate(state);
            setContentView(R.layout.fragment_blank);
        }
    }

    @Rule public final StandInApp app = new StandInApp();
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = app.start("{\"config\":{\"config\":{\"latest_version_code\":1,\"latest_mandatory_version_code\":1,\"maintenance\":false}},"
                + "\"documents\":[{\"id\":\"1\",\"filename\":\"Identity card\",\"mimetype\":\"application/pdf\",\"created_at\":\"2024-01-02T10:00:00Z\","
                + "\"modified_at\":\"2024-01-02T10:00:00Z\",\"status\":\"valid\"}]}");
        FirebaseAuth.setVerificationCode("654321");
    }

    @After
    public void stop() {
        FirebaseAuth.setVerificationCode("123456");
    }

    @Test
    public void welcomeThenPhoneAndCodeSignInLandHomeWithTheServersDocuments() throws Exception {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment navHost = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main);
        Screens.signInThroughScreens(navHost, "333 1234567", "654321");
        // Signed in, the notification permission (granted above) registers the device and ends the sign-in at home,
        // whose documents tab lists the server's documents: the server takes the token that the sign-in issued.
        until("the documents tab", () -> shown(navHost) instanceof DocumentsListFragment);
        DocumentsListFragment documents = (DocumentsListFragment) shown(navHost);
        until("the tutorial", () -> documents.binding.backButton.isShown());
        documents.binding.backButton.performClick();
        until("the document's row", () -> documents.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Identity card", ((DocumentViewHolder) documents.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.text.getText().toString());
        assertEquals("+393331234567", FirebaseAuth.getInstance().getCurrentUser().getPhoneNumber());

        // The device is registered under its Firebase installation id, with its push token.
        Task<String> installation = FirebaseInstallations.getInstance().getId();
        until("the installation id", installation::isComplete);
        String id = installation.getResult();
        until("the device", () -> server.state().getAsJsonObject("devices") != null && server.state().getAsJsonObject("devices").has(id));
        assertEquals(FirebaseMessaging.getInstance().getToken().getResult(),
                server.state().getAsJsonObject("devices").getAsJsonObject(id).get("registration_id").getAsString());
    }
}
