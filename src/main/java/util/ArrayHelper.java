/*
 * Static helpers whose only shared state is mainThread: three visibility setters, all of which go
 * through setVisible, and listOf over an array.
 */
package util;

import android.view.View;

import java.util.Arrays;
import java.util.List;

/**
 * Small shared helpers R8 had merged into one class: the bindings' visibility adapter, the cached
 * main thread of CloseableRegistry, and listOf.
 */
public final class ArrayHelper {
    /** The main thread, cached on first use. */
    public static Thread mainThread;

    /**
     * No instances; every member is static.
     */
    private ArrayHelper() {}

    /** Binding adapter: VISIBLE when true, else GONE. */
    public static void setVisible(View view, boolean visible) { view.setVisibility(visible ? View.VISIBLE : View.GONE); }

    /** A progress view is shown while running. */
    public static void setRunning(View view, boolean running) { setVisible(view, running); }

    /** The list under a refresh layout is hidden while it refreshes (inferred: the binding passes the refreshing flag). */
    public static void bindState(View view, boolean refreshing) { setVisible(view, !refreshing); }

    /**
     * Arrays.asList wraps the array itself, so the list has a fixed size and writes go through to
     * the array.
     */
    public static <T> List<T> listOf(T[] items) { return Arrays.asList(items); }
}
