/*
 * Drives the bundle detail screen. It reads the bundle passed as the "content" argument and starts
 * from a fixed initial state. Each incoming view intent becomes one of three things: a one-shot
 * effect, a follow-up intent built by the intent factory, or a coroutine in the view model scope.
 * At start it dispatches Sentinel.Empty, which launches FetchInvitationContinuation, and then
 * Fetch, which launches FetchContinuation with the argument's slug. The OpenTypeform branch reads
 * the invitation from the current state, so its outcome depends on what that state holds when the
 * intent arrives.
 */
package io.dorvodex.dossier.ui.bundle.detail;

import app.dialog.ViewIntent;
import app.dialog.ViewState;
import app.dialog.AppStateViewModel;

import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import app.bundle.detail.BundleDetailFragmentArgs;
import app.bundle.detail.FetchInvitationContinuation;
import app.bundle.detail.OpenObjectivesContinuation;

import app.state.usecase.AppStateUseCase;
import notifications.data.NotificationsRemoteSource;
import app.data.bundle.BundleUseCase;
import app.mapping.Mapper;
import dossier.bundle.ui.BundleDetailIntentFactory;
import dossier.bundle.ui.MultiPurposeContentSource;
import kotlin.text.StringsKt;
import events.EventsHandler;
import usecase.invitation.FetchInvitationUseCase;

import io.dorvodex.core.ui.base.effects.BaseEffect;
import io.dorvodex.core.ui.base.model.AppStateModel;
import io.dorvodex.dossier.ui.bundle.detail.view.effect.BundleDetailViewEffect;
import io.dorvodex.dossier.ui.bundle.model.BundleModel;

import java.io.Serializable;

import androidx.lifecycle.ViewModelKt;
import app.entity.BundleEntity;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;

