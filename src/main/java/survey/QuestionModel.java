/*
 * Pairs a survey question with the answer state for it, so both travel as one Parcelable. getItems
 * joins the two: each answer of the question becomes a display item whose selected flag comes from
 * the answer state's selected ids. withAnswers builds a new pair with the same question and a
 * replaced answer state, leaving the original unchanged. The parcel holds the question's fields
 * followed by the answer state's fields.
 */
package survey;

import android.os.Parcel;
import android.os.Parcelable;

import answers.SurveyAnswerItem;

import io.dorvodex.core.ui.common.Content;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionModel implements Parcelable {
    public static final Creator<QuestionModel> CREATOR = new QuestionModelCreator();
    /**
     * Placeholder pair built from the two EMPTY values, both keyed by id -1.
     */
    public static final QuestionModel EMPTY = new QuestionModel(SurveyQuestion.EMPTY, SurveyQuestionAndAnswers2.EMPTY);
    public final SurveyQuestion surveyQuestion;
    public final SurveyQuestionAndAnswers2 surveyQuestionAndAnswers;

    public static final class QuestionModelCreator implements Creator<QuestionModel> {
        @Override // android.os.Parcelable.Creator
        public final QuestionModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the question first and the answer state second, matching the order
            // writeToParcel writes them; swapping either side would misread every field.
            return new QuestionModel(SurveyQuestion.CREATOR.createFromParcel(parcel), SurveyQuestionAndAnswers2.CREATOR.createFromParcel(parcel));
        }

        @Override // android.os.Parcelable.Creator
        public final QuestionModel[] newArray(int i) {
            return new QuestionModel[i];
        }
    }

    public QuestionModel(SurveyQuestion surveyQuestion, SurveyQuestionAndAnswers2 surveyQuestionAndAnswers2) {
        Intrinsics.checkNotNullParameter(surveyQuestion, "surveyQuestion");
        Intrinsics.checkNotNullParameter(surveyQuestionAndAnswers2, "surveyQuestionAndAnswers");
        this.surveyQuestion = surveyQuestion;
        this.surveyQuestionAndAnswers = surveyQuestionAndAnswers2;
    }

    public final ArrayList<SurveyAnswerItem> getItems() {
        List<SurveyQuestion.SurveyAnswer> list = this.surveyQuestion.answers;
        // Sized to the answer count when the list is a Collection, otherwise to 10.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        // For answers with ids 1, 2, 3 and selected ids [2], the items get selected flags false,
        // true, false; contains scans the list, boxing each long id to Long for the comparison.
        for (SurveyQuestion.SurveyAnswer answer : list) {
            // Content.Text built with its first argument left at the default value
            arrayList.add(new SurveyAnswerItem(answer.id, new Content.Text(0, answer.answer), new Content.Text(0, answer.hint), this.surveyQuestionAndAnswers.selectedAnswers.contains(answer.id)));
        }
        return arrayList;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        this.surveyQuestion.writeToParcel(parcel, i);
        this.surveyQuestionAndAnswers.writeToParcel(parcel, i);
    }

    /**
     * The new instance shares the same question object; only the answer state is swapped.
     */
    public static QuestionModel withAnswers(QuestionModel questionModel, SurveyQuestionAndAnswers2 surveyQuestionAndAnswers2) {
        SurveyQuestion surveyQuestion = questionModel.surveyQuestion;
        Intrinsics.checkNotNullParameter(surveyQuestion, "surveyQuestion");
        return new QuestionModel(surveyQuestion, surveyQuestionAndAnswers2);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof QuestionModel) {
                QuestionModel questionModel = (QuestionModel) obj;
                if (!Intrinsics.areEqual(this.surveyQuestion, questionModel.surveyQuestion) || !Intrinsics.areEqual(this.surveyQuestionAndAnswers, questionModel.surveyQuestionAndAnswers)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines question hash * 31 + answer state hash, covering the same two fields equals
        // compares.
        return (this.surveyQuestion.hashCode() * 31) + this.surveyQuestionAndAnswers.hashCode();
    }

    public String toString() {
        return "QuestionModel(surveyQuestion=" + this.surveyQuestion + ", surveyQuestionAndAnswers=" + this.surveyQuestionAndAnswers + ')';
    }
}
