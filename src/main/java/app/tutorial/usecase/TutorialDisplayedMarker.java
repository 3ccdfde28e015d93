/*
 * Ties the inherited mark-shown use case to the tutorial's own store type and adds no behaviour of
 * its own.
 */
package app.tutorial.usecase;

import app.tutorial.data.TutorialDisplayedStore;

/** ViewModelFactory's name for "mark the tutorial shown" (tutorial.TutorialDisplayedMarker) over its store. */
public final class TutorialDisplayedMarker extends tutorial.TutorialDisplayedMarker {
    public TutorialDisplayedMarker(TutorialDisplayedStore store) { super(store); }
}
