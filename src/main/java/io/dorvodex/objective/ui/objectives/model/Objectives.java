/*
 * Models the objectives list as either Empty, a singleton with no models, or Idle, which wraps a
 * list of ObjectiveModel. Both subclasses pass their list through the base constructors, so
 * getData works on any instance. hasObjectives and hasNotObjectives answer only for Idle and
 * return false for Empty. Each subclass has its own Parcel layout and Creator: Empty writes one
 * marker int, and Idle's Creator reads a count followed by that many models.
 */
package io.dorvodex.objective.ui.objectives.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import helpers.ParcelUtils;

@Keep
public abstract class Objectives implements Parcelable {
    /**
     * For Empty this is EmptyList, set by the mask constructor. Idle also passes its list here,
     * but it keeps its own reference and overrides getData.
     */
    private final List<ObjectiveModel> data;

    private Objectives(List<ObjectiveModel> data) {
        this.data = data;
    }

    // Default-argument form: bit 0 of the mask replaces the list with an empty one.
    public Objectives(List list, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? EmptyList.INSTANCE : list, null);
    }

    public Objectives(List list, DefaultConstructorMarker marker) {
        this(list);
    }

    public List<ObjectiveModel> getData() {
        return data;
    }

    /**
     * True only for an Idle with at least one model. For Empty both this and hasNotObjectives
     * return false, so one is not the negation of the other: Empty gives false/false, Idle([])
     * gives false/true, Idle([m]) gives true/false.
     */
    public final boolean hasObjectives() {
        if (this instanceof Idle) {
            if (!getData().isEmpty()) {
                return true;
            }
        }

        return false;
    }

    public final boolean hasNotObjectives() {
        if (this instanceof Idle) {
            if (getData().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public static final class Empty extends Objectives {

        public static final Empty INSTANCE = new Empty();
        public Empty() {
            // Mask 1 sets bit 0, so the null list is replaced by EmptyList and getData returns an
            // empty list rather than null.
            super(null, 1, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The int carries no data; it only gives EmptyCreator one entry to consume.
            out.writeInt(1);
        }

        public static final Parcelable.Creator<Empty> CREATOR = new EmptyCreator();

        public static final class EmptyCreator implements Parcelable.Creator<Empty> {
            @Override
            public Empty createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // Reading always returns the shared INSTANCE, so an unparceled Empty is the same
                // object as Empty.INSTANCE.
                return Empty.INSTANCE;
            }

            @Override
            public Empty[] newArray(int size) {
                return new Empty[size];
            }
        }
    }

    public static final class Idle extends Objectives {

        public final List<ObjectiveModel> data;

        public Idle(List<ObjectiveModel> data) {
            super(data, null);
            // A null list throws here, so data is never null in a constructed Idle.
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof Idle)) {
                return false;
            }

            Idle o = (Idle)other;

            // Equality and hashCode depend only on the list, so two Idles holding equal models in
            // the same order are equal.
            if (!Intrinsics.areEqual(data, o.data)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return data.hashCode();
        }

        @Override
        public String toString() {
            return "Idle(data=" + data + ")";
        }

        @Override
        public List<ObjectiveModel> getData() {
            return data;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Whatever the helper writes must match IdleCreator, which reads an int count first
            // and then one model per step through ObjectiveModel.CREATOR.
            Iterator iterator = ParcelUtils.writeSizeAndIterator(data, out);
            while (iterator.hasNext()) {
                ObjectiveModel objective = (ObjectiveModel)iterator.next();
                objective.writeToParcel(out, flags);
            }
        }

        public static final Parcelable.Creator<Idle> CREATOR = new IdleCreator();

        public static final class IdleCreator implements Parcelable.Creator<Idle> {
            @Override
            public Idle createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int size = parcel.readInt();
                // A count of 0 skips the loop and yields an Idle with an empty list, for which
                // hasNotObjectives is true.
                ArrayList<ObjectiveModel> list = new ArrayList<>(size);
                // Each step reads one model into the list and returns the next index.
                for (int i = 0; i != size; i = ParcelUtils.readIntoList(ObjectiveModel.CREATOR, parcel, list, i, 1)) {}
                return new Idle(list);
            }

            @Override
            public Idle[] newArray(int size) {
                return new Idle[size];
            }
        }
    }
}
