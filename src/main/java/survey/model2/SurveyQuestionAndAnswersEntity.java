/*
 * Records the answers given to one question: its id, the ids of selected answers, and open-text
 * answers in a map keyed by Long. Equality and the hash use all three fields.
 */
package survey.model2;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class SurveyQuestionAndAnswersEntity {
    public final long questionId;

    @NotNull
    public final List<Long> selectedAnswers;

    /**
     * Map equality ignores insertion order, unlike the selected-answers list.
     */
    @NotNull
    public final Map<Long, String> openAnswers;

    public SurveyQuestionAndAnswersEntity(long questionId, @NotNull List<Long> selectedAnswers, @NotNull Map<Long, String> openAnswers) {
        Intrinsics.checkNotNullParameter(selectedAnswers, "selectedAnswers");
        Intrinsics.checkNotNullParameter(openAnswers, "openAnswers");
        this.questionId = questionId;
        this.selectedAnswers = selectedAnswers;
        this.openAnswers = openAnswers;
    }

    @Override
    @NotNull
    public final String toString() {
        return "SurveyQuestionAndAnswersEntity(questionId=" + this.questionId + ", selectedAnswers=" + this.selectedAnswers + ", openAnswers=" + this.openAnswers + ")";
    }

    @Override
    public final boolean equals(final Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof SurveyQuestionAndAnswersEntity)) {
            return false;
        }
        var surveyQuestionAndAnswersEntity = (SurveyQuestionAndAnswersEntity) object;
        // Ids are primitive longs, so they compare by value.
        if(this.questionId != surveyQuestionAndAnswersEntity.questionId) {
            return false;
        }
        if(!Intrinsics.areEqual(this.selectedAnswers, surveyQuestionAndAnswersEntity.selectedAnswers)) {
            return false;
        }
        return Intrinsics.areEqual(this.openAnswers, surveyQuestionAndAnswersEntity.openAnswers);
    }

    @Override
    public final int hashCode() {
        // Long.hashCode xors the high and low 32 bits, so id 5 hashes to 5; the result is then
        // (5*31+s)*31+m for list hash s and map hash m.
        return (((Long.hashCode(this.questionId) * 31) + this.selectedAnswers.hashCode()) * 31) + this.openAnswers.hashCode();
    }
}
