/*
 * Sign-in variant of the state fragment. It observes appState while the view exists and lets
 * SignInStateObserver route each value. onSignInComplete, which subclasses may override, navigates
 * along action_end_sign_in. onStateReset re-runs the view model's onInit.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBinding;

import app.selrovex.android.R;

import androidx.navigation.fragment.NavHostFragment;

import io.dorvodex.core.ui.base.model.AppStateModel;

import kotlin.jvm.internal.Intrinsics;

public abstract class SignInStateFragment<VS extends ViewState, VI extends ViewIntent, VM extends AppStateViewModel<VS, VI>, VB extends ViewBinding> extends BaseFragment<VS, VI, VM, VB> {
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        LiveData appState = ((AppStateViewModel) viewModel()).appState;
        appState.observe(getViewLifecycleOwner(), new SignInStateObserverAdapter(new SignInStateObserver(this)));
    }

    public final void onStateReset() {
        AppStateViewModel appStateViewModel = (AppStateViewModel) viewModel();
        appStateViewModel.getClass();
        // Runs onInit only while appState holds Loading; other values and null do nothing.
        if (Intrinsics.areEqual((Object) AppStateModel.Loading.INSTANCE, appStateViewModel.appState.getValue())) {
            viewModel().onInit();
        }
    }

    public void onSignInComplete() {
        NavHostFragment.findNavController(this).navigate(R.id.action_end_sign_in, null, null, null);
    }
}
