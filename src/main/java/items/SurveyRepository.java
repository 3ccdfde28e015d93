/*
 * Survey repository in Kotlin's continuation-passing form. Each method takes a trailing
 * Continuation and returns Object, which holds either the value or a suspension marker.
 */
package items;

import kotlin.coroutines.Continuation;

import survey.model2.SurveyEntity;
import survey.model2.SurveyObjectiveRequestEntity;
import survey.model2.SurveyRequestEntity;

import kotlin.Unit;

public interface SurveyRepository {

    /**
     * The fetch methods resume with a SurveyEntity for the given id, while the answer methods
     * resume with Unit.
     */
    Object fetchObjectiveSurvey(String id, Continuation<? super SurveyEntity> continuation) throws Throwable;

    Object fetchSurvey(String id, Continuation<? super SurveyEntity> continuation) throws Throwable;

    Object answerObjectiveSurvey(SurveyObjectiveRequestEntity surveyStateEntity, Continuation<? super Unit> continuation) throws Throwable;

    Object answerSurvey(SurveyRequestEntity surveyRequestEntity, Continuation<? super Unit> continuation) throws Throwable;
}
