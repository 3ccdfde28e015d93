/*
 * Function applied to a text builder that sets the builder's text to the localized
 * too-many-answers message. The maximum count in that message comes from the stored answer effect,
 * and the function returns Unit.
 */
package app.ui.fragment;

import app.survey.model.SurveyAnswerFailure;

import app.dialog.ViewEffect;

import dialogcontent.TextBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class TooManyAnswersTextBuilder extends Lambda implements Function1 {
    public final androidx.fragment.app.Fragment fragment;
    public final ViewEffect answer;

    public TooManyAnswersTextBuilder(androidx.fragment.app.Fragment multipleChoiceQuestionFragment, ViewEffect questionAnswerClicked) {
        super(1);
        this.fragment = multipleChoiceQuestionFragment;
        this.answer = questionAnswerClicked;
    }

    @Override
    public final Object invoke(Object $this$text) {
        TextBuilder builder = (TextBuilder) $this$text;
        Intrinsics.checkNotNullParameter(builder, "$this$text");
        // The stored effect must be a too-many-answers failure, because it is cast here before
        // maxAnswers fills the message's format argument. The fragment must also be attached,
        // since getString needs its resources.
        builder.text = this.fragment.getString(app.selrovex.android.R.string.too_many_answers, new Object[]{((SurveyAnswerFailure.TooManyAnswers) this.answer).maxAnswers});
        return Unit.INSTANCE;
    }
}
