/*
 * Records in preferences that a one-time prompt has happened, choosing the key from a Status2
 * value. Active, Idle and Closed each map to their own key, and each branch stores 1.
 * TutorialDisplayedQuery reads these same keys back, so the key names must stay in step across
 * both.
 */
package tutorial;

import app.status.model.Status2;
import datasource.DefaultPreferenceSource;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import repository.PreferenceSource;
import kotlin.jvm.internal.Intrinsics;

public class TutorialDisplayedMarker {

    /**
     * The constructor accepts only DefaultPreferenceSource, which is what lets markDisplayed cast
     * back to it to reach store.
     */
    public final PreferenceSource preferences;

    public final Unit markDisplayed(TutorialDisplayedMarker.MarkParams params){
        DefaultPreferenceSource source = (DefaultPreferenceSource)this.preferences;
        Status2 operation = params.operation;
        Long displayedValue;
        if (Intrinsics.areEqual(operation, Status2.Active.INSTANCE)) {

            displayedValue = 1L;
            source.store.writeLong("PREFS_KEY_DEADLINES_TUTORIAL_DISPLAYED", displayedValue);
        } else if (Intrinsics.areEqual(operation, Status2.Idle.INSTANCE)) {

            displayedValue = 1L;
            source.store.writeLong("PREFS_KEY_DOCUMENT_TUTORIAL_DISPLAYED", displayedValue);
        } else {
            // Any other Status2 value has no key and fails with NoWhenBranchMatchedException, so a
            // new state needs a branch here.
            if (!Intrinsics.areEqual(operation, Status2.Closed.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }

            displayedValue = 1L;
            source.store.writeLong("PREFS_KEY_NOTIFICATION_PERMISSION_ASKED", displayedValue);
        }

        // Returns Unit so Kotlin callers see a unit result.
        return Unit.INSTANCE;
    }

    public TutorialDisplayedMarker(DefaultPreferenceSource preferences) {
        this.preferences = preferences;
    }

    public static final class MarkParams {
        public final Status2 operation;

        public MarkParams(Status2 operation) {
            // A null operation is rejected here because hashCode dereferences it.
            Intrinsics.checkNotNullParameter(operation, "operation");
            this.operation = operation;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof MarkParams)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.operation, ((MarkParams) o).operation)) {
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
