/*
 * Copies a device BuildInfo into a BuildInfoEntity field by field: OS version, manufacturer,
 * model, OS name, version name and version code.
 */
package app.data.mapper;

import java.util.List;

import app.data.entity.BuildInfoEntity;
import app.device.BuildInfo;
import app.mapping.Mapper;
import app.mapping.Mapper.MapperHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ObjectiveDataMapper implements Mapper<BuildInfo, BuildInfoEntity> {
    @Override
    public BuildInfoEntity map(BuildInfo input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // The constructor takes its arguments by position, so two swapped String arguments would
        // still compile.
        return new BuildInfoEntity(input.osVersion, input.manufacturer, input.model, input.osName,
                input.versionName, input.versionCode);
    }

    @Override
    public List<BuildInfoEntity> mapAll(List<? extends BuildInfo> inputList) {
        return MapperHelper.mapList(this, inputList);
    }
}
