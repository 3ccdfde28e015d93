/*
 * Two UI event kinds, Refresh and Dismiss, each offered as a shared INSTANCE.
 */
package app.chat.model;

public abstract class UiEvent {

    public static final class Refresh extends UiEvent {
        public static final Refresh INSTANCE = new Refresh();
    }

    public static final class Dismiss extends UiEvent {
        public static final Dismiss INSTANCE = new Dismiss();
    }
}
