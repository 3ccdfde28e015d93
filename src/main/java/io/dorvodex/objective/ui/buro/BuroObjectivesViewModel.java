/*
 * Drives the Buro objectives screen by turning each BuroObjectivesViewIntent into either a
 * one-shot view effect or a background fetch. The dialog, objective and link intents only emit
 * effects built from their payload. Load launches FetchBuroObjectivesContinuation in the view
 * model's coroutine scope, but only when the current state does not report loading. State starts
 * from createInitialState and is read through the inherited state field.
 */
package io.dorvodex.objective.ui.buro;

import app.dialog.AppStateViewModel;
import app.dialog.ViewEffect;
import app.dialog.ViewIntent;
import app.dialog.ViewState;

import objectives.ObjectivesRepository;
import app.state.usecase.AppStateUseCase;
import app.mapping.Mapper;
import app.objective.model.BuroObjectivesEntity;

import io.dorvodex.core.ui.base.effects.BaseEffect;
import io.dorvodex.core.ui.base.model.AppStateModel;
import io.dorvodex.core.ui.base.model.MultiPurposeContent;
import io.dorvodex.core.ui.base.model.link.Link;
import buroloading.FetchBuroObjectivesContinuation;
import objectives.model.BuroObjectivesModel;
import io.dorvodex.objective.ui.objectives.model.ObjectiveModel;



import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import app.state3.AppState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class BuroObjectivesViewModel extends AppStateViewModel {
   public final ObjectivesRepository interactor;
   public final Mapper<BuroObjectivesEntity, BuroObjectivesModel> buroObjectivesMapper;
   /**
    * Turns an objective into the effect emitted for a HandleObjective intent.
    */
   public final Mapper<ObjectiveModel, ViewEffect> objectiveEffectMapper;
   /**
    * Builds the dialog content shown for a DisplayObjective intent.
    */
   public final Mapper<ObjectiveModel, MultiPurposeContent> dialogProvider;

   @Override
   public ViewState createInitialState() {
      // Starts with both flags false and the empty Buro model; the model stays empty until a fetch
      // replaces the state.
      return (ViewState)(new BuroObjectivesViewState(false, false, BuroObjectivesModel.EMPTY));
   }

   public final void handleIntent(BuroObjectivesViewIntent viewIntent) {
      Intrinsics.checkNotNullParameter(viewIntent, "viewIntent");
      // The branches are exclusive. An intent of any other subtype falls through with no effect
      // and no state change.
      if (viewIntent instanceof BuroObjectivesViewIntent.DisplayObjective) {
         ObjectiveModel objective = ((BuroObjectivesViewIntent.DisplayObjective)viewIntent).objective;
         // The mapped content is wrapped in a generic OpenDialog effect, so the dialog's look is
         // decided entirely by dialogProvider.
         MultiPurposeContent content = this.dialogProvider.map(objective);
         this.setEffect((ViewEffect)(new BaseEffect.OpenDialog(content)));
      } else if (viewIntent instanceof BuroObjectivesViewIntent.HandleObjective) {
         ObjectiveModel objective = ((BuroObjectivesViewIntent.HandleObjective)viewIntent).objective;
         this.setEffect((ViewEffect)this.objectiveEffectMapper.map(objective));
      } else if (viewIntent instanceof BuroObjectivesViewIntent.Load) {
         // Only start a new load when none is in progress.
         if (!((BuroObjectivesViewState)this.state).getLoading()) {
            // The job runs in viewModelScope, so it is cancelled when the view model is cleared.
            // The continuation receives this view model itself.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchBuroObjectivesContinuation(this, null));
         }
      } else if (viewIntent instanceof BuroObjectivesViewIntent.OpenLink) {
         Link link = ((BuroObjectivesViewIntent.OpenLink)viewIntent).link;
         this.setEffect((ViewEffect)(new BaseEffect.OpenLink(link)));
      }

   }

   public BuroObjectivesViewModel(ObjectivesRepository interactor, Mapper<BuroObjectivesEntity, BuroObjectivesModel> buroObjectivesEntityToBuroObjectivesModelMapper, Mapper<ObjectiveModel, ViewEffect> objectiveModelToViewEffectMapper, Mapper<ObjectiveModel, MultiPurposeContent> dialogProvider, AppStateUseCase restrictivePermissionsChecker, Mapper<AppState, AppStateModel> appStateEntityToAppStateModelMapper) {
      super(restrictivePermissionsChecker, appStateEntityToAppStateModelMapper);
      Intrinsics.checkNotNullParameter(buroObjectivesEntityToBuroObjectivesModelMapper, "buroObjectivesEntityToBuroObjectivesModelMapper");
      Intrinsics.checkNotNullParameter(objectiveModelToViewEffectMapper, "objectiveModelToViewEffectMapper");
      Intrinsics.checkNotNullParameter(dialogProvider, "dialogProvider");
      Intrinsics.checkNotNullParameter(appStateEntityToAppStateModelMapper, "appStateEntityToAppStateModelMapper");
      this.interactor = interactor;
      this.buroObjectivesMapper = buroObjectivesEntityToBuroObjectivesModelMapper;
      this.objectiveEffectMapper = objectiveModelToViewEffectMapper;
      this.dialogProvider = dialogProvider;
   }

   /** Pull to refresh: loads again unless a load is running. */
   public final void refresh() {
      // Passes the shared Load instance. Because it is statically typed as a Buro intent, the call
      // binds to the typed overload.
      handleIntent(BuroObjectivesViewIntent.Load.instance);
   }

   @Override
   public final void handleIntent(ViewIntent intent) {
      // The cast throws ClassCastException for intents of other screens. The call then binds to
      // the more specific BuroObjectivesViewIntent overload, so it does not recurse into this
      // method.
      handleIntent((BuroObjectivesViewIntent)intent);
   }
}
