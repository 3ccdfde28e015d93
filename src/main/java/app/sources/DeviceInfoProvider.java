/*
 * Supplies a BuildInfo snapshot of the running device, with SDK level, manufacturer and model read
 * from android.os.Build on each call.
 */
package app.sources;

import android.os.Build;

import app.component.ComponentProvider;
import app.device.BuildInfo;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfoProvider implements ComponentProvider {

    public DeviceInfoProvider() {
        super();
    }

    @Override
    public final BuildInfo provideComponent() {
        int version = Build.VERSION.SDK_INT;
        String manufacturer = Build.MANUFACTURER;
        // The Kotlin null checks throw at once if either Build string is null.
        Intrinsics.checkNotNullExpressionValue(manufacturer, "MANUFACTURER");
        String model = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(model, "MODEL");
        return new BuildInfo(version, manufacturer, model);
    }

}
