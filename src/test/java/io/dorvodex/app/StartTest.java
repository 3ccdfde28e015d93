/*
 * Uses a StandInApp rule seeded with a config whose latest and mandatory version codes are both 1
 * and whose maintenance flag is off, so the tests vary only the sign-in state. Two tests build
 * MainViewModel directly from the app's own component graph and read the effect that a retry
 * leaves. The third starts MainActivity itself and reads where its nav controller ends up.
 */
package io.dorvodex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.SavedStateHandle;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthProvider;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import app.di.ActivityRetainedComponent;
import app.di.AppComponent;
import app.di.ViewModelFactory;
import app.di.ViewModelFactoryComponent;
import app.selrovex.android.R;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import io.dorvodex.app.ui.main.MainActivity;
import io.dorvodex.app.ui.main.MainViewIntent;
import io.dorvodex.app.ui.main.MainViewModel;
import io.dorvodex.core.ui.base.effects.BaseEffect;
import testsupport.StandInApp;

/**
 * The program's start: DorvodexApp creates the app component, whose view-model factory builds the main
 * screen's view model against the stand-in server; its first decision sends a user who is not signed in
 * to the sign-in graph and keeps a signed-in user home.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class StartTest {
    @Rule public final StandInApp app = new StandInApp();

    @Before
    public void startServer() throws Exception {
        app.start("{\"config\":{\"config\":{\"latest_version_code\":1,\"latest_mandatory_version_code\":1,\"maintenance\":false}}}");
    }

    private MainViewModel mainViewModel() {
        // Takes the application's generated AppComponent, so the view model is built from the same
        // bindings the app uses.
        AppComponent app = (AppComponent) ((DorvodexApp) RuntimeEnvironment.getApplication()).generatedComponent();
        // The factory component needs both the app component and a retained component built from
        // it, plus a SavedStateHandle, which is empty here.
        ViewModelFactory factory = new ViewModelFactoryComponent(app, new ActivityRetainedComponent(app)).savedStateHandle(new SavedStateHandle()).build();
        // Hilt's view-model map is keyed by class name, and the value's get() supplies the
        // instance.
        return (MainViewModel) factory.getHiltViewModelMap().get(MainViewModel.class.getName()).get();
    }

    private static void idle() throws InterruptedException {
        // Fifty rounds of running the main looper with 5 ms sleeps, roughly a quarter second, give
        // work on other threads time to post back and be processed.
        for (int i = 0; i < 50; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5); }
    }

    @Test
    public void aUserNotSignedInIsSentToSignIn() throws Exception {
        MainViewModel model = mainViewModel();
        // The retry intent starts the decision that these tests read from pendingEffect.
        model.handleIntent(MainViewIntent.RetryIntent.INSTANCE);
        idle();
        // The effect must be a DisplayScreen to auth_graph with no arguments.
        assertEquals(new BaseEffect.DisplayScreen(R.id.auth_graph, null), model.pendingEffect);
    }

    @Test
    public void aSignedInUserStaysHome() throws Exception {
        FirebaseAuth.setVerificationCode("123456");
        // Uses the code just set, so FirebaseAuth has a current user before the view model is
        // built.
        FirebaseAuth.getInstance().signInWithCredential(PhoneAuthProvider.getCredential("stand-in:+393331234567", "123456"));
        MainViewModel model = mainViewModel();
        model.handleIntent(MainViewIntent.RetryIntent.INSTANCE);
        idle();
        // Staying home means no effect at all, not a navigation to home.
        assertNull(model.pendingEffect);
    }

    @Test
    public void mainActivityShowsSignInToAUserNotSignedIn() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        NavController nav = ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_main)).getNavController();
        // The current destination is a screen inside the auth graph, so its parent's id is what is
        // compared.
        assertEquals(R.id.auth_graph, nav.getCurrentDestination().getParent().getId());
    }
}
