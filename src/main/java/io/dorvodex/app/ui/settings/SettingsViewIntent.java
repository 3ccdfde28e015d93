/*
 * Defines the fixed set of settings-screen intents, each Parcelable so it can travel inside a
 * Setting row or a saved view state. Confirmation carries a MultiPurposeContent payload and
 * compares by value. RefreshAll, OpenPrivacy, LoadSettings and ShowSettings carry nothing and are
 * used through a shared INSTANCE. Each payload-free type writes one placeholder int, and its
 * creator reads that int back and returns INSTANCE, so a parcel round trip keeps object identity;
 * this matters because those types have no equals override and compare by reference.
 */
package io.dorvodex.app.ui.settings;

import app.dialog.ViewIntent;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import io.dorvodex.core.ui.base.model.MultiPurposeContent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public abstract class SettingsViewIntent implements ViewIntent {
    /**
     * Private so only the nested types can extend it; they reach it through the marker constructor
     * at the end of the class.
     */
    private SettingsViewIntent() {
    }

    public static final class Confirmation extends SettingsViewIntent {
        /**
         * Never null because the constructor rejects null, which is what lets hashCode call
         * content.hashCode() without a check.
         */
        public final MultiPurposeContent content;
        public static final Parcelable.Creator<Confirmation> CREATOR = new Creator();

        public final int describeContents() {
            return 0;
        }

        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Written as a nested Parcelable, so the creator must read it back with readParcelable
            // at the same position.
            parcel.writeParcelable(this.content, flags);
        }

        public final boolean equals(Object other) {
            // The same reference short-circuits to true; otherwise only another Confirmation whose
            // content is equal matches.
            if (this != other) {
                if (!(other instanceof Confirmation)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.content, ((Confirmation) other).content)) {
                    return false;
                }
            }
            return true;
        }

        public final int hashCode() {
            return this.content.hashCode();
        }

        public final String toString() {
            return "Confirmation(content=" + this.content + ")";
        }

        public Confirmation(MultiPurposeContent multiPurposeContent) {
            // Runs before the field is set, so a null payload, including one read back as null
            // from a parcel, throws instead of building a Confirmation.
            Intrinsics.checkNotNullParameter(multiPurposeContent, "content");
            super((DefaultConstructorMarker) null);
            this.content = multiPurposeContent;
        }

        public static final class Creator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Uses this class's loader to resolve the payload's concrete type; if the parcel
                // held null, the constructor's check throws.
                return new Confirmation((MultiPurposeContent) parcel.readParcelable(Confirmation.class.getClassLoader()));
            }

            public final Object[] newArray(int size) {
                return new Confirmation[size];
            }
        }
    }

    public static final class RefreshAll extends SettingsViewIntent {
        /**
         * Shared instance; with no equals override, a separately constructed RefreshAll is not
         * equal to this one, so other code should pass INSTANCE around.
         */
        public static final RefreshAll INSTANCE = new RefreshAll();
        public static final Parcelable.Creator<RefreshAll> CREATOR = new Creator();

        public final int describeContents() {
            return 0;
        }

        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Placeholder so the entry is not empty; the creator reads exactly one int back, which
            // keeps any data that follows in the parcel aligned.
            parcel.writeInt(1);
        }

        public RefreshAll() {
            super((DefaultConstructorMarker) null);
        }

        public static final class Creator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Discards the placeholder and returns the singleton rather than a new object, so
                // identity survives parceling.
                parcel.readInt();
                return RefreshAll.INSTANCE;
            }

            public final Object[] newArray(int size) {
                return new RefreshAll[size];
            }
        }
    }

    public static final class OpenPrivacy extends SettingsViewIntent {
        public static final OpenPrivacy INSTANCE = new OpenPrivacy();
        public static final Parcelable.Creator<OpenPrivacy> CREATOR = new Creator();

        public final int describeContents() {
            return 0;
        }

        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }

        public OpenPrivacy() {
            super((DefaultConstructorMarker) null);
        }

        public static final class Creator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return OpenPrivacy.INSTANCE;
            }

            public final Object[] newArray(int size) {
                return new OpenPrivacy[size];
            }
        }
    }

    public static final class LoadSettings extends SettingsViewIntent {
        /**
         * Same singleton-and-placeholder pattern as RefreshAll.
         */
        public static final LoadSettings INSTANCE = new LoadSettings();
        public static final Parcelable.Creator<LoadSettings> CREATOR = new Creator();

        public final int describeContents() {
            return 0;
        }

        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }

        public LoadSettings() {
            super((DefaultConstructorMarker) null);
        }

        public static final class Creator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return LoadSettings.INSTANCE;
            }

            public final Object[] newArray(int size) {
                return new LoadSettings[size];
            }
        }
    }

    public static final class ShowSettings extends SettingsViewIntent {
        /**
         * Identity matters here: the view model matches ShowSettings with an equality check rather
         * than instanceof, so only this instance, which the creator also returns, is recognised.
         */
        public static final ShowSettings INSTANCE = new ShowSettings();
        public static final Parcelable.Creator<ShowSettings> CREATOR = new Creator();

        public final int describeContents() {
            return 0;
        }

        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }

        public ShowSettings() {
            super((DefaultConstructorMarker) null);
        }

        public static final class Creator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return ShowSettings.INSTANCE;
            }

            public final Object[] newArray(int size) {
                return new ShowSettings[size];
            }
        }
    }

    public /* synthetic */ SettingsViewIntent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
