/*
 * Models what the settings screen shows as a Parcelable state: Initial before anything is loaded,
 * and Idle once a list of Setting items is available. The base class holds a settings list, which
 * Initial leaves empty through its default-mask constructor. Idle also stores the same list
 * reference and overrides getSettings to return it. Idle parcels a count followed by each item,
 * and Initial, like the singleton intents, round-trips to its shared INSTANCE.
 */
package io.dorvodex.app.ui.settings;

import parcel.ParcelUtils;

import app.dialog.ViewState;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import io.dorvodex.app.ui.settings.model.Setting;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public abstract class SettingsViewState implements ViewState {
    private final List<Setting> settings;

    /**
     * Private so only the nested states extend it; the list reference is stored as is, without
     * copying.
     */
    private SettingsViewState(List<? extends Setting> list) {
        this.settings = (List<Setting>) list;
    }

    public static final class Idle extends SettingsViewState {
        public final List<Setting> items;
        public static final Parcelable.Creator<Idle> CREATOR = new Creator();

        public final int describeContents() {
            return 0;
        }

        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // The creator reads an int count before any item, so writeSizeAndIterate has to emit
            // the list size first; each item then goes out as a nested Parcelable, in list order.
            Iterator<Setting> it = ParcelUtils.writeSizeAndIterate(this.items, parcel);
            while (it.hasNext()) {
                parcel.writeParcelable(it.next(), flags);
            }
        }

        public final boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof Idle)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.items, ((Idle) other).items)) {
                    return false;
                }
            }
            return true;
        }

        public final int hashCode() {
            return this.items.hashCode();
        }

        public final String toString() {
            return "Idle(settings=" + this.items + ")";
        }

        public Idle(List<? extends Setting> list) {
            Intrinsics.checkNotNullParameter(list, "settings");
            super(list, (DefaultConstructorMarker) null);
            // Same reference the base class holds; getSettings returns this field.
            this.items = (List<Setting>) list;
        }

        public final List<Setting> getSettings() {
            return this.items;
        }

        public static final class Creator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int size = parcel.readInt();
                // A negative count fails here in the ArrayList constructor; a count of 0 skips the
                // loop and yields an Idle with an empty list.
                ArrayList list = new ArrayList(size);
                for (int i = 0; i != size; i++) {
                    // Items come back in the order they were written; only the list itself is
                    // null-checked by the constructor, so a null entry is added as is.
                    list.add(parcel.readParcelable(Idle.class.getClassLoader()));
                }
                return new Idle(list);
            }

            public final Object[] newArray(int size) {
                return new Idle[size];
            }
        }
    }

    public static final class Initial extends SettingsViewState {
        public static final Initial INSTANCE = new Initial();
        public static final Parcelable.Creator<Initial> CREATOR = new Creator();

        public final int describeContents() {
            return 0;
        }

        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }

        public Initial() {
            // Mask 1 sets bit 0, so the null list is replaced by the empty list, and getSettings()
            // on Initial returns an empty list rather than null.
            super((List) null, 1, (DefaultConstructorMarker) null);
        }

        public static final class Creator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return Initial.INSTANCE;
            }

            public final Object[] newArray(int size) {
                return new Initial[size];
            }
        }
    }

    // Bit 0 of the mask selects the empty list as the default.
    public /* synthetic */ SettingsViewState(List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? EmptyList.INSTANCE : list);
    }

    /**
     * Idle overrides this; for Initial it returns the empty list chosen by the mask constructor.
     */
    public List<Setting> getSettings() {
        return this.settings;
    }

    public /* synthetic */ SettingsViewState(List list, DefaultConstructorMarker defaultConstructorMarker) {
        this(list);
    }
}
