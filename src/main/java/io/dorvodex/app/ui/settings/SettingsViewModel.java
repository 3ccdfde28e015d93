/*
 * Turns settings-screen intents into state changes, one-off UI effects or background work. The
 * view starts in SettingsViewState.Initial, and ShowSettings replaces it with an Idle state built
 * from the settings provider. OpenPrivacy and Confirmation emit navigation or dialog effects and
 * leave the state unchanged. LoadSettings and RefreshAll pass the view model to coroutine helpers
 * that do their work outside this class.
 */
package io.dorvodex.app.ui.settings;

import app.dialog.AppStateViewModel;
import app.dialog.ViewIntent;
import app.dialog.ViewState;

import app.settings.DeleteUserCoroutine;
import app.settings.DeleteUserCoroutine2Kt;
import app.settings.LogoutUserCoroutineKt;

import preferences.holder.PreferencesHolder;
import app.settings2.SettingsProvider;
import app.state.usecase.AppStateUseCase;
import app.mapping.Mapper;
import app.pipeline.BaseRunner;
import app.pipeline.SequencedRunner;
import app.selrovex.android.R;

import io.dorvodex.core.ui.base.effects.BaseEffect;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SettingsViewModel extends AppStateViewModel<ViewState, ViewIntent> {
    public final SettingsProvider settingsProvider;
    public final BaseRunner navigator;
    public final PreferencesHolder preferences;
    public final SequencedRunner sessionRepository;

    @Override
    public final ViewState createInitialState() {
        return SettingsViewState.Initial.INSTANCE;
    }

    public final void handleIntent(SettingsViewIntent viewIntent) {
        // Branches are tried in order and do not overlap; an intent that matches none of them is
        // ignored without error.
        Intrinsics.checkNotNullParameter(viewIntent, "viewIntent");
        if (viewIntent instanceof SettingsViewIntent.LoadSettings) {
            LogoutUserCoroutineKt.launchLogout(this);
        } else if (Intrinsics.areEqual(viewIntent, SettingsViewIntent.ShowSettings.INSTANCE)) {
            // Reads the provider on each call, so a repeated ShowSettings picks up the current
            // list.
            setState(new SettingsViewState.Idle(this.settingsProvider.getSettings()));
        } else if (viewIntent instanceof SettingsViewIntent.OpenPrivacy) {
            setEffect(new BaseEffect.DisplayScreen(R.id.screen_privacy, null));
        } else if (viewIntent instanceof SettingsViewIntent.Confirmation) {
            // Forwards the Confirmation payload unchanged to the dialog effect.
            setEffect(new BaseEffect.OpenDialog(((SettingsViewIntent.Confirmation) viewIntent).content));
        } else if (viewIntent instanceof SettingsViewIntent.RefreshAll) {
            // Starts DeleteUserCoroutine in the view-model scope, so it is cancelled when the view
            // model is cleared; launch returns at once, so launchDelete is called without waiting
            // for that coroutine.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteUserCoroutine(this, null));
            DeleteUserCoroutine2Kt.launchDelete(this);
        }
    }

    public SettingsViewModel(BaseRunner baseRunner, SequencedRunner sequencedRunner, SettingsProvider settingsProvider2, PreferencesHolder preferencesHolder, AppStateUseCase typedHolder, Mapper mapper) {
        // Only the mapper is null-checked here; the other dependencies are stored as given.
        Intrinsics.checkNotNullParameter(mapper, "appStateEntityToAppStateModelMapper");
        super(typedHolder, mapper);
        this.navigator = baseRunner;
        this.sessionRepository = sequencedRunner;
        this.settingsProvider = settingsProvider2;
        this.preferences = preferencesHolder;
    }

    @Override
    public final void handleIntent(ViewIntent intent) {
        // Bridge from the generic base contract; any intent that is not a SettingsViewIntent fails
        // here with a ClassCastException.
        handleIntent((SettingsViewIntent) intent);
    }
}
