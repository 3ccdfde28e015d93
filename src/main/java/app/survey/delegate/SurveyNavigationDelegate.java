/*
 * Applies survey navigation intents to the host view model's current state. Close either exits or
 * asks for confirmation. Previous and Next work out a new QuestionPosition from the ordered
 * question list. Continue becomes Next or Submit, and AnswerChanged replaces one question's
 * answers. Every read goes through currentState(), and every result goes back through
 * host.setState, setEffect or handleViewIntent, so the host must be set before any intent.
 * getSurveyState exposes a LiveData that maps each state to the current question and its answers
 * through SurveyStateMapper. A position carries a question id and type, and its subtype (First,
 * Middle, Last, Single, Empty) tells where that id sits in the list.
 */
package app.survey.delegate;

import app.dialog.BaseViewModel;
import app.dialog.ViewEffect;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.selrovex.android.R;

import kotlin.collections.CollectionsKt;

import kotlin.NoWhenBranchMatchedException;

import helpers.SurveyHelpers;

import io.dorvodex.core.ui.base.effects.BaseEffect;
import io.dorvodex.core.ui.base.model.MultiPurposeContent;
import io.dorvodex.survey.ui.survey.SurveyViewIntent;
import io.dorvodex.survey.ui.survey.SurveyViewState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import survey.domain.QuestionAnswers;
import survey.domain.QuestionPosition;
import survey.domain.QuestionWithAnswers;
import survey.SurveyQuestion;
import survey.logic.QuestionNavigation;
import survey.resources.SurveyResources;
import survey.resources.impl.DefaultSurveyResources;

import survey.ui.SurveyStateHolder;

public final class SurveyNavigationDelegate implements SurveyStateHolder {
    /**
     * Assigned after construction; currentState, getSurveyState and every intent branch fail their
     * null check while it is unset.
     */
    public BaseViewModel<SurveyViewState, SurveyViewIntent> host;
    /**
     * Typed as the interface, but the constructor accepts only DefaultSurveyResources, so the cast
     * in the Close branch holds.
     */
    public final SurveyResources dataSource;

