package io.dorvodex.app.ui.auth;

import static testsupport.Screens.until;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.auth.FirebaseAuth;

import java.util.List;
import java.util.function.BooleanSupplier;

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
import io.dorvodex.app.DorvodexApp;
import io.dorvodex.app.ui.auth.login.LoginFragment;
import testsupport.Screens;
import testsupport.StandInApp;

/**
 * The sign-in screens as the program runs them: DorvodexApp's components inject the Hilt fragments and
 * build their view models; welcome opens login, a number and the terms send the code (sign-in stand-in),
 * the code signs in, and after the notification permission the sign-in ends back home.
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

    @Before
    public void startServer() throws Exception {
        app.start("{}");
        FirebaseAuth.setVerificationCode("654321");
    }

    @After
    public void stop() {
        FirebaseAuth.setVerificationCode("123456");
    }

    /** The step shows the picture, and under it its title and subtitle with their texts. */
    private static void showsStep(View screen, int title, int titleText, int subtitle, int subtitleText) throws InterruptedException {
        until("the step laid out", () -> screen.findViewById(subtitle).isShown() && !screen.isLayoutRequested());
        ImageView picture = screen.findViewById(R.id.login_picture);
        TextView t = screen.findViewById(title), s = screen.findViewById(subtitle);
        assertEquals(List.of(screen.getContext().getString(titleText), screen.getContext().getString(subtitleText)), List.of(t.getText().toString(), s.getText().toString()));
        assertTrue(picture.getDrawable() != null && picture.getHeight() > 0 && t.getHeight() > 0 && s.getHeight() > 0);
        assertTrue(top(t) >= top(picture) + picture.getHeight() && top(s) >= top(t) + t.getHeight());
    }

    private static int top(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1];
    }

    @Test
    public void welcomeThenPhoneAndCodeSignIn() throws Exception {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        NavHostFragment navHost = Screens.mainGraph(host, R.id.auth_graph);
        NavController nav = navHost.getNavController();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.screen_welcome, nav.getCurrentDestination().getId());

        navHost.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.button).performClick();
        until("the login screen", () -> nav.getCurrentDestination().getId() == R.id.screen_login);
        shadowOf(Looper.getMainLooper()).idle();
        LoginFragment login = (LoginFragment) navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        LoginBindingBase b = (LoginBindingBase) login.binding;
        showsStep(login.requireView(), R.id.login_title, R.string.login_title, R.id.login_subtitle, R.string.login_subtitle);
        b.phoneInput.setText("333 1234567");
        b.termsCheckBox.setChecked(true);
        b.loginButton.performClick();
        until("the code entry", () -> b.verifyLayout.getVisibility() == View.VISIBLE);
        showsStep(login.requireView(), R.id.verify_title, R.string.verify_title, R.id.verify_subtitle, R.string.verify_subtitle);

        b.codeInput.setText("654321");
        b.verifyButton.performClick();
        until("the signed-in user", () -> FirebaseAuth.getInstance().getCurrentUser() != null);
        assertEquals("+393331234567", FirebaseAuth.getInstance().getCurrentUser().getPhoneNumber());
        // Signed in, the notification permission (granted above) and the registration refresh end the sign-in back home.
        until("home", () -> nav.getCurrentDestination().getId() == R.id.screen_home);
    }
}
