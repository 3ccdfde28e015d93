/*
 * Copies the four update fields of an AppUpdateEntity, in the same order, into a new
 * AppUpdateModel. mapAll hands lists to Mapper.MapperHelper.mapList along with this mapper.
 */
package app.dialog4;

import app.update.AppUpdateModel;

import app.update.model.AppUpdateEntity;

import app.mapping.Mapper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileMapper implements Mapper {
    @Override
    public final Object map(Object o) {
        // Any input that is not an AppUpdateEntity fails the cast; null passes the cast and is
        // then rejected.
        AppUpdateEntity input = (AppUpdateEntity) o;
        Intrinsics.checkNotNullParameter(input, "input");
        return new AppUpdateModel(
                input.availability,
                input.clientVersionStalenessDays,
                input.appUpdatesTypes,
                input.flexibleConsumed);
    }

    @Override
    public final List mapAll(List list) {
        return Mapper.MapperHelper.mapList(this, list);
    }
}
