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

import app.selrovex.android.R;

/** What the screen tests share: the app's main graph in a host, waiting on the main looper, and finding a view by its text. */
public final class Screens {
    private Screens() {}

    public static void until(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10); }
        if (!done.getAsBoolean()) throw new AssertionError("timed out waiting for " + what);
    }

    public static View withText(View v, String text) {
        if (v instanceof TextView t && text.contentEquals(t.getText())) return v;
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) { View f = withText(g.getChildAt(i), text); if (f != null) return f; }
        return null;
    }

    /** The app's main graph in a NavHostFragment added to {@code host}, a blank fragment at home, starting at {@code start} (0: the graph's own start). */
    public static NavHostFragment mainGraph(FragmentActivity host, int start) {
        NavHostFragment navHost = new NavHostFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, navHost).commitNow();
        NavGraph graph = navHost.getNavController().getNavInflater().inflate(R.xml.main_graph);
        ((FragmentNavigator.Destination) graph.findNode(R.id.screen_home)).setClassName(Fragment.class.getName());
        if (start != 0) graph.setStartDestination(start);
        navHost.getNavController().setGraph(graph);
        return navHost;
    }
}
