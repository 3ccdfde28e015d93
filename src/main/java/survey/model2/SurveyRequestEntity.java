/*
 * Pairs a survey slug with the question-and-answer entries sent for it. Its shape matches the
 * objective request, which is keyed by an objective id instead. Equality and the hash use both
 * fields.
 */
package survey.model2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class SurveyRequestEntity {
    @NotNull
    public final String slug;

    @NotNull
    public final List<SurveyQuestionAndAnswersEntity> questionAndAnswers;

    /**
     * Both arguments must be non-null; the list reference is stored as given.
     */
    public SurveyRequestEntity(@NotNull String slug, @NotNull List<SurveyQuestionAndAnswersEntity> questionAndAnswers) {
        Intrinsics.checkNotNullParameter(slug, "slug");
        Intrinsics.checkNotNullParameter(questionAndAnswers, "questionAndAnswers");
        this.slug = slug;
        this.questionAndAnswers = questionAndAnswers;
    }

    @Override
    @NotNull
    public final String toString() {
        return "SurveyRequestEntity(slug=" + this.slug + ", questionAndAnswers=" + this.questionAndAnswers + ")";
    }

    @Override
    public final boolean equals(final Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof SurveyRequestEntity)) {
            return false;
        }
        var surveyRequestEntity = (SurveyRequestEntity) object;
        if(!Intrinsics.areEqual(this.slug, surveyRequestEntity.slug)) {
            return false;
        }
        // Lists compare in order, so reordered entries make two requests unequal.
        return Intrinsics.areEqual(this.questionAndAnswers, surveyRequestEntity.questionAndAnswers);
    }

    @Override
    public final int hashCode() {
        // Example: slug hash a and list hash b give a*31+b.
        return (this.slug.hashCode() * 31) + this.questionAndAnswers.hashCode();
    }
}
