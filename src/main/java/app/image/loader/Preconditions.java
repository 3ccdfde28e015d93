/*
 * Holds two static checks: one turns missing or blank payload strings into null, the other tests
 * whether two views overlap on screen.
 */
package app.image.loader;

/** String checks of the push mappers. */
public final class Preconditions {
    /** A payload value as the app uses it: null when missing or blank (optString gives "" for a missing key). */
    public static String sanitize(String value) {
        // A whitespace-only value such as "  " also becomes null, because isBlank ignores
        // whitespace.
        return value == null || value.isBlank() ? null : value;
    }

    /** Whether the two views' on-screen bounds intersect. */
    public static boolean overlaps(android.view.View a, android.view.View b) {
        int[] pa = new int[2], pb = new int[2];
        a.getLocationOnScreen(pa);
        b.getLocationOnScreen(pb);
        // Rect.intersect returns whether the two rects share area, so views whose edges only touch
        // count as not overlapping.
        return new android.graphics.Rect(pa[0], pa[1], pa[0] + a.getWidth(), pa[1] + a.getHeight())
                .intersect(pb[0], pb[1], pb[0] + b.getWidth(), pb[1] + b.getHeight());
    }
}
