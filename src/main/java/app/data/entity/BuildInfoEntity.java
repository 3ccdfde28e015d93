/*
 * Immutable value type holding two int fields and four required string fields: OS version and
 * name, manufacturer, model, version name and version code. equals and hashCode both use all six
 * fields, so two instances are interchangeable as map keys exactly when every field matches.
 */
package app.data.entity;


import kotlin.jvm.internal.Intrinsics;

import helpers.HashCombiner;

public final class BuildInfoEntity {

    public final int osVersion;

    public final String manufacturer;

    public final String model;

    public final String osName;

    public final String versionName;

    public final int versionCode;

    /**
     * The four string parameters are checked first, so a null manufacturer, model, osName or
     * versionName throws before any field is assigned.
     */
    public BuildInfoEntity(int osVersion, String manufacturer, String model, String osName, String versionName, int versionCode) {
        Intrinsics.checkNotNullParameter(manufacturer, "manufacturer");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(osName, "osName");
        Intrinsics.checkNotNullParameter(versionName, "versionName");
        this.osVersion = osVersion;
        this.manufacturer = manufacturer;
        this.model = model;
        this.osName = osName;
        this.versionName = versionName;
        this.versionCode = versionCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BuildInfoEntity)) return false;
        BuildInfoEntity o = (BuildInfoEntity) other;
        if (osVersion != o.osVersion) return false;
        if (!Intrinsics.areEqual(manufacturer, o.manufacturer)) return false;
        if (!Intrinsics.areEqual(model, o.model)) return false;
        if (!Intrinsics.areEqual(osName, o.osName)) return false;
        if (!Intrinsics.areEqual(versionName, o.versionName)) return false;
        return versionCode == o.versionCode;
    }

    @Override
    public final int hashCode() {
        // Polynomial hash with base 31 in field order: osVersion·31^5 + manufacturer·31^4 +
        // model·31^3 + osName·31^2 + versionName·31 + versionCode, wrapping on int overflow. No
        // null guards are needed because the constructor rejects null strings.
        return Integer.hashCode(versionCode) + ((((Integer.hashCode(osVersion) * 31 + manufacturer.hashCode()) * 31 + model.hashCode()) * 31 + osName.hashCode()) * 31 + versionName.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BuildInfoEntity(osVersion=");
        sb.append(osVersion);
        sb.append(", manufacturer=");
        sb.append(manufacturer);
        sb.append(", model=");
        sb.append(model);
        sb.append(", osName=");
        sb.append(osName);
        sb.append(", versionName=");
        sb.append(versionName);
        sb.append(", versionCode=");
        return HashCombiner.finishWith(sb, versionCode, ")");
    }
}
