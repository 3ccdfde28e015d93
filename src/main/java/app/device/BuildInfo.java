/*
 * Describes the device and app build: the caller supplies the OS level, manufacturer and model,
 * and the constructor fixes the OS name, version name and version code. equals, hashCode and
 * toString all use the same six fields.
 */
package app.device;



import kotlin.jvm.internal.Intrinsics;

public final class BuildInfo {
    public final String manufacturer;

    public final String model;

    public final String osName;

    public final int osVersion;

    public final String versionName;

    public final int versionCode;

    /**
     * Manufacturer and model may be null. The other three values are constants, so two instances
     * can differ only in the caller's three arguments.
     */
    public BuildInfo(int osVersion, String manufacturer, String model) {
        this.osVersion = osVersion;
        this.manufacturer = manufacturer;
        this.model = model;
        this.osName = "Android";
        this.versionName = "2.4.12";
        this.versionCode = 102;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BuildInfo)) {
            return false;
        }
        BuildInfo buildInfo = (BuildInfo) o;
        if (this.osVersion != buildInfo.osVersion) {
            return false;
        }
        if (!Intrinsics.areEqual(this.manufacturer, buildInfo.manufacturer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.model, buildInfo.model)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.osName, buildInfo.osName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.versionName, buildInfo.versionName)) {
            return false;
        }
        if (this.versionCode == buildInfo.versionCode) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, in the
        // order osVersion, manufacturer, model, osName, versionName, versionCode. A null
        // manufacturer or model adds 0. For example, BuildInfo(30, null, null) starts at 30,
        // becomes 30*31+0 = 930, then 930*31+0 = 28830, and continues with the three constant
        // fields.
        return ((((Integer.hashCode(this.osVersion) * 31 + (this.manufacturer == null ? 0 : this.manufacturer.hashCode())) * 31 + (this.model == null ? 0 : this.model.hashCode())) * 31 + this.osName.hashCode()) * 31 + this.versionName.hashCode()) * 31 + Integer.hashCode(this.versionCode);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BuildInfo(osVersion=");
        sb.append(this.osVersion);
        sb.append(", manufacturer=");
        sb.append(this.manufacturer);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", osName=");
        sb.append(this.osName);
        sb.append(", versionName=");
        sb.append(this.versionName);
        sb.append(", versionCode=");
        return sb.append(this.versionCode).append(")").toString();
    }
}
