/*
 * Pairs an objective id string with the question-and-answer entries sent for that objective. It is
 * a value object, and its equality and hash use both fields.
 */
package survey.model2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class SurveyObjectiveRequestEntity {
    @NotNull
    public final String objectiveId;

    @NotNull
    public final List<SurveyQuestionAndAnswersEntity> questionAndAnswers;

    /**
     * Both arguments must be non-null; the list reference is stored as given.
     */
    public SurveyObjectiveRequestEntity(@NotNull String objectiveId, @NotNull List<SurveyQuestionAndAnswersEntity> questionAndAnswers) {
        Intrinsics.checkNotNullParameter(objectiveId, "objectiveId");
        Intrinsics.checkNotNullParameter(questionAndAnswers, "questionAndAnswers");
        this.objectiveId = objectiveId;
        this.questionAndAnswers = questionAndAnswers;
    }

    @Override
    @NotNull
    public final String toString() {
        return "SurveyObjectiveRequestEntity(objectiveId=" + this.objectiveId + ", questionAndAnswers=" + this.questionAndAnswers + ")";
    }

    @Override
    public final boolean equals(final Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof SurveyObjectiveRequestEntity)) {
            return false;
        }
        var surveyObjectiveRequestEntity = (SurveyObjectiveRequestEntity) object;
        if(!Intrinsics.areEqual(this.objectiveId, surveyObjectiveRequestEntity.objectiveId)) {
            return false;
        }
        // List equality is ordered, so the same entries in another sequence are unequal.
        return Intrinsics.areEqual(this.questionAndAnswers, surveyObjectiveRequestEntity.questionAndAnswers);
    }

    @Override
    public final int hashCode() {
        // Example: with id hash a and list hash b the result is a*31+b.
        return (this.objectiveId.hashCode() * 31) + this.questionAndAnswers.hashCode();
    }
}
