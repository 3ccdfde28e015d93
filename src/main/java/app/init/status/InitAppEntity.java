/*
 * Holds the outcome of app start-up checks: an integer error code, the app version status, the
 * service maintenance status and an integer user registration status. Defaults are filled by the
 * mask constructor, and the shorter constructors go through it. equals, hashCode and toString each
 * use all four fields, so equal entities hash alike.
 */
package app.init.status;

import helpers.HashCombiner;
import common.ParcelUtils;

import app.dispatch.EnumOrdinals;
import app.versioncheck.AppVersionStatus;
import app.versioncheck.MaintenanceStatus;

import kotlin.jvm.internal.Intrinsics;

public final class InitAppEntity {
    public final int error;
    public final AppVersionStatus appVersionStatus;
    public final MaintenanceStatus serviceStatus;
    public final int userRegistrationStatus;

    public InitAppEntity() {
        // Mask 15 sets all four bits, so every zero or null passed here is replaced, giving error
        // 1, UNKNOWN, OK and registration 3.
        this(0, null, null, 0, 15);
    }

    /** An entity with the given error code and every other field at its default. */
    public InitAppEntity(int error) {
        // Mask 14 sets bits 2, 4 and 8 and leaves bit 1 clear, so the given error is kept and the
        // other three fields take their defaults.
        this(error, null, null, 0, 14);
    }

    public InitAppEntity(int error, AppVersionStatus appVersionStatus, MaintenanceStatus serviceStatus, int userRegistrationStatus) {
        ParcelUtils.checkNotNull(error, "error");
        Intrinsics.checkNotNullParameter(appVersionStatus, "appVersionStatus");
        Intrinsics.checkNotNullParameter(serviceStatus, "serviceStatus");
        ParcelUtils.checkNotNull(userRegistrationStatus, "userRegistrationStatus");
        this.error = error;
        this.appVersionStatus = appVersionStatus;
        this.serviceStatus = serviceStatus;
        this.userRegistrationStatus = userRegistrationStatus;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public InitAppEntity(int error, AppVersionStatus appVersionStatus, MaintenanceStatus serviceStatus, int userRegistrationStatus, int mask) {
        // Example: mask 5 (bits 1 and 4) gives error 1 and serviceStatus OK, while
        // appVersionStatus and userRegistrationStatus are kept as passed. A kept null status is
        // then rejected by the checks in the four-argument constructor.
        this((mask & 1) != 0 ? 1 : error,
                (mask & 2) != 0 ? AppVersionStatus.UNKNOWN : appVersionStatus,
                (mask & 4) != 0 ? MaintenanceStatus.OK : serviceStatus,
                (mask & 8) != 0 ? 3 : userRegistrationStatus);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InitAppEntity)) {
            return false;
        }
        InitAppEntity entity = (InitAppEntity) other;
        int otherError = entity.error;
        if (this.error != otherError) {
            return false;
        }
        if (this.appVersionStatus != entity.appVersionStatus) {
            return false;
        }
        if (this.serviceStatus != entity.serviceStatus) {
            return false;
        }
        return this.userRegistrationStatus == entity.userRegistrationStatus;
    }

    @Override
    public final int hashCode() {
        // This folds the four fields with a multiplier of 31 in declaration order, with the
        // integer fields passed through EnumOrdinals.hash.
        int hash = EnumOrdinals.hash(this.error) * 31;
        int hash1 = (this.appVersionStatus.hashCode() + hash) * 31;
        int hash2 = (this.serviceStatus.hashCode() + hash1) * 31;
        return EnumOrdinals.hash(this.userRegistrationStatus) + hash2;
    }

    @Override
    public final String toString() {
        // The two integer codes are printed through name helpers rather than as raw numbers.
        return "InitAppEntity(error=" + ParcelUtils.errorName(this.error) + ", appVersionStatus=" + this.appVersionStatus + ", serviceStatus=" + this.serviceStatus + ", userRegistrationStatus=" + HashCombiner.registrationStatusName(this.userRegistrationStatus) + ")";
    }
}
