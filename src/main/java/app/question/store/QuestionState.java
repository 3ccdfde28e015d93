/*
 * Defines the two states of a question screen and how each is parceled. Idle holds a question
 * model supplied by the caller, and Finished is a singleton built on the shared empty model. Both
 * expose their model through getQuestionModel, which the selector reads. Idle writes only its
 * model to a parcel and reads it back through the model's own creator. Finished writes a marker
 * int and always restores the singleton, so identity equality still holds after a round trip.
 */
package app.question.store;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import app.dialog.ViewState;
import survey.QuestionModel;

public abstract class QuestionState implements ViewState {
    /**
     * Base copy of the model; Idle keeps a second copy in its own field and overrides the getter
     * to return that one.
     */
    public final QuestionModel questionModel;

    public QuestionState(QuestionModel questionModel) {
        this.questionModel = questionModel;
    }

    public QuestionModel getQuestionModel() {
        return this.questionModel;
    }

    public static final class Idle extends QuestionState {
        public static final Parcelable.Creator<Idle> CREATOR = new IdleCreator();
        public final QuestionModel questionModel;

        public static final class IdleCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new Idle(QuestionModel.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final Object[] newArray(int size) {
                return new Idle[size];
            }
        }

        public Idle(QuestionModel questionModel) {
            super(questionModel);
            // The null check runs after super, so the base field is already set when a null model
            // is rejected.
            Intrinsics.checkNotNullParameter(questionModel, "questionModel");
            this.questionModel = questionModel;
        }

        @Override
        public final QuestionModel getQuestionModel() {
            return this.questionModel;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Idle)) {
                return false;
            }
            Idle idle = (Idle) other;
            if (!Intrinsics.areEqual(this.questionModel, idle.questionModel)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.questionModel.hashCode();
        }

        @Override
        public final String toString() {
            return "Idle(questionModel=" + this.questionModel + ")";
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The parcel layout is just the model's own form, which the creator above relies on to
            // rebuild Idle.
            this.questionModel.writeToParcel(out, flags);
        }
    }

    public static final class Finished extends QuestionState {
        /**
         * The only instance the creator returns; Finished has no equals override, so comparisons
         * depend on there being this one object.
         */
        public static final Finished INSTANCE = new Finished();
        public static final Parcelable.Creator<Finished> CREATOR = new FinishedCreator();

        public static final class FinishedCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the marker int that writeToParcel wrote, so the parcel position stays in
                // step; its value is not checked.
                parcel.readInt();
                return Finished.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new Finished[size];
            }
        }

        public Finished() {
            super(QuestionModel.EMPTY);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }
    }
}
