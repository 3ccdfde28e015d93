package app.survey.delegate;

import app.dialog.BaseViewModel;

import viewmodel.scope.ViewModelScopes;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

import app.mapping.Mapper;

import io.dorvodex.survey.ui.survey.SurveyViewIntent;
import io.dorvodex.survey.ui.survey.SurveyViewState;

import survey.answers.QuestionAnswersRequestMapper;
import survey.data.AnswersRepository;
import survey.data.SurveyRepository;
import survey.domain.QuestionAnswers;
import survey.mapping.AnswersRequestMapper;
import survey.mapping.SurveyResponseMapper;
import survey.model.Survey;
import survey.model.SurveyAnswers;
import survey.remote.AnswersRequest;
import survey.remote.QuestionAnswersRequest;
import survey.remote.SurveyResponse;
import survey.resources.SurveyResources;
import survey.resources.impl.DefaultSurveyResources;

import survey.ui.SurveyListener;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Runs survey fetch and submit on the host view model's scope, so they are cancelled when the view
 * model is cleared.
 */
public final class SurveyIntentHandler implements SurveyListener {
    public BaseViewModel<SurveyViewState, SurveyViewIntent> host;
    public final SurveyRepository surveyRepository;
    public final AnswersRepository answersRepository;
    public final Mapper<SurveyResponse, Survey> surveyMapper;
    public final Mapper<SurveyAnswers, AnswersRequest> answersMapper;
    public final Mapper<QuestionAnswers, QuestionAnswersRequest> questionAnswersMapper;
    public final SurveyResources resources;

    @Override
    public final void onSurveyEvent(SurveyViewIntent.Loading intent) {
        // Only Fetch and Submit are handled; other loading intents are ignored.
        Intrinsics.checkNotNullParameter(intent, "viewIntent");
        if (intent instanceof SurveyViewIntent.Loading.Fetch) {
            SurveyViewIntent.Loading.Fetch fetch = (SurveyViewIntent.Loading.Fetch) intent;
            BaseViewModel<SurveyViewState, SurveyViewIntent> host = this.host;
            Intrinsics.checkNotNull(host);
            // Arguments 0 and 3 choose the default context and start mode of the launch.
            BuildersKt.launch(
                ViewModelScopes.scopeOf(host), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchSurveyCoroutine(
                    this, fetch, null
                )
            );
        } else if (intent instanceof SurveyViewIntent.Loading.Submit) {
            BaseViewModel<SurveyViewState, SurveyViewIntent> host = this.host;
            Intrinsics.checkNotNull(host);
            BuildersKt.launch(
                ViewModelScopes.scopeOf(host), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitSurveyCoroutine(
                    this, null
                )
            );
        }
    }

    /**
     * Needs the concrete mapper and resource types, while the fields hold them through their
     * interfaces.
     */
    public SurveyIntentHandler(SurveyRepository surveyRepository, AnswersRepository answersRepository,
            SurveyResponseMapper surveyMapper, AnswersRequestMapper answersMapper,
            QuestionAnswersRequestMapper questionAnswersMapper, DefaultSurveyResources resources) {
        this.surveyRepository = surveyRepository;
        this.answersRepository = answersRepository;
        this.surveyMapper = surveyMapper;
        this.answersMapper = answersMapper;
        this.questionAnswersMapper = questionAnswersMapper;
        this.resources = resources;
    }

}
