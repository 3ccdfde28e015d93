/*
 * Holds one result of an app update check: an availability code, how stale the installed version
 * is, the allowed update types, and whether a flexible update was consumed. The constructor
 * derives the two allowed flags from the type list. Equality, hashing and the text form use only
 * the four constructor values, so the derived flags always agree for equal models.
 */
package app.update;

import helpers.LongHashCombiner;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateModel {

    public final int availability;
    public final long clientVersionStalenessDays;
    /**
     * Must be non-null; the constructor rejects null with an exception.
     */
    public final List<Integer> appUpdatesTypes;
    public final boolean flexibleConsumed;
    public final boolean flexibleAllowed;
    public final boolean immediateAllowed;

    public AppUpdateModel(int availability, long clientVersionStalenessDays, List<Integer> appUpdatesTypes, boolean flexibleConsumed) {
        Intrinsics.checkNotNullParameter(appUpdatesTypes, "appUpdatesTypes");
        this.availability = availability;
        this.clientVersionStalenessDays = clientVersionStalenessDays;
        this.appUpdatesTypes = appUpdatesTypes;
        this.flexibleConsumed = flexibleConsumed;
        // Type 0 in the list marks flexible as allowed and type 1 marks immediate; for example,
        // [0] gives flexibleAllowed true and immediateAllowed false.
        this.flexibleAllowed = appUpdatesTypes.contains(0);
        this.immediateAllowed = appUpdatesTypes.contains(1);
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppUpdateModel)) {
            return false;
        }

        AppUpdateModel appUpdateModel = (AppUpdateModel) obj;
        if (this.availability != appUpdateModel.availability) {
            return false;
        }
        if (this.clientVersionStalenessDays != appUpdateModel.clientVersionStalenessDays) {
            return false;
        }
        // Lists compare element by element in order, so [0, 1] and [1, 0] make two models unequal.
        if (!Intrinsics.areEqual(this.appUpdatesTypes, appUpdateModel.appUpdatesTypes)) {
            return false;
        }
        return this.flexibleConsumed == appUpdateModel.flexibleConsumed;
    }


    @Override
    public final int hashCode() {
        // Each field is folded in with a factor of 31, so models that are equal also hash equally.
        return (LongHashCombiner.combine(this.clientVersionStalenessDays, Integer.hashCode(this.availability) * 31, 31) + this.appUpdatesTypes.hashCode()) * 31 + (this.flexibleConsumed ? 1 : 0);
    }


    @Override
    public final String toString() {
        return "AppUpdateModel(availability=" + this.availability + ", clientVersionStalenessDays=" + this.clientVersionStalenessDays + ", appUpdatesTypes=" + this.appUpdatesTypes + ", flexibleConsumed=" + this.flexibleConsumed + ")";
    }
}
