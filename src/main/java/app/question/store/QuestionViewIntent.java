/*
 * Defines the two intents a question screen can send: SetQuestion carries a full question model
 * and UpdateAnswer carries one answer. Each is a value type compared and hashed by its single
 * payload. Each is Parcelable, and its layout is only that payload's own parcel form, so writing
 * and reading go straight to the payload's writeToParcel and CREATOR. The view model turns
 * SetQuestion into an Idle state and forwards UpdateAnswer only while a question is active.
 */
package app.question.store;

import android.os.Parcel;
import android.os.Parcelable;

import answer.AnswerModel;
import kotlin.jvm.internal.Intrinsics;
import app.dialog.ViewIntent;
import survey.QuestionModel;

public abstract class QuestionViewIntent implements ViewIntent {

    /**
     * Replaces the current question outright, whatever the current state is.
     */
    public static final class SetQuestion extends QuestionViewIntent {
        public static final Parcelable.Creator<SetQuestion> CREATOR = new SetQuestionCreator();
        public final QuestionModel questionModel;

        public static final class SetQuestionCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads back exactly what writeToParcel wrote, the model alone, so the two must
                // change together.
                return new SetQuestion(QuestionModel.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final Object[] newArray(int size) {
                return new SetQuestion[size];
            }
        }

        public SetQuestion(QuestionModel questionModel) {
            // A null model is rejected here, which lets equals, hashCode and writeToParcel use it
            // without checks.
            Intrinsics.checkNotNullParameter(questionModel, "questionModel");
            this.questionModel = questionModel;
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
            if (!(other instanceof SetQuestion)) {
                return false;
            }
            SetQuestion setQuestion = (SetQuestion) other;
            if (!Intrinsics.areEqual(this.questionModel, setQuestion.questionModel)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Hash of the model alone, consistent with equals comparing only that field.
            return this.questionModel.hashCode();
        }

        @Override
        public final String toString() {
            return "SetQuestion(questionModel=" + this.questionModel + ")";
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            this.questionModel.writeToParcel(out, flags);
        }
    }

    public static final class UpdateAnswer extends QuestionViewIntent {
        public static final Parcelable.Creator<UpdateAnswer> CREATOR = new UpdateAnswerCreator();
        /**
         * Non-null answer, parceled on its own with no header in front.
         */
        public final AnswerModel answer;

        public static final class UpdateAnswerCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Mirror of writeToParcel below: the parcel holds only the answer's own form.
                return new UpdateAnswer(AnswerModel.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final Object[] newArray(int size) {
                return new UpdateAnswer[size];
            }
        }

        public UpdateAnswer(AnswerModel answer) {
            // Rejecting null here keeps the later calls on answer free of null checks.
            Intrinsics.checkNotNullParameter(answer, "answer");
            this.answer = answer;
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
            if (!(other instanceof UpdateAnswer)) {
                return false;
            }
            UpdateAnswer updateAnswer = (UpdateAnswer) other;
            if (!Intrinsics.areEqual(this.answer, updateAnswer.answer)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Hash of the answer alone, consistent with equals comparing only that field.
            return this.answer.hashCode();
        }

        @Override
        public final String toString() {
            return "UpdateAnswer(answer=" + this.answer + ")";
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            this.answer.writeToParcel(out, flags);
        }
    }
}
