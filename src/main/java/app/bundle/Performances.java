/*
 * Immutable value of three Content.Text fields, savedTime, serviceCount and duration, that can
 * travel between components as a Parcelable. writeToParcel writes the fields in a fixed order, and
 * PerformancesCreator reads them back in that same order into the three-argument constructor,
 * which rejects nulls. equals, hashCode and toString follow the usual data-class pattern over the
 * same three fields.
 */
package app.bundle;

import android.os.Parcel;
import android.os.Parcelable;

import io.dorvodex.core.ui.common.Content;

import kotlin.jvm.internal.Intrinsics;

public final class Performances implements Parcelable {
    public static final Parcelable.Creator<Performances> CREATOR = new PerformancesCreator();
    /**
     * Shared placeholder whose three texts are each built from 0 and null.
     */
    public static final Performances EMPTY = new Performances(0);
    public final Content.Text duration;
    public final Content.Text savedTime;
    public final Content.Text serviceCount;

    public static final class PerformancesCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public Performances createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The reads must stay in the order writeToParcel uses: savedTime, serviceCount,
            // duration. A null read fails the constructor's null checks.
            return new Performances((Content.Text) parcel.readParcelable(Performances.class.getClassLoader()), (Content.Text) parcel.readParcelable(Performances.class.getClassLoader()), (Content.Text) parcel.readParcelable(Performances.class.getClassLoader()));
        }

        @Override // android.os.Parcelable.Creator
        public Performances[] newArray(int size) {
            return new Performances[size];
        }
    }

    public Performances() {
        this(0);
    }

    public Performances(Content.Text savedTime, Content.Text serviceCount, Content.Text duration) {
        Intrinsics.checkNotNullParameter(savedTime, "savedTime");
        Intrinsics.checkNotNullParameter(serviceCount, "serviceCount");
        Intrinsics.checkNotNullParameter(duration, "duration");
        this.savedTime = savedTime;
        this.serviceCount = serviceCount;
        this.duration = duration;
    }

    /**
     * Yields three texts each built from 0 and null, the same as EMPTY.
     */
    public Performances(int i) {
        this(new Content.Text(0, null), new Content.Text(0, null), new Content.Text(0, null));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Performances)) {
            return false;
        }
        Performances performances = (Performances) obj;
        return Intrinsics.areEqual(this.savedTime, performances.savedTime) && Intrinsics.areEqual(this.serviceCount, performances.serviceCount) && Intrinsics.areEqual(this.duration, performances.duration);
    }

    public int hashCode() {
        // With field hashes 1, 2 and 3 this gives (1*31+2)*31+3 = 1026. The constructor's null
        // checks keep these hashCode calls from failing.
        return (((this.savedTime.hashCode() * 31) + this.serviceCount.hashCode()) * 31) + this.duration.hashCode();
    }

    public String toString() {
        return "Performances(savedTime=" + this.savedTime + ", serviceCount=" + this.serviceCount + ", duration=" + this.duration + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeParcelable(this.savedTime, i);
        parcel.writeParcelable(this.serviceCount, i);
        parcel.writeParcelable(this.duration, i);
    }
}
