/*
 * Holds one survey question as a Parcelable value: an identifier (a SurveyQuestionBase subclass
 * carrying id and AnswerType), question text, an optional image string, ordered answers and a
 * maxAnswers number. The nested SurveyAnswer parcels as id, answer text and hint. The outer parcel
 * writes its answers as a count followed by that many SurveyAnswer bodies, which the creator reads
 * back in the same order. withIdentifier copies every other field onto a new identifier, and
 * equals and hashCode cover all five fields.
 */
package survey;



import android.os.Parcel;
import android.os.Parcelable;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class SurveyQuestion implements Parcelable {
    public static final Creator<SurveyQuestion> CREATOR = new SurveyQuestionCreator();
    /**
     * Placeholder with the EmptyQuestion identifier, empty text, no image, no answers and
     * maxAnswers -1.
     */
    public static final SurveyQuestion EMPTY = new SurveyQuestion(SurveyQuestionBase.EmptyQuestion.EMPTY, "", (String) null, EmptyList.INSTANCE, -1);
    public final List<SurveyAnswer> answers;
    /**
     * Stored with writeParcelable, so the concrete subclass travels with the parcel and selects
     * its own CREATOR on read.
     */
    public final SurveyQuestionBase identifier;
    /**
     * May be null; the constructor checks only identifier, question and answers.
     */
    public final String image;
    public final int maxAnswers;
    public final String question;

    public static final class SurveyQuestionCreator implements Creator<SurveyQuestion> {
        @Override // android.os.Parcelable.Creator
        public final SurveyQuestion createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Uses this class's loader to resolve the identifier subclass recorded in the parcel;
            // a null identifier here fails the constructor's null check.
            SurveyQuestionBase surveyQuestionBase = (SurveyQuestionBase) parcel.readParcelable(SurveyQuestion.class.getClassLoader());
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            int readInt = parcel.readInt();
            // A negative count makes this constructor throw; a count larger than the answers
            // actually written would read into maxAnswers and beyond.
            ArrayList arrayList = new ArrayList(readInt);
            int i = 0;
            // Reads exactly readInt answers; with 2 written, the loop runs for i = 0 and 1, then
            // the next int read is maxAnswers.
            while (i != readInt) {
                arrayList.add(SurveyAnswer.CREATOR.createFromParcel(parcel));
                i++;
            }
            // maxAnswers is read last because writeToParcel writes it after the answers.
            return new SurveyQuestion(surveyQuestionBase, readString, readString2, arrayList, parcel.readInt());
        }

        @Override // android.os.Parcelable.Creator
        public final SurveyQuestion[] newArray(int i) {
            return new SurveyQuestion[i];
        }
    }

    /**
     * Answer text and hint may be null; nothing checks them, and equals and hashCode treat null as
     * a value.
     */
    public static final class SurveyAnswer implements Parcelable {
        public static final Creator<SurveyAnswer> CREATOR = new SurveyAnswerCreator();
        public final String answer;
        public final String hint;
        public final long id;

        public static final class SurveyAnswerCreator implements Creator<SurveyAnswer> {
            @Override // android.os.Parcelable.Creator
            public final SurveyAnswer createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads id, answer, hint in the same order writeToParcel writes them.
                return new SurveyAnswer(parcel.readLong(), parcel.readString(), parcel.readString());
            }

            @Override // android.os.Parcelable.Creator
            public final SurveyAnswer[] newArray(int i) {
                return new SurveyAnswer[i];
            }
        }

        public SurveyAnswer(long j, String str, String str2) {
            this.id = j;
            this.answer = str;
            this.hint = str2;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof SurveyAnswer) {
                    SurveyAnswer surveyAnswer = (SurveyAnswer) obj;
                    if (this.id != surveyAnswer.id || !Intrinsics.areEqual(this.answer, surveyAnswer.answer) || !Intrinsics.areEqual(this.hint, surveyAnswer.hint)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // With id 5 and both strings null: 5 * 31 = 155, then (155 + 0) * 31 = 4805, plus 0
            // gives 4805.
            int hashCode = Long.hashCode(this.id) * 31;
            String str = this.answer;
            int i = 0;
            int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
            String str2 = this.hint;
            if (str2 != null) {
                i = str2.hashCode();
            }
            return hashCode2 + i;
        }

        public String toString() {
            return "Answer(id=" + this.id + ", answer=" + this.answer + ", hint=" + this.hint + ')';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeLong(this.id);
            parcel.writeString(this.answer);
            parcel.writeString(this.hint);
        }
    }

    /**
     * Parcelled by constant name, so renaming a constant makes valueOf fail on parcels written
     * with the old name.
     */
    public enum AnswerType {
        SINGLE_CHOICE,
        MULTIPLE_CHOICE,
        OPEN
    }

    /**
     * Only the identifier changes; question, image, the same answers list and maxAnswers carry
     * over from the given instance.
     */
    public static SurveyQuestion withIdentifier(SurveyQuestion surveyQuestion, SurveyQuestionBase surveyQuestionBase) {
        String str2 = surveyQuestion.image;
        int i = surveyQuestion.maxAnswers;
        String str = surveyQuestion.question;
        Intrinsics.checkNotNullParameter(str, "question");
        List<SurveyAnswer> list = surveyQuestion.answers;
        Intrinsics.checkNotNullParameter(list, "answers");
        return new SurveyQuestion(surveyQuestionBase, str, str2, list, i);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SurveyQuestion) {
                SurveyQuestion surveyQuestion = (SurveyQuestion) obj;
                if (!Intrinsics.areEqual(this.identifier, surveyQuestion.identifier) || !Intrinsics.areEqual(this.question, surveyQuestion.question) || !Intrinsics.areEqual(this.image, surveyQuestion.image) || !Intrinsics.areEqual(this.answers, surveyQuestion.answers) || this.maxAnswers != surveyQuestion.maxAnswers) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        int d = (this.identifier.hashCode() * 31 + this.question.hashCode()) * 31;
        String str = this.image;
        // Folds identifier, question, image (0 when null), answers, then maxAnswers, multiplying
        // by 31 between steps in the order equals compares them.
        return Integer.hashCode(this.maxAnswers) + ((d + (str == null ? 0 : str.hashCode())) * 31 + this.answers.hashCode()) * 31;
    }

    public String toString() {
        StringBuilder d = new StringBuilder("SurveyQuestionModel(identifier=");
        d.append(this.identifier);
        d.append(", question=");
        d.append(this.question);
        d.append(", image=");
        d.append(this.image);
        d.append(", answers=");
        d.append(this.answers);
        d.append(", maxAnswers=");
        d.append(this.maxAnswers);
        d.append(')');
        return d.toString();
    }

    public SurveyQuestion(SurveyQuestionBase surveyQuestionBase, String str, String str2, List<SurveyAnswer> list, int i) {
        Intrinsics.checkNotNullParameter(surveyQuestionBase, "identifier");
        Intrinsics.checkNotNullParameter(str, "question");
        Intrinsics.checkNotNullParameter(list, "answers");
        this.identifier = surveyQuestionBase;
        this.question = str;
        this.image = str2;
        this.answers = list;
        this.maxAnswers = i;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Written first since the creator reads it first; writeParcelable also records the
        // concrete class name.
        parcel.writeParcelable(this.identifier, i);
        parcel.writeString(this.question);
        parcel.writeString(this.image);
        // The count read by the creator is written first, before the answers follow.
        parcel.writeInt(this.answers.size()); Iterator g = this.answers.iterator();
        while (g.hasNext()) {
            ((SurveyAnswer) g.next()).writeToParcel(parcel, i);
        }
        // Written after the answers so the creator finds it once the counted answers have been
        // read.
        parcel.writeInt(this.maxAnswers);
    }
}
