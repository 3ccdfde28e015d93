/*
 * Copies a user state record field by field into a user state entity, with no conversion or
 * defaults added here.
 */
package usermapping;

import io.dorvodex.core.data.dto.user.UserState;

import java.util.List;

import app.mapping.Mapper;

import kotlin.jvm.internal.Intrinsics;

import user.state.UserStateEntity;

public final class UserStateMapper implements Mapper {
   @Override
   public final List mapAll(List l) {
      return Mapper.MapperHelper.mapList(this, l);
   }

   @Override
   public final Object map(Object value) {
      UserState input = (UserState) value;
      Intrinsics.checkParameterIsNotNull(input, "input");
      // The entity constructor takes twenty-two positional arguments, so reordering arguments of
      // matching types would compile but swap their values. The order must follow the
      // constructor's declaration.
      return new UserStateEntity(input.getCouponCount(), input.getCheckInCount(), input.getCheckInEnabled(), input.getScanEnabled(), input.getCodeEnabled(), input.getEventsOnMap(), input.getDailyQuizAvailable(), input.getHomepageImagePath(), input.getNotificationsUnread(), input.getAvatarUrl(), input.getNewsCount(), input.getLevel(), input.getLevelImage(), input.getLevelName(), input.getLevelDescription(), input.getPoints(), input.getLevelPoints(), input.getLevelPointsThreshold(), input.getObjectivesToComplete(), input.getProductsToVote(), input.getVersion(), input.getBlocked());
   }
}
