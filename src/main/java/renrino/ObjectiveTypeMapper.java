/*
 * Maps a stored objective type to the UI type through the entity enum's ordinal, pairing the
 * fourteen entity constants in declaration order with fourteen model types.
 */
package renrino;

import kotlin.NoWhenBranchMatchedException;

import io.dorvodex.objective.ui.objectives.model.ObjectiveModel;

import java.util.List;

import app.mapping.Mapper;

import app.objective.model2.ObjectiveEntity;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectiveTypeMapper implements Mapper {
   @Override
   public final List mapAll(List l) {
      return Mapper.MapperHelper.mapList(this, l);
   }

   @Override
   public final Object map(Object value) {
      ObjectiveEntity.ObjectiveType input = (ObjectiveEntity.ObjectiveType) value;
      Intrinsics.checkParameterIsNotNull(input, "input");
      ObjectiveModel.Type type;
      // The mapping rests on position, not on name, so reordering the entity enum silently
      // reassigns types. For example, ordinal 11 becomes UNKNOWN and ordinal 12 becomes
      // UPLOAD_DOCUMENT.
      switch(input.ordinal()) {
      case 0:
         type = ObjectiveModel.Type.ANAGRAM;
         break;
      case 1:
         type = ObjectiveModel.Type.BURN_COUPON;
         break;
      case 2:
         type = ObjectiveModel.Type.CHECK_IN;
         break;
      case 3:
         type = ObjectiveModel.Type.INVITE_FRIEND;
         break;
      case 4:
         type = ObjectiveModel.Type.POINT_THRESHOLD;
         break;
      case 5:
         type = ObjectiveModel.Type.SCAN_RECEIPT;
         break;
      case 6:
         type = ObjectiveModel.Type.SURVEY;
         break;
      case 7:
         type = ObjectiveModel.Type.VALIDATE_EMAIL;
         break;
      case 8:
         type = ObjectiveModel.Type.INFO;
         break;
      case 9:
         type = ObjectiveModel.Type.PROMOCODE;
         break;
      case 10:
         type = ObjectiveModel.Type.STORE_DATA;
         break;
      case 11:
         // The constant at position 11 maps to UNKNOWN rather than failing, making it the one
         // explicit catch-all type.
         type = ObjectiveModel.Type.UNKNOWN;
         break;
      case 12:
         type = ObjectiveModel.Type.UPLOAD_DOCUMENT;
         break;
      case 13:
         type = ObjectiveModel.Type.STORE_ADDRESS;
         break;
      default:
         // Ordinals above 13 throw, so a new entity constant needs a matching case before it
         // reaches this mapper.
         throw new NoWhenBranchMatchedException();
      }

      return type;
   }
}
