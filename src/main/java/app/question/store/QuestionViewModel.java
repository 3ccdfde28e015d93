/*
 * View model base for a question screen. It starts in Finished, switches to Idle when a question
 * is set, and passes answer updates to the subclass's updateAnswer only while Idle.
 */
package app.question.store;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import answer.AnswerModel;
import kotlin.jvm.internal.Intrinsics;
import app.dialog.BaseViewModel;
import app.dialog.ViewIntent;
import app.dialog.ViewState;

public abstract class QuestionViewModel extends BaseViewModel {
    @Override // app.dialog.BaseViewModel
    public final ViewState createInitialState() {
        return QuestionState.Finished.INSTANCE;
    }

    public final void handleViewIntent(QuestionViewIntent viewIntent) {
        Intrinsics.checkNotNullParameter(viewIntent, "viewIntent");
        if (viewIntent instanceof QuestionViewIntent.SetQuestion) {
            setState(new QuestionState.Idle(((QuestionViewIntent.SetQuestion) viewIntent).questionModel));
        } else if (viewIntent instanceof QuestionViewIntent.UpdateAnswer) {
            QuestionViewIntent.UpdateAnswer updateAnswer = (QuestionViewIntent.UpdateAnswer) viewIntent;
            // The state is read when the intent arrives, so an answer sent before any SetQuestion
            // is dropped, and so is one sent after finishing.
            QuestionState questionState = (QuestionState) state;
            if (questionState instanceof QuestionState.Idle) {
                updateAnswer(updateAnswer.answer);
            } else {
                boolean finished = questionState instanceof QuestionState.Finished;
            }
        }
    }

    @Override // app.dialog.BaseViewModel
    public final void handleIntent(ViewIntent viewIntent) {
        // Any intent that is not a QuestionViewIntent fails this cast.
        handleViewIntent((QuestionViewIntent) viewIntent);
    }

    public final LiveData<survey.QuestionModel> stateLiveData() {
        // Emits the model of every state; in Finished that is the shared empty model.
        return Transformations.map(stateLiveData, QuestionModelSelector.INSTANCE);
    }

    public abstract void updateAnswer(AnswerModel answer);
}
