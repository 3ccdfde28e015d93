/*
 * Holds one survey: an objective identifier, an optional title, the list of questions, and an
 * optional final title, text and image. Equality and the hash cover all six fields. Null strings
 * equal only null and hash as 0.
 */
package survey.model2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class SurveyEntity {
    public final String finalImage;

    public final String finalTitle;

    public final String finalText;

    @NotNull
    public final ObjectiveId identifier;

    @Nullable
    public final String title;

    @NotNull
    public final List<SurveyQuestionEntity> questions;

    /**
     * Only questions is null-checked here; the three final fields and title may be null.
     */
    public SurveyEntity(@NotNull ObjectiveId identifier, @Nullable String title, @NotNull List<SurveyQuestionEntity> questions, @Nullable String finalTitle, @Nullable String finalText, @Nullable String finalImage) {
        Intrinsics.checkNotNullParameter(questions, "questions");
        this.identifier = identifier;
        this.title = title;
        this.questions = questions;
        this.finalTitle = finalTitle;
        this.finalText = finalText;
        this.finalImage = finalImage;
    }

    @Override
    @NotNull
    public final String toString() {
        return "SurveyEntity(identifier=" + this.identifier + ", title=" + this.title + ", questions=" + this.questions + ", finalTitle=" + this.finalTitle + ", finalText=" + this.finalText + ", finalImage=" + this.finalImage + ")";
    }

    @Override
    public final boolean equals(final Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof SurveyEntity)) {
            return false;
        }
        var surveyEntity = (SurveyEntity) object;
        // The identifier's own equals decides this, so the subclass, key string and view type must
        // all match.
        if(!Intrinsics.areEqual(this.identifier, surveyEntity.identifier)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.title, surveyEntity.title)) {
            return false;
        }
        // List equality is element by element in order, so the same questions in another order
        // make the surveys unequal.
        if(!Intrinsics.areEqual(this.questions, surveyEntity.questions)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.finalTitle, surveyEntity.finalTitle)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.finalText, surveyEntity.finalText)) {
            return false;
        }
        return Intrinsics.areEqual(this.finalImage, surveyEntity.finalImage);
    }

    @Override
    public final int hashCode() {
        // The fields are folded in a fixed order, each step multiplying by 31. With identifier
        // hash i, questions hash q and every nullable field null, this line gives
        // ((i*31+0)*31+q)*31+0.
        var result = ((((this.identifier.hashCode() * 31) + (this.title == null ? 0 : this.title.hashCode())) * 31 + this.questions.hashCode()) * 31) + (this.finalTitle == null ? 0 : this.finalTitle.hashCode());
        result = (result * 31) + (this.finalText == null ? 0 : this.finalText.hashCode());
        // Continuing the all-null example, the two following steps multiply by 31 twice more and
        // add 0 each time.
        return (result * 31) + (this.finalImage == null ? 0 : this.finalImage.hashCode());
    }
}
