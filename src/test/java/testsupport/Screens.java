/*
 * Helpers that let the screen tests drive the app under Robolectric. until runs the paused main
 * looper between checks, so posted work and navigation happen while a test waits. mainGraph builds
 * the host that shown, withText and signInThroughScreens then act on.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import java.util.function.BooleanSupplier;

import app.binding.LoginBindingBase;
import app.selrovex.android.R;
import io.dorvodex.app.ui.auth.login.LoginFragment;
import io.dorvodex.app.ui.auth.welcome.WelcomeFragment;

/** What the screen tests share: the app's main graph in a host, waiting on the main looper, and finding a view by its text. */
public final class Screens {
    private Screens() {}

    public static void until(String what, BooleanSupplier done) throws InterruptedException {
        // At most 300 rounds of idling plus a 10 ms sleep, so about three seconds plus the idle
        // work before giving up.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10); }
        // The loop stops at 300 without testing done again, so this check still catches work
        // finished in the last round.
        if (!done.getAsBoolean()) throw new AssertionError("timed out waiting for " + what);
    }

    public static View withText(View v, String text) {
        // Depth-first, parent before children, and the first match wins; contentEquals compares
        // the characters, so styled text matches too. Null when nothing matches.
        if (v instanceof TextView t && text.contentEquals(t.getText())) return v;
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) { View f = withText(g.getChildAt(i), text); if (f != null) return f; }
        return null;
    }

    /** The screen that {@code navHost} shows now (its primary fragment, once it has a view), or null. */
    public static Fragment shown(NavHostFragment navHost) {
        Fragment f = navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        // The primary fragment is set before its view is created; without the view check a caller
        // could act on a screen not yet shown.
        return f != null && f.getView() != null ? f : null;
    }

    /** Signs in through the sign-in screens as a user does: welcome's button, the number and the ticked terms, then the code. */
    public static void signInThroughScreens(NavHostFragment navHost, String phone, String code) throws InterruptedException {
        until("the welcome screen", () -> shown(navHost) instanceof WelcomeFragment);
        shown(navHost).requireView().findViewById(R.id.button).performClick();
        until("the login screen", () -> shown(navHost) instanceof LoginFragment);
        // The login fragment's binding field, cast to the binding base that holds its views.
        LoginBindingBase b = (LoginBindingBase) ((LoginFragment) shown(navHost)).binding;
        b.phoneInput.setText(phone);
        b.termsCheckBox.setChecked(true);
        b.loginButton.performClick();
        until("the code entry", () -> b.verifyLayout.getVisibility() == View.VISIBLE);
        b.codeInput.setText(code);
        b.verifyButton.performClick();
    }

    /** The app's main graph in a NavHostFragment added to {@code host}, a blank fragment at home, starting at {@code start} (0: the graph's own start). */
    public static NavHostFragment mainGraph(FragmentActivity host, int start) {
        NavHostFragment navHost = new NavHostFragment();
        // commitNow attaches the host at once, so its NavController is ready on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, navHost).commitNow();
        // The home destination's class is swapped before setGraph, which opens the start
        // destination at once.
        NavGraph graph = navHost.getNavController().getNavInflater().inflate(R.xml.main_graph);
        ((FragmentNavigator.Destination) graph.findNode(R.id.screen_home)).setClassName(Fragment.class.getName());
        if (start != 0) graph.setStartDestination(start);
        navHost.getNavController().setGraph(graph);
        return navHost;
    }
}
