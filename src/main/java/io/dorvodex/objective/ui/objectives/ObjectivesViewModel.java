/*
 * Drives the objectives screen by mapping each ObjectivesViewIntent to a view effect or a fetch.
 * HandleObjective emits the mapper's effect, and DisplayObjective wraps dialogProvider content in
 * an OpenDialog effect. Load launches FetchObjectivesContinuation in viewModelScope unless the
 * state is Running. State begins as the shared Unknown instance.
 */
package io.dorvodex.objective.ui.objectives;

import app.dialog.AppStateViewModel;
import app.dialog.ViewEffect;
import app.dialog.ViewIntent;
import app.dialog.ViewState;

import notifications.data.NotificationsRemoteSource;
import app.state.usecase.AppStateUseCase;
import app.mapping.Mapper;
import app.objective.model2.ObjectiveEntity;

import io.dorvodex.core.ui.base.effects.BaseEffect;
import io.dorvodex.core.ui.base.model.AppStateModel;
import io.dorvodex.core.ui.base.model.MultiPurposeContent;
import io.dorvodex.objective.ui.objectives.model.ObjectiveModel;



import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import app.state3.AppState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ObjectivesViewModel extends AppStateViewModel {
   public final NotificationsRemoteSource interactor;
   public final Mapper<ObjectiveEntity, ObjectiveModel> objectiveMapper;
   /**
    * Turns an objective into the effect emitted for a HandleObjective intent.
    */
   public final Mapper<ObjectiveModel, ViewEffect> objectiveEffectMapper;
   public final Mapper<ObjectiveModel, MultiPurposeContent> dialogProvider;

   @Override
   public ViewState createInitialState() {
      // Unknown is not Running, so the first Load always launches a fetch.
      return (ViewState)ObjectivesViewState.Unknown.instance;
   }

   @Override
   public final void handleIntent(ViewIntent intent) {
      // The cast runs before the null check. A null intent passes the cast and then fails the
      // check. An intent from another screen fails with ClassCastException.
      ObjectivesViewIntent viewIntent = (ObjectivesViewIntent)intent;
      Intrinsics.checkNotNullParameter(viewIntent, "viewIntent");
      if (viewIntent instanceof ObjectivesViewIntent.HandleObjective) {
         ObjectiveModel objective = ((ObjectivesViewIntent.HandleObjective)viewIntent).objective;
         this.setEffect((ViewEffect)this.objectiveEffectMapper.map(objective));
      } else if (viewIntent instanceof ObjectivesViewIntent.Load) {
         // Only start a new load when none is running.
         if (!((ObjectivesViewState)this.state).isRunning()) {
            // Runs in viewModelScope, so the job is cancelled when the view model is cleared. The
            // continuation receives this view model.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchObjectivesContinuation(this, null));
         }
      } else if (viewIntent instanceof ObjectivesViewIntent.DisplayObjective) {
         ObjectiveModel objective = ((ObjectivesViewIntent.DisplayObjective)viewIntent).objective;
         MultiPurposeContent content = this.dialogProvider.map(objective);
         // The dialog's content comes entirely from dialogProvider; this class only wraps it in
         // the effect.
         this.setEffect((ViewEffect)(new BaseEffect.OpenDialog(content)));
      }

   }

   public ObjectivesViewModel(NotificationsRemoteSource interactor, Mapper<ObjectiveEntity, ObjectiveModel> objectiveEntityToObjectiveModelMapper, Mapper<ObjectiveModel, ViewEffect> objectiveModelToViewEffectMapper, Mapper<ObjectiveModel, MultiPurposeContent> dialogProvider, AppStateUseCase restrictivePermissionsChecker, Mapper<AppState, AppStateModel> appStateEntityToAppStateModelMapper) {
      super(restrictivePermissionsChecker, appStateEntityToAppStateModelMapper);
      Intrinsics.checkNotNullParameter(objectiveEntityToObjectiveModelMapper, "objectiveEntityToObjectiveModelMapper");
      Intrinsics.checkNotNullParameter(objectiveModelToViewEffectMapper, "objectiveModelToViewEffectMapper");
      Intrinsics.checkNotNullParameter(dialogProvider, "dialogProvider");
      Intrinsics.checkNotNullParameter(appStateEntityToAppStateModelMapper, "appStateEntityToAppStateModelMapper");
      this.interactor = interactor;
      this.objectiveMapper = objectiveEntityToObjectiveModelMapper;
      this.objectiveEffectMapper = objectiveModelToViewEffectMapper;
      this.dialogProvider = dialogProvider;
   }
}
