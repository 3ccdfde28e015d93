/*
 * Turns the two action intents into follow-up traffic on a shared view model, which
 * setStateListener must inject before anything else runs. Dismiss is re-sent as a Close error
 * intent. Confirm is re-sent as a Finish intent and then followed by an OpenDetailsSettings
 * effect. Any other action intent is ignored.
 */
package app.camera.coroutines;

import app.camera.CameraStateListener;
import app.dialog.BaseViewModel;
import app.dialog.ViewModelOwner;

import io.dorvodex.core.ui.base.effects.BaseEffect;
import io.dorvodex.scanner.ui.camera.CameraViewIntent;
import io.dorvodex.scanner.ui.camera.CameraViewState;

import kotlin.jvm.internal.Intrinsics;

public final class CameraPresenter implements ViewModelOwner<CameraViewState, CameraViewIntent>, CameraStateListener {

   public BaseViewModel<CameraViewState, CameraViewIntent> viewModel;

   @Override
   public final BaseViewModel<CameraViewState, CameraViewIntent> viewModel() {
      BaseViewModel<CameraViewState, CameraViewIntent> viewModel = this.viewModel;
      if (viewModel == null) {
         // This fires when the listener was never set, so every send made through this owner fails
         // until setStateListener has run.
         Intrinsics.throwUninitializedPropertyAccessException("delegating");
      }

      return viewModel;
   }

   @Override
   public final void setStateListener(BaseViewModel<CameraViewState, CameraViewIntent> viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void submitIntent(CameraViewIntent.ActionIntent viewIntent) {
      if (Intrinsics.areEqual(viewIntent, CameraViewIntent.ActionIntent.Dismiss.instance)) {
         ViewModelOwner.ViewModelSenders.sendIntent(this, CameraViewIntent.ErrorIntent.Close.instance);
      } else if (Intrinsics.areEqual(viewIntent, CameraViewIntent.ActionIntent.Confirm.instance)) {
         // Finish goes out before the effect, so the view model has received the state-changing
         // intent by the time the settings effect is emitted.
         ViewModelOwner.ViewModelSenders.sendIntent(this, CameraViewIntent.ErrorIntent.Finish.instance);
         ViewModelOwner.ViewModelSenders.sendEffect(this, BaseEffect.OpenDetailsSettings.INSTANCE);
      }

   }
}
