/*
 * Reacts to each appState value for a SignInStateFragment. Idle calls onSignInComplete and Loading
 * calls onStateReset. Failed navigates along action_end_sign_in directly, so an override of
 * onSignInComplete does not run for it. Ready, null and any other value cause no action.
 */
package app.dialog;

import app.selrovex.android.R;

import androidx.navigation.fragment.NavHostFragment;

import io.dorvodex.core.ui.base.model.AppStateModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SignInStateObserver extends Lambda implements Function1 {
    public final SignInStateFragment fragment;

    public SignInStateObserver(SignInStateFragment signInStateFragment) {
        super(1);
        this.fragment = signInStateFragment;
    }

    public final Object invoke(Object obj) {
        AppStateModel model = (AppStateModel) obj;
        boolean isIdle = Intrinsics.areEqual(model, AppStateModel.Idle.INSTANCE);
        SignInStateFragment signInStateFragment = this.fragment;
        if (isIdle) {
            signInStateFragment.onSignInComplete();
        } else if (Intrinsics.areEqual(model, AppStateModel.Loading.INSTANCE)) {
            signInStateFragment.onStateReset();
        } else if (Intrinsics.areEqual(model, AppStateModel.Failed.INSTANCE)) {
            NavHostFragment.findNavController(signInStateFragment).navigate(R.id.action_end_sign_in, null, null, null);
        } else {
            // The comparison result is discarded, so reaching this branch has no effect.
            Intrinsics.areEqual(model, AppStateModel.Ready.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
