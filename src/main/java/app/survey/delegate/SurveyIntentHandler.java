/*
 * Turns survey load intents into coroutines that run in the host view model's scope, with default
 * start and no extra context. A fetch intent launches FetchSurveyCoroutine and passes it the
 * intent, and a refresh intent launches SubmitSurveyCoroutine. Each coroutine receives the handler
 * itself, and with it the repositories, mappers and state holder the handler keeps. The host must
 * be assigned before any intent arrives, because each branch checks it for null first.
 */
package app.survey.delegate;

import app.dialog.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

import app.mapping.Mapper;

import io.dorvodex.survey.ui.survey.SurveyIntent;
import io.dorvodex.survey.ui.survey.SurveyState;

import repository.AnswerRepository;
import repository.SurveyRepository;
import survey.SurveyQuestionAndAnswers2;
import survey.model.SurveyItem;
import survey.model.SurveyModel;
import survey.model2.SurveyEntity;
import survey.model2.SurveyQuestionAndAnswersEntity;
import survey.ui.SurveyStateHolder;

import survey.ui.SurveyListener;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SurveyIntentHandler implements SurveyListener {
    /**
     * Not set by the constructor; if it is still null when an intent arrives, checkNotNull throws
     * instead of launching.
     */
    public BaseViewModel<SurveyState, SurveyIntent> host;
    public final SurveyRepository surveyRepository;
    public final AnswerRepository answerRepository;
    public final Mapper<SurveyEntity, SurveyModel> questionMapper;
    public final Mapper<SurveyItem, String> answerMapper;
    public final Mapper<SurveyQuestionAndAnswers2, SurveyQuestionAndAnswersEntity> answerStateMapper;
    public final SurveyStateHolder resources;

    @Override
    public final void onSurveyEvent(SurveyIntent.LoadIntent intent) {
        Intrinsics.checkNotNullParameter(intent, "viewIntent");
        // Any other LoadIntent subtype matches neither branch and does nothing.
        if (intent instanceof SurveyIntent.LoadIntent.FetchIntent) {
            SurveyIntent.LoadIntent.FetchIntent fetch = (SurveyIntent.LoadIntent.FetchIntent) intent;
            BaseViewModel<SurveyState, SurveyIntent> host = this.host;
            Intrinsics.checkNotNull(host);
            // launch returns at once, and the coroutine is cancelled along with the view model's
            // scope when the view model is cleared.
            BuildersKt.launch(
                androidx.lifecycle.ViewModelKt.getViewModelScope(host), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new FetchSurveyCoroutine(
                    scope, this, fetch
                ).fetch(c)
            );
        } else if (intent instanceof SurveyIntent.LoadIntent.RefreshIntent) {
            BaseViewModel<SurveyState, SurveyIntent> host = this.host;
            Intrinsics.checkNotNull(host);
            // The refresh branch starts the submit coroutine and hands it no intent data, only the
            // scope and the handler.
            BuildersKt.launch(
                androidx.lifecycle.ViewModelKt.getViewModelScope(host), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new SubmitSurveyCoroutine(
                    scope, this
                ).submit(c)
            );
        }
    }

    /**
     * host is not a parameter here; it has to be assigned separately before the first event.
     */
    public SurveyIntentHandler(SurveyRepository surveyRepository, AnswerRepository answerRepository,
            Mapper<SurveyEntity, SurveyModel> questionMapper, Mapper<SurveyItem, String> answerMapper,
            Mapper<SurveyQuestionAndAnswers2, SurveyQuestionAndAnswersEntity> answerStateMapper, SurveyStateHolder resources) {
        this.surveyRepository = surveyRepository;
        this.answerRepository = answerRepository;
        this.questionMapper = questionMapper;
        this.answerMapper = answerMapper;
        this.answerStateMapper = answerStateMapper;
        this.resources = resources;
    }

}
