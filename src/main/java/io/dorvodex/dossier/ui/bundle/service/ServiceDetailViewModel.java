/*
 * Holds the detail state for one service entry passed in as the required `content` argument. The
 * constructor checks the argument and wraps it in `ServiceDetailFragmentArgs`. It then launches a
 * coroutine in the view-model scope that replaces the initial `Empty` state with `Idle`, built
 * from the entry's slug and the entry itself.
 */
package io.dorvodex.dossier.ui.bundle.service;

import app.state.usecase.AppStateUseCase;
import app.dialog.AppStateViewModel;
import app.dialog.ViewState;
import app.mapping.Mapper;

import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import kotlinx.coroutines.BuildersKt;

import servicedetail.ServiceDetailFragmentArgs;

import app.state3.AppState;

import io.dorvodex.core.ui.base.model.AppStateModel;
import io.dorvodex.dossier.ui.bundle.model.BundleDetailModel;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ServiceDetailViewModel extends AppStateViewModel {
    /**
     * Assigned only after the argument checks pass, and before the coroutine is launched, because
     * `InitialLoad` reads it.
     */
    public final ServiceDetailFragmentArgs detailHolder;

    @DebugMetadata(c = "io.dorvodex.dossier.ui.bundle.service.ServiceDetailViewModel$1", f = "ServiceDetailViewModel.kt", l = {}, m = "invokeSuspend")
    final class InitialLoad extends SuspendLambda implements Function2<Object, Object, Object> {

        InitialLoad(Continuation<?> completion) {
            super(2, (Continuation) completion);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new ServiceDetailViewModel.InitialLoad(completion);
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            // Each call creates a fresh instance and runs it straight away with `Unit` as the
            // input.
            return ((ServiceDetailViewModel.InitialLoad) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // Rethrows if the coroutine was resumed with a failure, before the state is touched.
            ResultKt.throwOnFailure(result);
            ServiceDetailViewModel.this.setState((ViewState) new ServiceDetailViewState.Idle(ServiceDetailViewModel.this.detailHolder.content.getSlug(), ServiceDetailViewModel.this.detailHolder.content));
            return Unit.INSTANCE;
        }
    }
    public ServiceDetailViewModel(SavedStateHandle savedStateHandle, AppStateUseCase authViewModelDelegate, Mapper<AppState, AppStateModel> appStateEntityToAppStateModelMapper) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(appStateEntityToAppStateModelMapper, "appStateEntityToAppStateModelMapper");
        super(authViewModelDelegate, appStateEntityToAppStateModelMapper);
        // Checking for the key first separates a missing argument from a key stored with a null
        // value, which gets its own error further down.
        if (!savedStateHandle.contains("content")) {
            throw new IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue");
        } else {
            // Rejects the argument type unless it is `Parcelable` or `Serializable`, before the
            // stored value is read and cast.
            if (!Parcelable.class.isAssignableFrom(BundleDetailModel.Service.class) && !Serializable.class.isAssignableFrom(BundleDetailModel.Service.class)) {
                throw new UnsupportedOperationException(BundleDetailModel.Service.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                BundleDetailModel.Service ent = (BundleDetailModel.Service) savedStateHandle.get("content");
                if (ent != null) {
                    this.detailHolder = new ServiceDetailFragmentArgs(ent);
                    // Launched with the default start mode in `viewModelScope`, so the job is
                    // cancelled when the view model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitialLoad(null));
                } else {
                    throw new IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value");
                }
            }
        }
    }

    @Override
    public final ViewState createInitialState() {
        // The state is `Empty` until `InitialLoad` replaces it with `Idle` through `setState`.
        return (ViewState) ServiceDetailViewState.Empty.INSTANCE;
    }
}
