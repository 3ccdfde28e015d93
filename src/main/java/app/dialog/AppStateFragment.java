/*
 * Base fragment that, besides the effect handling of BaseFragment, observes the view model's
 * appState while the view exists. It hands each value to AppStateObserver, which calls back into
 * handleLoading, navigateHome or onAuthorized. onAuthorized is an empty hook that subclasses
 * override. It runs before the home pop and before the profile-creation navigation.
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

public abstract class AppStateFragment<VS extends ViewState, VI extends ViewIntent, VM extends AppStateViewModel<VS, VI>, VB extends ViewBinding> extends BaseFragment<VS, VI, VM, VB> {
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        LiveData appState = ((AppStateViewModel) viewModel()).appState;
        // The observer is tied to the view lifecycle owner, so updates stop at onDestroyView and
        // each recreated view registers a fresh observer.
        appState.observe(getViewLifecycleOwner(), new AppStateObserverAdapter(new AppStateObserver(this)));
    }

    /**
     * Calls onAuthorized first, then moves back to the home screen; popBackStack dispatches the
     * destination change only if that move reports success.
     */
    public void navigateHome() {
        onAuthorized();
        androidx.navigation.NavController findNavController = NavHostFragment.findNavController(this);
        findNavController.popBackStack(R.id.screen_home, false, false);
    }

    public final void handleLoading() {
        AppStateViewModel appStateViewModel = (AppStateViewModel) viewModel();
        // Calls onInit only while appState still holds Idle; any other value, including null
        // before the first set, does nothing.
        if (Intrinsics.areEqual(AppStateModel.Idle.INSTANCE, appStateViewModel.appState.getValue())) {
            viewModel().onInit();
        }
    }

    public void onAuthorized() {
    }
}
