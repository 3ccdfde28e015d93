/*
 * Identifies a survey question by a numeric id and an AnswerType, with final subclasses that mark
 * the question's kind: EmptyQuestion, SingleQuestion, Question, FirstQuestion and LastQuestion.
 * Each subclass is Parcelable with its own CREATOR. All but EmptyQuestion write their id followed
 * by the type's enum name. SurveyQuestion stores one of them through Parcel.writeParcelable, which
 * records the concrete class so that readParcelable picks the matching CREATOR. Equality and
 * hashing are defined per subclass on id and type, so a FirstQuestion and a LastQuestion with the
 * same id and type are not equal.
 */
package survey;

import android.os.Parcel;
import android.os.Parcelable;

import survey.SurveyQuestion.AnswerType;

import kotlin.jvm.internal.Intrinsics;

public abstract class SurveyQuestionBase implements Parcelable {
    /**
     * Set by the base constructor; the subclasses other than EmptyQuestion keep their own copies
     * of id and type, and their getters return those copies.
     */
    public final long id;
    public final AnswerType type;

    /**
     * Placeholder with id -1 and SINGLE_CHOICE type; it has no equals override, so it compares by
     * identity, which works because the creator hands back the shared EMPTY instance.
     */
    public static final class EmptyQuestion extends SurveyQuestionBase {
        public static final Creator<EmptyQuestion> CREATOR = new EmptyQuestionCreator();
        /**
         * Shared instance returned by both SurveyQuestion.EMPTY's identifier and the creator, so
         * every unparcelled empty identifier is this one object.
         */
        public static final EmptyQuestion EMPTY = new EmptyQuestion();

        public EmptyQuestion() {
            super(-1, AnswerType.SINGLE_CHOICE);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Writes one int so that the creator has exactly one value to consume; its value is
            // never checked on read.
            parcel.writeInt(1);
        }

        public static final class EmptyQuestionCreator implements Creator<EmptyQuestion> {
            @Override // android.os.Parcelable.Creator
            public final EmptyQuestion createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the int written by writeToParcel so that the parcel position stays
                // aligned for SurveyQuestion's following fields.
                parcel.readInt();
                return EmptyQuestion.EMPTY;
            }

