package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

/** What the screen tests share: waiting on the main looper, and finding a view by its text. */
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
}
