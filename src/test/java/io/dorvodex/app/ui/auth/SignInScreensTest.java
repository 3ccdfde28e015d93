package io.dorvodex.app.ui.auth;

import static testsupport.Screens.until;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.auth.FirebaseAuth;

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
        b.phoneInput.setText("333 1234567");
        b.termsCheckBox.setChecked(true);
        b.loginButton.performClick();
        until("the code entry", () -> b.verifyLayout.getVisibility() == View.VISIBLE);

        b.codeInput.setText("654321");
        b.verifyButton.performClick();
        until("the signed-in user", () -> FirebaseAuth.getInstance().getCurrentUser() != null);
        assertEquals("+393331234567", FirebaseAuth.getInstance().getCurrentUser().getPhoneNumber());
        // Signed in, the notification permission (granted above) and the registration refresh end the sign-in back home.
        until("home", () -> nav.getCurrentDestination().getId() == R.id.screen_home);
    }
}