    @Override
    public final void setListener(SurveyViewIntent.Navigation viewIntent) {
        Intrinsics.checkNotNullParameter(viewIntent, "viewIntent");
        if (viewIntent instanceof SurveyViewIntent.Navigation.Close) {
            ViewEffect effect;
            // With no answers recorded, Close exits straight away without a dialog.
            if (currentState().getAnswers().isEmpty()) {
                effect = BaseEffect.Exit.INSTANCE;
            } else {
                QuestionPosition position = currentState().getPosition();
                // Only the first or the single question asks before discarding answers; others step back.
                if (!(position instanceof QuestionPosition.First || position instanceof QuestionPosition.Single)) {
                    // On a Middle or Last question, Close is sent back through the host as a
                    // Previous intent, so it steps back one question, and the early return means
                    // no effect is set.
                    SurveyViewIntent.Navigation.Previous previous = SurveyViewIntent.Navigation.Previous.INSTANCE;
                    BaseViewModel<SurveyViewState, SurveyViewIntent> host = this.host;
                    Intrinsics.checkNotNull(host);
                    host.handleViewIntent(previous);
                    return;
                }
                ((DefaultSurveyResources) dataSource).getClass();
                MultiPurposeContent.DialogText title = new MultiPurposeContent.DialogText(R.string.confirm_delete_title,
                        null, 2, null);
                MultiPurposeContent.DialogText message = new MultiPurposeContent.DialogText(R.string.confirm_delete_message,
                        null, 2, null);
                MultiPurposeContent.DialogImage image = new MultiPurposeContent.DialogImage(2131165377, null, null, 6,
                        null);
                MultiPurposeContent.DialogButton yesButton = new MultiPurposeContent.DialogButton(R.string.btn_Yes, null,
                        2, null);
                MultiPurposeContent.DialogButton noButton = new MultiPurposeContent.DialogButton(R.string.btn_No, null,
                        2, null);
                // The dialog's actions hold ConfirmExit in their first slot and leave the others
                // at their defaults.
                SurveyViewIntent.ConfirmExit confirmExit = SurveyViewIntent.ConfirmExit.INSTANCE;
                MultiPurposeContent.DialogActions actions = new MultiPurposeContent.DialogActions(confirmExit, null, null, 6,
                        null);
                MultiPurposeContent content = new MultiPurposeContent(null, null, title, message, yesButton, noButton,
                        actions, image, null, false, null, 1795, null);
                // The confirmation is emitted as a one-off effect, so the state and position do
                // not change here.
                effect = new BaseEffect.OpenDialog(content);
            }
            BaseViewModel<SurveyViewState, SurveyViewIntent> host = this.host;
            Intrinsics.checkNotNull(host);
            host.setEffect(effect);
        } else if (viewIntent instanceof SurveyViewIntent.Navigation.Previous) {
            // Stays -1 unless the loop below finds the current id in the list.
            int index = -1;
            // state and current start out as the same object; state is later replaced by a copy
            // that carries the new position.
            SurveyViewState state = currentState();
            SurveyViewState current = currentState();
            List<SurveyQuestion> questions = current.getSurvey().questions;
            QuestionPosition position = current.getPosition();
            Intrinsics.checkNotNullParameter(questions, "<this>");
            Intrinsics.checkNotNullParameter(position, "questionIdentifier");
            // An empty list forces Empty. An Empty position on a non-empty list jumps to the first
            // question. A one-question list always yields Single. A First position is left as it
            // is, since there is no earlier question.
            if (questions.isEmpty()) {
                position = QuestionPosition.Empty.INSTANCE;
            } else if (position instanceof QuestionPosition.Empty) {
                position = QuestionNavigation.firstIdentifier(questions);
            } else if (SurveyHelpers.isSingleQuestion(questions)) {
                long id = CollectionsKt.last(questions).details.getId();
                SurveyQuestion.Type type = CollectionsKt.last(questions).details.getType();
                position = new QuestionPosition.Single(id, type);
            } else if (!(position instanceof QuestionPosition.First)) {
                int i = 0;
                for (SurveyQuestion question : questions) {
                    if (question.details.getId() == position.getId()) {
                        index = i;
                        break;
                    }
                    i++;
                }
                // With ids [10, 20, 30] and position Middle(20), the loop finds index 1, so
                // previous is id 10, and because index == 1 the result is First(10, type). From
                // Last(30), index is 2 and the result is Middle(20, type).
                SurveyQuestion previous = questions.get(index - 1);
                if (index == 1) {
                    long id = previous.details.getId();
                    SurveyQuestion.Type type = previous.details.getType();
                    position = new QuestionPosition.First(id, type);
                } else {
                    long id = previous.details.getId();
                    SurveyQuestion.Type type = previous.details.getType();
                    position = new QuestionPosition.Middle(id, type);
                }
            }
            // Only Answering and Reviewing carry a position to update; Idle is set back unchanged,
            // and any other state type throws.
            if (state instanceof SurveyViewState.Answering) {
                state = SurveyViewState.Answering.copy((SurveyViewState.Answering) state, null, position, 7);
            } else if (state instanceof SurveyViewState.Reviewing) {
                state = SurveyViewState.Reviewing.copy((SurveyViewState.Reviewing) state, position);
            } else if (!(state instanceof SurveyViewState.Idle)) {
                throw new NoWhenBranchMatchedException();
            }
            BaseViewModel<SurveyViewState, SurveyViewIntent> host = this.host;
            Intrinsics.checkNotNull(host);
            host.setState(state);
        } else if (viewIntent instanceof SurveyViewIntent.Navigation.Next) {
            int index = -1;
            SurveyViewState state = currentState();
            SurveyViewState current = currentState();
            List<SurveyQuestion> questions = current.getSurvey().questions;
            QuestionPosition position = current.getPosition();
            Intrinsics.checkNotNullParameter(questions, "<this>");
            Intrinsics.checkNotNullParameter(position, "questionIdentifier");
            // Same cases as Previous, mirrored: a Last position is left as it is, since there is
            // no later question.
            if (questions.isEmpty()) {
                position = QuestionPosition.Empty.INSTANCE;
            } else if (position instanceof QuestionPosition.Empty) {
                position = QuestionNavigation.firstIdentifier(questions);
            } else if (SurveyHelpers.isSingleQuestion(questions)) {
                long id = CollectionsKt.last(questions).details.getId();
                SurveyQuestion.Type type = CollectionsKt.last(questions).details.getType();
                position = new QuestionPosition.Single(id, type);
            } else if (!(position instanceof QuestionPosition.Last)) {
                int i = 0;
                for (SurveyQuestion question : questions) {
                    if (question.details.getId() == position.getId()) {
                        index = i;
                        break;
                    }
                    i++;
                }
                // With ids [10, 20, 30], from First(10) the index is 0, and since 0 differs from
                // size - 2 = 1 the result is Middle(20). From Middle(20) the index is 1, which
                // equals size - 2, so the result is Last(30).
                SurveyQuestion next = questions.get(index + 1);
                if (index == questions.size() - 2) {
                    long id = next.details.getId();
                    SurveyQuestion.Type type = next.details.getType();
                    position = new QuestionPosition.Last(id, type);
                } else {
                    long id = next.details.getId();
                    SurveyQuestion.Type type = next.details.getType();
                    position = new QuestionPosition.Middle(id, type);
                }
            }
            // Both Previous and Next replace only the position in the copy; the answers in
            // Answering stay as they were.
            if (state instanceof SurveyViewState.Answering) {
                state = SurveyViewState.Answering.copy((SurveyViewState.Answering) state, null, position, 7);
            } else if (state instanceof SurveyViewState.Reviewing) {
                state = SurveyViewState.Reviewing.copy((SurveyViewState.Reviewing) state, position);
            } else if (!(state instanceof SurveyViewState.Idle)) {
                throw new NoWhenBranchMatchedException();
            }
            BaseViewModel<SurveyViewState, SurveyViewIntent> host = this.host;
            Intrinsics.checkNotNull(host);
            host.setState(state);
        } else if (viewIntent instanceof SurveyViewIntent.Navigation.Continue) {
            QuestionPosition position = currentState().getPosition();
            // The last or single question submits the survey instead of moving on.
            SurveyViewIntent next = position instanceof QuestionPosition.Last || position instanceof QuestionPosition.Single
                    ? SurveyViewIntent.Loading.Submit.INSTANCE
                    : SurveyViewIntent.Navigation.Next.INSTANCE;
            // Sending the chosen intent through the host makes the Next or Submit handling run
            // exactly as if the view had sent it.
            BaseViewModel<SurveyViewState, SurveyViewIntent> host = this.host;
            Intrinsics.checkNotNull(host);
            host.handleViewIntent(next);
        } else if (viewIntent instanceof SurveyViewIntent.Navigation.AnswerChanged) {
            SurveyViewIntent.Navigation.AnswerChanged changed = (SurveyViewIntent.Navigation.AnswerChanged) viewIntent;
            SurveyViewState state = currentState();
            Iterable answers = state.getAnswers();
            ArrayList list = new ArrayList<>();
            Iterator iterator = answers.iterator();
            QuestionWithAnswers update = changed.answer;
            // Keeps every entry except the one for the changed question, so the list holds at most
            // one entry per question id.
            while (iterator.hasNext()) {
                Object item = iterator.next();
                if (((QuestionAnswers) item).questionId != update.question.details.getId()) {
                    list.add(item);
                }
            }
            // toMutableList gives a new list, so the state receives a fresh list rather than a
            // change to the old one.
            ArrayList updated = (ArrayList) CollectionsKt.toMutableList(list);
            // When hasAnswers returns false, the question is left with no entry at all.
            if (SurveyHelpers.hasAnswers(update)) {
                updated.add(update.answers);
            }
            // The new entry is appended at the end, so sorting restores ascending question id
            // order. For example, [3, 7] plus an entry for 5 becomes [3, 5, 7]. A list of zero or
            // one entries is not sorted.
            if (updated.size() > 1) {
                CollectionsKt.sortWith(updated, new AnswerComparator<>());
            }
            // Only an Answering state takes the updated list; Reviewing and Idle are set back
            // unchanged, and any other type throws.
            if (state instanceof SurveyViewState.Answering) {
                state = SurveyViewState.Answering.copy((SurveyViewState.Answering) state, updated, null, 11);
            } else if (!(state instanceof SurveyViewState.Reviewing) && !(state instanceof SurveyViewState.Idle)) {
                throw new NoWhenBranchMatchedException();
            }
            BaseViewModel<SurveyViewState, SurveyViewIntent> host = this.host;
            Intrinsics.checkNotNull(host);
            host.setState(state);
        }
    }

    @Override
    public final LiveData<QuestionWithAnswers> getSurveyState() {
        BaseViewModel<SurveyViewState, SurveyViewIntent> host = this.host;
        Intrinsics.checkNotNull(host);
        // The mapping runs again on every state emission, and like other mapped LiveData it is
        // only active while something observes it.
        return Transformations.map(host.stateData, SurveyStateMapper.INSTANCE);
    }

    /**
     * Reads the host's state field directly, so it reflects the last setState even before any
     * observer has seen it.
     */
    public final SurveyViewState currentState() {
        BaseViewModel<SurveyViewState, SurveyViewIntent> host = this.host;
        Intrinsics.checkNotNull(host);
        return host.state;
    }

    /**
     * host is not set here and must be assigned before any intent or state call.
     */
    public SurveyNavigationDelegate(DefaultSurveyResources dataSource) {
        this.dataSource = dataSource;
    }

}
