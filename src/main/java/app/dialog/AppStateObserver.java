/*
 * Function called with each appState value, dispatching on the AppStateModel singletons. Idle
 * calls handleLoading, Loading calls navigateHome, and Failed runs onAuthorized and then navigates
 * along action_create_user_profile. Ready, null and any other value cause no action.
 */
package app.dialog;

import app.selrovex.android.R;

import androidx.navigation.fragment.NavHostFragment;

import io.dorvodex.core.ui.base.model.AppStateModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppStateObserver extends Lambda implements Function1 {
    public final AppStateFragment fragment;

    public AppStateObserver(AppStateFragment appStateFragment) {
        super(1);
        this.fragment = appStateFragment;
    }

    public final Object invoke(Object obj) {
        // Null passes the cast and falls through every comparison to the last branch.
        AppStateModel model = (AppStateModel) obj;
        boolean isIdle = Intrinsics.areEqual(model, AppStateModel.Idle.INSTANCE);
        AppStateFragment appStateFragment = this.fragment;
        if (isIdle) {
            appStateFragment.handleLoading();
        } else if (Intrinsics.areEqual(model, AppStateModel.Loading.INSTANCE)) {
            appStateFragment.navigateHome();
        } else if (Intrinsics.areEqual(model, AppStateModel.Failed.INSTANCE)) {
            appStateFragment.onAuthorized();
            NavHostFragment.findNavController(appStateFragment).navigate(R.id.action_create_user_profile, null, null, null);
        } else {
            // The comparison result is discarded, so reaching this branch has no effect.
            Intrinsics.areEqual(model, AppStateModel.Ready.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
