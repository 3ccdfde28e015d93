/*
 * Describes one survey question: id, text, question type, optional image, answer options and a
 * maximum answer count. Answer options are nested entities, each with an id, optional text and an
 * optional hint. Question and answer entities are value objects whose equality and hash use every
 * field. The QuestionType enum names the three question kinds.
 */
package survey.model2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class SurveyQuestionEntity {
    @Nullable
    public final String image;

    public final long id;

    @NotNull
    public final String question;

    @NotNull
    public final QuestionType type;

    @NotNull
    public final List<SurveyAnswerEntity> answers;

    /**
     * Stored with no range check, so zero or negative values are accepted.
     */
    public final int maxAnswers;

    /**
     * The image is not checked and may be null; question, type and answers must be non-null.
     */
    public SurveyQuestionEntity(long id, @NotNull String question, @NotNull QuestionType type, @Nullable String image, @NotNull List<SurveyAnswerEntity> answers, int maxAnswers) {
        Intrinsics.checkNotNullParameter(question, "question");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(answers, "answers");
        this.id = id;
        this.question = question;
        this.type = type;
        this.image = image;
        this.answers = answers;
        this.maxAnswers = maxAnswers;
    }

    @Override
    @NotNull
    public final String toString() {
        return "SurveyQuestionEntity(id=" + this.id + ", question=" + this.question + ", type=" + this.type + ", image=" + this.image + ", answers=" + this.answers + ", maxAnswers=" + this.maxAnswers + ")";
    }

    @Override
    public final boolean equals(final Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof SurveyQuestionEntity)) {
            return false;
        }
        var surveyQuestionEntity = (SurveyQuestionEntity) object;
        if(this.id != surveyQuestionEntity.id) {
            return false;
        }
        if(!Intrinsics.areEqual(this.question, surveyQuestionEntity.question)) {
            return false;
        }
        // Enum constants compare by identity.
        if(this.type != surveyQuestionEntity.type) {
            return false;
        }
        if(!Intrinsics.areEqual(this.image, surveyQuestionEntity.image)) {
            return false;
        }
        // Answer lists are compared in order, element by element.
        if(!Intrinsics.areEqual(this.answers, surveyQuestionEntity.answers)) {
            return false;
        }
        return this.maxAnswers == surveyQuestionEntity.maxAnswers;
    }

    @Override
    public final int hashCode() {
        // Enum hashCode is the object identity hash, so the type term, and hence this hash, can
        // differ between runs of the program.
        var result = ((((Long.hashCode(this.id) * 31) + this.question.hashCode()) * 31 + this.type.hashCode()) * 31) + (this.image == null ? 0 : this.image.hashCode());
        // Integer.hashCode returns the int itself, so maxAnswers 3 adds exactly 3 in the last
        // step.
        return ((result * 31) + this.answers.hashCode()) * 31 + Integer.hashCode(this.maxAnswers);
    }

    /**
     * The three kinds of question a survey question can have.
     */
    public enum QuestionType {
        SINGLE_CHOICE,
        MULTIPLE_CHOICE,
        OPEN;
    }

    /**
     * One answer option of a question, identified by a numeric id.
     */
    public static final class SurveyAnswerEntity {
        @Nullable
        public final String answer;

        @Nullable
        public final String hint;

        public final long id;

        /**
         * No null checks: both answer and hint may be null.
         */
        public SurveyAnswerEntity(long id, @Nullable String answer, @Nullable String hint) {
            this.id = id;
            this.answer = answer;
            this.hint = hint;
        }

        @Override
        @NotNull
        public final String toString() {
            // Prints with an "Answer(" prefix rather than the class name.
            return "Answer(id=" + this.id + ", answer=" + this.answer + ", hint=" + this.hint + ")";
        }

        @Override
        public final boolean equals(final Object object) {
            if(this == object) {
                return true;
            }
            if(!(object instanceof SurveyAnswerEntity)) {
                return false;
            }
            var surveyAnswerEntity = (SurveyAnswerEntity) object;
            if(this.id != surveyAnswerEntity.id) {
                return false;
            }
            if(!Intrinsics.areEqual(this.answer, surveyAnswerEntity.answer)) {
                return false;
            }
            return Intrinsics.areEqual(this.hint, surveyAnswerEntity.hint);
        }

        @Override
        public final int hashCode() {
            // Example: id 7 with answer and hint null gives (7*31+0)*31 = 6727, and adding 0 for
            // the null hint leaves 6727.
            var result = ((Long.hashCode(this.id) * 31) + (this.answer == null ? 0 : this.answer.hashCode())) * 31;
            return result + (this.hint == null ? 0 : this.hint.hashCode());
        }
    }
}
