/*
 * Value describing the result of an app update check. It holds an availability code, how many days
 * the installed version is stale, the offered update types as integers, and whether a flexible
 * update was consumed. Equality and hashing cover all four fields.
 */
package app.update.model;

import helpers.LongHashCombiner;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateEntity {
    public final int availability;
    public final long clientVersionStalenessDays;
    public final List<Integer> appUpdatesTypes;
    public final boolean flexibleConsumed;

    /**
     * Combines availability, staleness days, the type list and the flag with multiplier 31, over
     * the same fields that equals compares.
     */
    public int hashCode() {
        return (this.flexibleConsumed ? 1 : 0) + (LongHashCombiner.combine(this.clientVersionStalenessDays, Integer.hashCode(this.availability) * 31, 31) + this.appUpdatesTypes.hashCode()) * 31;
    }

    /**
     * No argument is null-checked here; the list reference is stored as given.
     */
    public AppUpdateEntity(int availability, long clientVersionStalenessDays, List<Integer> appUpdatesTypes, boolean flexibleConsumed) {
        this.availability = availability;
        this.clientVersionStalenessDays = clientVersionStalenessDays;
        this.appUpdatesTypes = appUpdatesTypes;
        this.flexibleConsumed = flexibleConsumed;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AppUpdateEntity) {
            AppUpdateEntity appUpdateEntity = (AppUpdateEntity) obj;
            // The list is compared by content through a null-safe check, so two lists holding the
            // same integers in the same order match.
            return this.availability == appUpdateEntity.availability && this.clientVersionStalenessDays == appUpdateEntity.clientVersionStalenessDays && Intrinsics.areEqual(this.appUpdatesTypes, appUpdateEntity.appUpdatesTypes) && this.flexibleConsumed == appUpdateEntity.flexibleConsumed;
        }
        return false;
    }

    public String toString() {
        return "AppUpdateEntity(availability=" + this.availability + ", clientVersionStalenessDays=" + this.clientVersionStalenessDays + ", appUpdatesTypes=" + this.appUpdatesTypes + ", flexibleConsumed=" + this.flexibleConsumed + ")";
    }
}
