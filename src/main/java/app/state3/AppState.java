/*
 * Closed set of four app load states. Each state is a stateless singleton, so callers compare
 * states by identity or type.
 */
package app.state3;

public abstract class AppState {

    public static final class Empty extends AppState {
        public static final Empty INSTANCE = new Empty();
    }

    public static final class Failed extends AppState {
        public static final Failed INSTANCE = new Failed();
    }

    public static final class Initial extends AppState {
        public static final Initial INSTANCE = new Initial();
    }

    public static final class Loaded extends AppState {
        public static final Loaded INSTANCE = new Loaded();
    }
}
