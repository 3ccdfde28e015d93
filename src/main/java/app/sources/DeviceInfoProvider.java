package app.sources;

import android.os.Build;

import app.component.ComponentProvider;
import app.device.BuildInfo;
import checks.NullChecks;

public final class DeviceInfoProvider implements ComponentProvider {

    public DeviceInfoProvider() {
        super();
    }

    /**
     * Snapshot of SDK level, manufacturer and model; the null checks fail here rather than pass
     * null into BuildInfo.
     */
    @Override
    public final BuildInfo provideComponent() {
        int version = Build.VERSION.SDK_INT;
        String manufacturer = Build.MANUFACTURER;
        NullChecks.checkValueNotNull(manufacturer, "MANUFACTURER");
        String model = Build.MODEL;
        NullChecks.checkValueNotNull(model, "MODEL");
        return new BuildInfo(version, manufacturer, model);
    }

}
