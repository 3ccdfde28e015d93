/*
 * Maps a failure to an app-initialisation result. A WrappedException, a NetworkException and any
 * other Throwable each yield a different InitAppEntity.
 */
package app.errors;

import exceptions.WrappedException;
import exceptions.NetworkException;

import app.init.status.InitAppEntity;
import app.mapping.Mapper;
import app.versioncheck.MaintenanceStatus;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorMapper implements Mapper {

  @Override
  public final Object map(Object input) {
    // A non-Throwable input fails this cast with ClassCastException before the null check runs. A
    // null input passes the cast and is then rejected by checkNotNullParameter.
    Throwable throwable = (Throwable) input;
    Intrinsics.checkNotNullParameter(throwable, "input");

    if (throwable instanceof WrappedException) {
      return new
          InitAppEntity(2, null, null, 0, 14);
    } else if (throwable instanceof NetworkException) {
      // Only the network case sets MaintenanceStatus.MAINTENANCE.
      return new
          InitAppEntity(0, null, MaintenanceStatus.MAINTENANCE, 0, 11);
    } else {
      return new
          InitAppEntity(3, null, null, 0, 14);
    }
  }

  @Override
  public final List mapAll(List list) {
    // The shared helper applies map to each element of the list.
    return Mapper.MapperHelper.mapList(this, list);
  }
}
