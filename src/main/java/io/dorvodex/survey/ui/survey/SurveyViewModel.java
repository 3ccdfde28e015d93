/*
 * Drives the survey screen: it loads the survey named by the uuid navigation argument and routes
 * each SurveyIntent to the handler for its kind. The constructor links both handlers back to this
 * view model and starts observing its own state with writeObserver. It then dispatches a
 * FetchIntent for the survey. handleIntent turns a close intent into an Exit effect, passes
 * question intents to viewHandler and load intents to fetchHandler. onCleared ends the state
 * observation.
 */
package io.dorvodex.survey.ui.survey;

import app.dialog.AppStateViewModel;
import app.dialog.ViewState;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.MutableLiveData;

import app.survey.delegate.SurveyIntentHandler;
import app.survey.delegate.SurveyViewModel2;

import survey.ui.SurveyListener;
import survey.ui.SurveyStateHolder;

import survey.QuestionModel;
import survey.SurveyQuestionBase;
import survey.model.SurveyItem;
import survey.model.ViewType;

import observer.StateObserver;

import app.state.usecase.AppStateUseCase;

import app.mapping.Mapper;

import io.dorvodex.core.ui.base.effects.BaseEffect;

import kotlin.jvm.internal.Intrinsics;

public final class SurveyViewModel extends AppStateViewModel<SurveyState, SurveyIntent> implements SurveyListener {
    public final SurveyListener fetchHandler;
    public final MutableLiveData<SurveyQuestionBase> surveyQuestionBases = new MutableLiveData<>();
    public final SurveyStateHolder viewHandler;
    /**
     * It is registered with observeForever, which is bound to no lifecycle, so onCleared must
     * remove it or the registration stays after this view model is cleared.
     */
    public final StateObserver writeObserver = new StateObserver(this, 1);

    public SurveyViewModel(SurveyViewModel2 viewHandler, SurveyIntentHandler fetchHandler, SavedStateHandle savedStateHandle, AppStateUseCase appStateUseCase, Mapper appStateEntityToAppStateModelMapper) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(appStateEntityToAppStateModelMapper, "appStateEntityToAppStateModelMapper");
        super(appStateUseCase, appStateEntityToAppStateModelMapper);
        this.viewHandler = viewHandler;
        this.fetchHandler = fetchHandler;
        // The uuid must be present and non-null. Either gap throws IllegalArgumentException before
        // any handler is linked or any load starts.
        if (!savedStateHandle.contains("uuid")) {
            throw new IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue");
        }
        String str = (String) savedStateHandle.get("uuid");
        if (str == null) {
            throw new IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value");
        }
        // Both handlers get their host before the fetch intent is dispatched, since that intent is
        // routed to fetchHandler.
        viewHandler.host = this;
        fetchHandler.host = this;
        this.stateLiveData.observeForever(this.writeObserver);
        // The survey is identified as an Objective of ViewType.SURVEY built from the uuid string.
        dispatchIntent(new SurveyIntent.LoadIntent.FetchIntent(new SurveyItem.Objective(str, ViewType.SURVEY)));
    }

    public final LiveData<QuestionModel> getSurveyState() {
        return this.viewHandler.getSurveyState();
    }

    @Override
    public final SurveyState createInitialState() {
        // State held before any load intent has been handled.
        return SurveyState.Empty.INSTANCE;
    }

    @Override
    public final void handleIntent(SurveyIntent viewIntent) {
        Intrinsics.checkNotNullParameter(viewIntent, "viewIntent");
        // An intent of none of the three handled kinds falls through with no effect.
        if (viewIntent instanceof SurveyIntent.CloseIntent) {
            setEffect(BaseEffect.Exit.INSTANCE);
        } else if (viewIntent instanceof SurveyIntent.QuestionIntent) {
            setListener((SurveyIntent.QuestionIntent) viewIntent);
        } else if (viewIntent instanceof SurveyIntent.LoadIntent) {
            onSurveyEvent((SurveyIntent.LoadIntent) viewIntent);
        }
    }

    public final void setListener(SurveyIntent.QuestionIntent viewIntent) {
        Intrinsics.checkNotNullParameter(viewIntent, "viewIntent");
        this.viewHandler.setListener(viewIntent);
    }

    @Override
    public final void onSurveyEvent(SurveyIntent.LoadIntent viewIntent) {
        Intrinsics.checkNotNullParameter(viewIntent, "viewIntent");
        this.fetchHandler.onSurveyEvent(viewIntent);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Removes the observer that was added with observeForever in the constructor.
        this.stateLiveData.removeObserver(this.writeObserver);
    }
}