import app.state3.AppState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class BundleDetailViewModel extends AppStateViewModel<BundleDetailViewState, BundleDetailViewIntent> {
    public final BundleUseCase sessionStore;
    public final FetchInvitationUseCase dataSource;
    public final EventsHandler settingsStore;
    public final NotificationsRemoteSource appStateHolder;
    public final Mapper<BundleEntity, BundleModel> bundleMapper;
    public final MultiPurposeContentSource dialogProvider;
    public final BundleDetailIntentFactory intentResolver;
    /**
     * Wraps the bundle read from the saved state during construction; its slug is the value onInit
     * sends with the Fetch intent.
     */
    public final BundleDetailFragmentArgs bundleHolder;
    
    public BundleDetailViewModel(
        BundleUseCase sessionStore,
        FetchInvitationUseCase dataSource,
        EventsHandler settingsStore,
        NotificationsRemoteSource appStateHolder,
        Mapper<BundleEntity, BundleModel> bundleEntityToBundleModelMapper,
        MultiPurposeContentSource dialogProvider,
        BundleDetailIntentFactory intentResolver,
        SavedStateHandle savedStateHandle,
        AppStateUseCase stateHolder,
        Mapper<AppState, AppStateModel> appStateEntityToAppStateModelMapper) {
        super(stateHolder, appStateEntityToAppStateModelMapper);
        Intrinsics.checkNotNullParameter(bundleEntityToBundleModelMapper, "bundleEntityToBundleModelMapper");
        Intrinsics.checkNotNullParameter(dialogProvider, "dialogProvider");
        Intrinsics.checkNotNullParameter(intentResolver, "intentResolver");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(appStateEntityToAppStateModelMapper, "appStateEntityToAppStateModelMapper");
        this.dataSource = dataSource;
        this.sessionStore = sessionStore;
        this.settingsStore = settingsStore;
        this.appStateHolder = appStateHolder;
        this.bundleMapper = bundleEntityToBundleModelMapper;
        this.dialogProvider = dialogProvider;
        this.intentResolver = intentResolver;
        // The "content" navigation argument is required and must not be null.
        if (!savedStateHandle.contains("content")) {
            throw new IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue");
        }
        // The check is on the class itself, so it gives the same answer every time; it throws
        // UnsupportedOperationException only if BundleModel is neither Parcelable nor
        // Serializable.
        if (!Parcelable.class.isAssignableFrom(BundleModel.class) &&
                !Serializable.class.isAssignableFrom(BundleModel.class)) {
            throw new UnsupportedOperationException(BundleModel.class.getName() +
                    " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A key that exists but maps to null passes the contains check above, which is why a
        // second null test follows.
        BundleModel model = (BundleModel) savedStateHandle.get("content");
        if (model == null) {
            throw new IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value");
        }
        // Built only after both checks pass, so bundleHolder always holds a non-null bundle.
        bundleHolder = new BundleDetailFragmentArgs(model);
    }
    
    @Override
    public final void onInit() {
        // Dispatched in this order; in handleIntent, both Sentinel.Empty and Fetch launch a
        // coroutine and return without waiting for it.
        dispatchIntent(BundleDetailViewIntent.Sentinel.Empty.INSTANCE);
        dispatchIntent(new BundleDetailViewIntent.Fetch(bundleHolder.content.getSlug()));
    }
    
    @Override
    public final void handleIntent(BundleDetailViewIntent viewIntent) {
        Intrinsics.checkNotNullParameter(viewIntent, "viewIntent");
        // Reset ends the screen by emitting the Exit effect and leaves the state as it is.
        if (viewIntent instanceof BundleDetailViewIntent.Reset) {
            this.setEffect(BaseEffect.Exit.INSTANCE);
        } else if (viewIntent instanceof BundleDetailViewIntent.Fetch) {
            // Runs in the view model scope, so the work is tied to this view model's lifetime.
            BuildersKt.launch(
                ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new FetchContinuation(
                    this, (BundleDetailViewIntent.Fetch) viewIntent, null
                )
            );
        } else if (viewIntent instanceof BundleDetailViewIntent.HandleService) {
            BuildersKt.launch(
                ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new HandleServiceContinuation(
                    this, (BundleDetailViewIntent.HandleService) viewIntent, null
                )
            );
            // The display effect is set as soon as launch returns, without waiting for the
            // HandleServiceContinuation coroutine.
            this.setEffect(new BundleDetailViewEffect.DisplayServiceEffect(
                ((BundleDetailViewIntent.HandleService) viewIntent).service
            ));
        } else if (viewIntent instanceof BundleDetailViewIntent.OpenLink) {
            this.setEffect(new BaseEffect.OpenLink(((BundleDetailViewIntent.OpenLink) viewIntent).link));
        } else if (viewIntent instanceof BundleDetailViewIntent.OpenSupport) {
            // OpenSupport does no work of its own; it re-enters the intent pipeline with whatever
            // intent the factory builds from the bundle.
            this.dispatchIntent(this.intentResolver.getDetailIntent(
                ((BundleDetailViewIntent.OpenSupport) viewIntent).bundle
            ));
        } else if (viewIntent instanceof BundleDetailViewIntent.OpenTypeform) {
            // Without an invitation a dialog is shown instead of the form.
            if (!StringsKt.isBlank(((BundleDetailViewState) this.state).getInvitation())) {
                // A non-blank invitation is handed to the factory together with the bundle, and
                // the resulting intent is dispatched back through this view model.
                this.dispatchIntent(this.intentResolver.getDetailIntentById(
                    ((BundleDetailViewState) this.state).getInvitation(),
                    ((BundleDetailViewIntent.OpenTypeform) viewIntent).bundle
                ));
            } else {
                // Example: in the initial state the invitation is the empty string, which counts
                // as blank, so an OpenTypeform request made then opens this dialog.
                this.setEffect(new BaseEffect.OpenDialog(
                    this.dialogProvider.getContent()
                ));
            }
        } else if (viewIntent instanceof BundleDetailViewIntent.Sentinel.Empty) {
            // This is the intent onInit sends first.
            BuildersKt.launch(
                ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new FetchInvitationContinuation(this, null)
            );
        } else if (viewIntent instanceof BundleDetailViewIntent.Close) {
            // Close launches a coroutine rather than setting an exit effect directly; intent types
            // not matched by any branch are ignored.
            BuildersKt.launch(
                ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new OpenObjectivesContinuation(this, null)
            );
        }
    }
    
    /**
     * Every instance starts from the shared InitialState singleton, whose slug and invitation are
     * empty and whose bundle is BundleModel.Unknown.
     */
    @Override
    public final BundleDetailViewState createInitialState() {
        return BundleDetailViewState.InitialState.INSTANCE;
    }
}