            @Override // android.os.Parcelable.Creator
            public final EmptyQuestion[] newArray(int i) {
                return new EmptyQuestion[i];
            }
        }
    }

    /**
     * Question kind whose parcel form and equality use only id and type; it differs from the other
     * kinds by class alone.
     */
    public static final class SingleQuestion extends SurveyQuestionBase {
        public static final Creator<SingleQuestion> CREATOR = new SingleQuestionCreator();
        public final long id;
        public final AnswerType type;

        /**
         * Type must be non-null; the same id and type go both to the base constructor and to this
         * class's own fields.
         */
        public SingleQuestion(long j, AnswerType answerType) {
            Intrinsics.checkNotNullParameter(answerType, "type");
            super(j, answerType);
            this.id = j;
            this.type = answerType;
        }

        /**
         * Overrides return this class's own fields, which hold the same values that were passed to
         * the base constructor.
         */
        @Override
        public long getId() {
            return this.id;
        }

        @Override
        public AnswerType getType() {
            return this.type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Layout is a long id, then the type's enum name as a string; the creator reads them back
         * in this order.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeLong(this.id);
            parcel.writeString(this.type.name());
        }

        public static final class SingleQuestionCreator implements Creator<SingleQuestion> {
            @Override // android.os.Parcelable.Creator
            public final SingleQuestion createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // valueOf throws IllegalArgumentException when the stored name matches no
                // AnswerType constant, and NullPointerException when the string is null.
                return new SingleQuestion(parcel.readLong(), AnswerType.valueOf(parcel.readString()));
            }

            @Override // android.os.Parcelable.Creator
            public final SingleQuestion[] newArray(int i) {
                return new SingleQuestion[i];
            }
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof SingleQuestion) {
                    SingleQuestion singleQuestion = (SingleQuestion) obj;
                    // Because the class is final, only another SingleQuestion with an equal id and
                    // the same enum constant matches.
                    if (this.id != singleQuestion.id || this.type != singleQuestion.type) {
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
            // With id 3 this part is Long.hashCode(3) * 31 = 93; the enum's hashCode is
            // identity-based, so the total can differ between processes and should not be
            // persisted.
            int hashCode = Long.hashCode(this.id) * 31;
            return this.type.hashCode() + hashCode;
        }

        public String toString() {
            return "SingleQuestion(id=" + this.id + ", type=" + this.type + ')';
        }
    }

    /**
     * Same shape as SingleQuestion, but equality and the CREATOR lookup on read depend on this
     * exact class.
     */
    public static final class Question extends SurveyQuestionBase {
        public static final Creator<Question> CREATOR = new QuestionCreator();
        public final long id;
        public final AnswerType type;

        /**
         * Checks that type is non-null, then stores id and type both in the base and in this
         * class's fields.
         */
        public Question(long j, AnswerType answerType) {
            Intrinsics.checkNotNullParameter(answerType, "type");
            super(j, answerType);
            this.id = j;
            this.type = answerType;
        }

        /**
         * Returns this class's own id field rather than the base field; both hold the same value.
         */
        @Override
        public long getId() {
            return this.id;
        }

        @Override
        public AnswerType getType() {
            return this.type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the id as a long and then the type name; QuestionCreator must read them in this
         * order.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeLong(this.id);
            parcel.writeString(this.type.name());
        }

        public static final class QuestionCreator implements Creator<Question> {
            @Override // android.os.Parcelable.Creator
            public final Question createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Rebuilds the type from its name, so a name that matches no constant fails here
                // with valueOf's exception.
                return new Question(parcel.readLong(), AnswerType.valueOf(parcel.readString()));
            }

            @Override // android.os.Parcelable.Creator
            public final Question[] newArray(int i) {
                return new Question[i];
            }
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Question) {
                    Question question = (Question) obj;
                    // A Question never equals another subclass instance, even with the same id and
                    // type, because of the instanceof check.
                    if (this.id != question.id || this.type != question.type) {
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
            // Hash is Long.hashCode(id) * 31 + type.hashCode(); for a large id such as 2^32 + 1,
            // Long.hashCode folds the high and low halves to 0, so the id part becomes 0.
            int hashCode = Long.hashCode(this.id) * 31;
            return this.type.hashCode() + hashCode;
        }

        public String toString() {
            return "Question(id=" + this.id + ", type=" + this.type + ')';
        }
    }

    /**
     * Another kind with the same parcel layout and id-and-type equality as its siblings.
     */
    public static final class LastQuestion extends SurveyQuestionBase {
        public static final Creator<LastQuestion> CREATOR = new LastQuestionCreator();
        public final long id;
        public final AnswerType type;

        /**
         * Rejects a null type before storing id and type in both the base and this class.
         */
        public LastQuestion(long j, AnswerType answerType) {
            Intrinsics.checkNotNullParameter(answerType, "type");
            super(j, answerType);
            this.id = j;
            this.type = answerType;
        }

        @Override
        public long getId() {
            return this.id;
        }

        @Override
        public AnswerType getType() {
            return this.type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Parcel layout: long id, then the type name; LastQuestionCreator reads them back in this
         * order.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeLong(this.id);
            parcel.writeString(this.type.name());
        }

        public static final class LastQuestionCreator implements Creator<LastQuestion> {
            @Override // android.os.Parcelable.Creator
            public final LastQuestion createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // An unknown or null type name makes valueOf throw, and that ends the read of the
                // enclosing SurveyQuestion.
                return new LastQuestion(parcel.readLong(), AnswerType.valueOf(parcel.readString()));
            }

            @Override // android.os.Parcelable.Creator
            public final LastQuestion[] newArray(int i) {
                return new LastQuestion[i];
            }
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof LastQuestion) {
                    LastQuestion lastQuestion = (LastQuestion) obj;
                    // Compares id by value and type by reference, which is sufficient for enum
                    // constants.
                    if (this.id != lastQuestion.id || this.type != lastQuestion.type) {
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
            int hashCode = Long.hashCode(this.id) * 31;
            // Same formula as the sibling classes; for id 0 the result is type.hashCode() alone.
            return this.type.hashCode() + hashCode;
        }

        public String toString() {
            return "LastQuestion(id=" + this.id + ", type=" + this.type + ')';
        }
    }

    /**
     * Kind with the same fields, parcel layout and id-and-type equality as its siblings.
     */
    public static final class FirstQuestion extends SurveyQuestionBase {
        public static final Creator<FirstQuestion> CREATOR = new FirstQuestionCreator();
        public final long id;
        public final AnswerType type;

        /**
         * Rejects a null type, then stores id and type in the base as well as in this class.
         */
        public FirstQuestion(long j, AnswerType answerType) {
            Intrinsics.checkNotNullParameter(answerType, "type");
            super(j, answerType);
            this.id = j;
            this.type = answerType;
        }

        @Override
        public long getId() {
            return this.id;
        }

        @Override
        public AnswerType getType() {
            return this.type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the id then the type name; renaming an AnswerType constant breaks reading parcels
         * that were written under the old name.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeLong(this.id);
            parcel.writeString(this.type.name());
        }

        public static final class FirstQuestionCreator implements Creator<FirstQuestion> {
            @Override // android.os.Parcelable.Creator
            public final FirstQuestion createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the long id before the string name, mirroring writeToParcel; reversing
                // them would misread both.
                return new FirstQuestion(parcel.readLong(), AnswerType.valueOf(parcel.readString()));
            }

            @Override // android.os.Parcelable.Creator
            public final FirstQuestion[] newArray(int i) {
                return new FirstQuestion[i];
            }
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof FirstQuestion) {
                    FirstQuestion firstQuestion = (FirstQuestion) obj;
                    // Only another FirstQuestion with the same id and type is equal.
                    if (this.id != firstQuestion.id || this.type != firstQuestion.type) {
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
            int hashCode = Long.hashCode(this.id) * 31;
            // With id 1 this gives 31 + type.hashCode(), since Long.hashCode(1) is 1.
            return this.type.hashCode() + hashCode;
        }

        public String toString() {
            return "FirstQuestion(id=" + this.id + ", type=" + this.type + ')';
        }
    }

    /**
     * Performs no null check on answerType; EmptyQuestion passes SINGLE_CHOICE, and the other
     * subclasses pass their checked type.
     */
    public SurveyQuestionBase(long j, AnswerType answerType) {
        this.id = j;
        this.type = answerType;
    }

    /**
     * Subclasses other than EmptyQuestion override this and getType to return their own fields;
     * EmptyQuestion uses these base versions, returning -1 and SINGLE_CHOICE.
     */
    public long getId() {
        return this.id;
    }

    public AnswerType getType() {
        return this.type;
    }
}
