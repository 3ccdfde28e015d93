/*
 * Parcelable survey content: an identifier item, an optional title, an ordered list of questions
 * and an optional closing title, text and image. writeToParcel and SurveyModelCreator must handle
 * the fields in the same order, with the question list written as a count followed by each
 * question. Equality and hashing cover all six fields, so two models are equal only when
 * identifier, strings and question lists all match.
 */
package survey.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;



import kotlin.jvm.internal.Intrinsics;

import survey.SurveyQuestion;

public final class SurveyModel implements Parcelable {
    public static final Parcelable.Creator<SurveyModel> CREATOR = new SurveyModelCreator();

    /**
     * Default model keyed by the shared SurveyMarker, with no questions and every optional string
     * null.
     */
    public static final SurveyModel EMPTY = new SurveyModel(SurveyItem.SurveyMarker.instance, null, EmptyList.INSTANCE, null, null, null);

    public final SurveyItem identifier;
    public final String title;

    public final List<SurveyQuestion> questions;
    public final String finalTitle;
    public final String finalText;
    public final String finalImage;

    /**
     * Only identifier and questions are required; the four strings may be null.
     */
    public SurveyModel(SurveyItem identifier, String title, List<SurveyQuestion> questions, String finalTitle, String finalText, String finalImage) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        Intrinsics.checkNotNullParameter(questions, "questions");
        this.identifier = identifier;
        this.title = title;
        this.questions = questions;
        this.finalTitle = finalTitle;
        this.finalText = finalText;
        this.finalImage = finalImage;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Written as a nested Parcelable so the reader can recreate the matching SurveyItem
        // subtype through its CREATOR.
        out.writeParcelable(this.identifier, flags);
        out.writeString(this.title);
        // The count goes first so the reader knows how many questions follow; an empty list writes
        // just 0.
        out.writeInt(this.questions.size()); Iterator itWriteHeaderAndIterate = this.questions.iterator();
        while (itWriteHeaderAndIterate.hasNext()) {
            ((SurveyQuestion) itWriteHeaderAndIterate.next()).writeToParcel(out, flags);
        }
        out.writeString(this.finalTitle);
        out.writeString(this.finalText);
        out.writeString(this.finalImage);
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
        if (!(other instanceof SurveyModel)) {
            return false;
        }
        SurveyModel surveyModel = (SurveyModel) other;
        if (!Intrinsics.areEqual(this.identifier, surveyModel.identifier)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, surveyModel.title)) {
            return false;
        }
        // List equality compares questions element by element and in order.
        if (!Intrinsics.areEqual(this.questions, surveyModel.questions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.finalTitle, surveyModel.finalTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.finalText, surveyModel.finalText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.finalImage, surveyModel.finalImage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-based fold over the six fields with null strings counting as 0; for example, with
        // all four strings null the result is (h(identifier)*31*31 + h(questions))*31*31*31.
        int iHashCode = this.identifier.hashCode() * 31;
        String str = this.title;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        int iD = (iHashCode2 + this.questions.hashCode()) * 31;
        String str2 = this.finalTitle;
        int iHashCode3 = (iD + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.finalText;
        int iHashCode4 = (iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.finalImage;
        return iHashCode4 + (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SurveyModel(identifier=" + this.identifier + ", title=" + this.title + ", questions=" + this.questions + ", finalTitle=" + this.finalTitle + ", finalText=" + this.finalText + ", finalImage=" + this.finalImage + ")";
    }

    public static final class SurveyModelCreator implements Parcelable.Creator<SurveyModel> {
        @Override
        public final SurveyModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Uses SurveyModel's class loader to resolve the written SurveyItem subtype; a null
            // result fails the constructor's null check.
            SurveyItem identifier = (SurveyItem) parcel.readParcelable(SurveyModel.class.getClassLoader());
            String title = parcel.readString();
            int size = parcel.readInt();
            // A negative count from a corrupt parcel makes the ArrayList constructor throw
            // IllegalArgumentException before any question is read.
            ArrayList<SurveyQuestion> questions = new ArrayList<>(size);
            // Each step reads one question into the list and yields the next index.
            for (int i = 0; i != size; i++) { questions.add(SurveyQuestion.CREATOR.createFromParcel(parcel));
            }
            // The closing strings are read only after every question, matching the write order.
            String finalTitle = parcel.readString();
            String finalText = parcel.readString();
            String finalImage = parcel.readString();
            return new SurveyModel(identifier, title, questions, finalTitle, finalText, finalImage);
        }

        @Override
        public final SurveyModel[] newArray(int size) {
            return new SurveyModel[size];
        }
    }
}
