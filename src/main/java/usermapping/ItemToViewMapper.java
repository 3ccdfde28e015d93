/*
 * Maps a loyalty invitation code to a user invitation entity, keeping only the code string.
 */
package usermapping;

import app.loyalty.invitation.UserInvitationCode;

import java.util.List;

import app.mapping.Mapper;

import kotlin.jvm.internal.Intrinsics;

import user.state.UserInvitationEntity;

public final class ItemToViewMapper implements Mapper {
   @Override
   public final List mapAll(List l) {
      // List mapping is delegated to the shared helper with this mapper.
      return Mapper.MapperHelper.mapList(this, l);
   }

   @Override
   public final Object map(Object value) {
      UserInvitationCode input = (UserInvitationCode) value;
      Intrinsics.checkParameterIsNotNull(input, "input");
      return new UserInvitationEntity(input.getCode());
   }
}
