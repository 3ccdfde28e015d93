/*
 * Reports whether a one-time prompt has already happened by reading the preference key chosen from
 * a Status2 value, using the keys TutorialDisplayedMarker writes. Labelled blocks act as an
 * expression. Breaking out of shown sets displayed to true. Falling through sets it to false and
 * breaks out of decided.
 */
package tutorial;

import app.status.model.Status2;
import datasource.DefaultPreferenceSource;
import kotlin.NoWhenBranchMatchedException;
import repository.PreferenceSource;
import kotlin.jvm.internal.Intrinsics;

public class TutorialDisplayedQuery {

    public final PreferenceSource preferences;

    /**
     * The boxed result comes from the primitive displayed, so it is never null.
     */
    public final Boolean isDisplayed(TutorialDisplayedQuery.CheckParams params){
        Long storedValue;
        boolean displayed;
        decided: {
            Status2 operation;
            shown: {
                // The cast holds because the constructor only accepts DefaultPreferenceSource.
                DefaultPreferenceSource source = (DefaultPreferenceSource)this.preferences;
                operation = params.operation;
                // a stored value of at least 1 (exactly 1 for the permission) counts as shown
                if (Intrinsics.areEqual(operation, Status2.Active.INSTANCE)) {
                    storedValue = source.store.readLong("PREFS_KEY_DEADLINES_TUTORIAL_DISPLAYED");
                    // A null read counts as 0, so a key that was never written reads as not
                    // displayed.
                    if ((storedValue != null ? storedValue : 0L) >= 1L) {
                        break shown;
                    }
                } else if (Intrinsics.areEqual(operation, Status2.Idle.INSTANCE)) {
                    storedValue = source.store.readLong("PREFS_KEY_DOCUMENT_TUTORIAL_DISPLAYED");
                    if ((storedValue != null ? storedValue : 0L) >= 1L) {
                        break shown;
                    }
                } else {
                    if (!Intrinsics.areEqual(operation, Status2.Closed.INSTANCE)) {
                        // An unmatched Status2 value throws instead of answering false.
                        throw new NoWhenBranchMatchedException();
                    }

                    storedValue = source.store.readLong("PREFS_KEY_NOTIFICATION_PERMISSION_ASKED");
                    // Because this branch tests equality, a stored 2 would count as shown for the
                    // two tutorial keys above but not here.
                    if ((storedValue != null ? storedValue : 0L) == 1L) {
                        break shown;
                    }
                }

                // Reached only when the stored value fails its branch's test.
                displayed = false;
                break decided;
            }

            displayed = true;
        }

        return displayed;
    }

    public TutorialDisplayedQuery(DefaultPreferenceSource preferences) {
        this.preferences = preferences;
    }

    public static final class CheckParams {

        public final Status2 operation;

        public CheckParams(Status2 operation) {
            // A null operation is rejected here because hashCode dereferences it.
            Intrinsics.checkNotNullParameter(operation, "operation");
            this.operation = operation;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof CheckParams)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.operation, ((CheckParams)o).operation)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public final int hashCode() {
            return this.operation.hashCode();
        }

        public final String toString() {
            return "Params(operation=" + this.operation + ')';
        }
    }

}
