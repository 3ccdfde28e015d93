/*
 * Maps a stored objective status to the UI status by its ordinal: the first three entity constants
 * become active, verifying and inactive, in that order.
 */
package renrino;

import kotlin.NoWhenBranchMatchedException;

import io.dorvodex.objective.ui.objectives.model.ObjectiveModel;

import java.util.List;

import app.mapping.Mapper;

import app.objective.model2.ObjectiveEntity;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectiveStatusMapper implements Mapper {
   @Override
   public final List mapAll(List l) {
      return Mapper.MapperHelper.mapList(this, l);
   }

   @Override
   public final Object map(Object value) {
      ObjectiveEntity.ObjectiveStatus input = (ObjectiveEntity.ObjectiveStatus) value;
      Intrinsics.checkParameterIsNotNull(input, "input");
      ObjectiveModel.Status status;
      switch(input.ordinal()) {
      case 0:
         status = ObjectiveModel.Status.ACTIVE;
         break;
      case 1:
         status = ObjectiveModel.Status.VERIFYING;
         break;
      case 2:
         status = ObjectiveModel.Status.INACTIVE;
         break;
      default:
         // A fourth or later constant added to the entity status enum throws here until a matching
         // case exists.
         throw new NoWhenBranchMatchedException();
      }

      return status;
   }
}
