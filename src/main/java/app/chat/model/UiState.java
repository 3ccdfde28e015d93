/*
 * Two UI state kinds, Loading and Empty, each offered as a shared INSTANCE.
 */
package app.chat.model;

public abstract class UiState {

    public static final class Loading extends UiState {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Empty extends UiState {
        public static final Empty INSTANCE = new Empty();
    }
}
