package items;

import continuations.Continuation2;

import survey.model2.SurveyEntity;
import survey.model2.SurveyObjectiveRequestEntity;
import survey.model2.SurveyRequestEntity;

import types.Unit;

/**
 * Suspend-style calls. The continuation receives the result, and the returned Object follows that
 * calling convention.
 */
public interface SurveyRepository {

    Object fetchItem(String id, Continuation2<? super SurveyEntity> continuation) throws Throwable;

    Object fetchItemSummary(String id, Continuation2<? super SurveyEntity> continuation) throws Throwable;

    Object saveItem(SurveyObjectiveRequestEntity surveyStateEntity, Continuation2<? super Unit> continuation) throws Throwable;

    Object updateItem(SurveyRequestEntity surveyRequestEntity, Continuation2<? super Unit> continuation) throws Throwable;
}
