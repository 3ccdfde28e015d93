/*
 * Decides what happens when an objective is opened. Four type ordinals navigate to their own
 * screen with the objective's uuid as argument. Ten others open a dialog whose content is the
 * injected factory's empty content.
 */
package renrino;

import app.selrovex.android.R;

import androidx.core.os.BundleKt;

import evrarex.EvraRexFactory;

import kotlin.NoWhenBranchMatchedException;

import io.dorvodex.core.ui.base.effects.BaseEffect;
import io.dorvodex.objective.ui.objectives.model.ObjectiveModel;

import java.util.List;

import kotlin.Pair;

import app.mapping.Mapper;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectiveEffectMapper implements Mapper {
   public final EvraRexFactory dialogProvider;

   @Override
   public final List mapAll(List l) {
      return Mapper.MapperHelper.mapList(this, l);
   }

   @Override
   public final Object map(Object value) {
      ObjectiveModel input = (ObjectiveModel) value;
      Intrinsics.checkParameterIsNotNull(input, "input");
      // Routing depends on the declaration order of the model's type enum, so inserting or
      // reordering constants there changes which screen or dialog each type reaches.
      int typeOrdinal = input.type.ordinal();
      String id = input.uuid;
      Object effect;
      // Cases are ordinals of ObjectiveModel.Type
      switch(typeOrdinal) {
      case 12:
         // For example, ordinal 12 with uuid "abc" yields a screen effect for the upload-document
         // action with a bundle mapping "uuid" to "abc".
         effect = new BaseEffect.DisplayScreen(R.id.action_objective_upload_document, BundleKt.bundleOf(new Pair<>("uuid", id)));
         break;
      case 6:
         effect = new BaseEffect.DisplayScreen(R.id.action_objective_survey, BundleKt.bundleOf(new Pair<>("uuid", id)));
         break;
      case 13:
         effect = new BaseEffect.DisplayScreen(R.id.action_objective_store_address, BundleKt.bundleOf(new Pair<>("uuid", id)));
         break;
      case 10:
         effect = new BaseEffect.DisplayScreen(R.id.action_objective_store_data, BundleKt.bundleOf(new Pair<>("uuid", id)));
         break;
      case 0:
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 7:
      case 8:
      case 9:
      case 11:
         effect = new BaseEffect.OpenDialog(this.dialogProvider.createEmptyContent());
         break;
      default:
         // Any ordinal outside the listed cases fails here instead of falling back to a dialog.
         throw new NoWhenBranchMatchedException();
      }

      return effect;
   }

   public ObjectiveEffectMapper(EvraRexFactory dialogProvider) {
      Intrinsics.checkParameterIsNotNull(dialogProvider, "dialogProvider");
      this.dialogProvider = dialogProvider;
   }
}
