/*
 * Ties the inherited shown-check use case to the tutorial's own store type and adds no behaviour
 * of its own.
 */
package app.tutorial.usecase;

import app.tutorial.data.TutorialDisplayedStore;

/** ViewModelFactory's name for the "tutorial shown?" check (tutorial.TutorialDisplayedQuery) over its store. */
public final class TutorialDisplayedQuery extends tutorial.TutorialDisplayedQuery {
    public TutorialDisplayedQuery(TutorialDisplayedStore store) { super(store); }
}
