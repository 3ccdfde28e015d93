/*
 * Describes one row of the settings screen as a Parcelable value that pairs a display text with
 * the SettingsViewIntent to send when the row is used. The three concrete kinds share one layout
 * and differ only in the SettingType they pass to the base class, which getType then reports. Each
 * subclass keeps its own label and intent fields and overrides getText and getViewIntent to return
 * them, while the base stores the same values. Parceling writes the text and then the intent, and
 * each creator reads them back in that order through the matching constructor, so a null text or
 * intent from a parcel fails the null checks.
 */
package io.dorvodex.app.ui.settings.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import io.dorvodex.app.ui.settings.SettingsViewIntent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public abstract class Setting implements Parcelable {
    /**
     * Base copies of the row's data; each subclass passes in the same text and intent it keeps
     * itself, so both hold the same values.
     */
    private final String text;
    /**
     * Fixed per subclass and exposed only through the final getType, so a subclass cannot change
     * how a row is classified.
     */
    private final SettingType type;
    private final SettingsViewIntent viewIntent;

    public static final class ExigentAction extends Setting {
        public static final Parcelable.Creator<ExigentAction> CREATOR = new Creator();
        /**
         * Non-null because of the constructor checks, which hashCode relies on.
         */
        public final String label;
        public final SettingsViewIntent intent;

        public final int describeContents() {
            return 0;
        }

        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeString(this.label);
            // Order matters: the creator reads the string first and the intent second, so swapping
            // these two writes would misread the parcel.
            parcel.writeParcelable(this.intent, flags);
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // This checks the class as well as the fields, so an ExigentAction and a SafeAction
            // with the same text and intent are not equal.
            if (!(other instanceof ExigentAction)) {
                return false;
            }
            ExigentAction exigentAction = (ExigentAction) other;
            if (!Intrinsics.areEqual(this.label, exigentAction.label)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.intent, exigentAction.intent)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // 31-based combination: a label hash of 2 and an intent hash of 5 give 2 * 31 + 5 =
            // 67.
            int labelHash = this.label.hashCode() * 31;
            return this.intent.hashCode() + labelHash;
        }

        public final String toString() {
            return "ExigentAction(text=" + this.label + ", viewIntent=" + this.intent + ")";
        }

        public ExigentAction(String str, SettingsViewIntent settingsViewIntent) {
            Intrinsics.checkNotNullParameter(str, "text");
            Intrinsics.checkNotNullParameter(settingsViewIntent, "viewIntent");
            // The EXIGENT_ACTION tag is the only thing that sets this kind apart from the others,
            // which share this exact layout.
            super(str, settingsViewIntent, SettingType.EXIGENT_ACTION, (DefaultConstructorMarker) null);
            this.label = str;
            this.intent = settingsViewIntent;
        }

        public final String getText() {
            return this.label;
        }

        public final SettingsViewIntent getViewIntent() {
            return this.intent;
        }

        public static final class Creator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // readString may return null; the constructor's check then throws rather than
                // producing a row without text.
                return new ExigentAction(parcel.readString(),
                        (SettingsViewIntent) parcel.readParcelable(ExigentAction.class.getClassLoader()));
            }

            public final Object[] newArray(int size) {
                return new ExigentAction[size];
            }
        }
    }

    public static final class MandatoryAction extends Setting {
        public static final Parcelable.Creator<MandatoryAction> CREATOR = new Creator();
        /**
         * Same layout, parcel order and equality rules as ExigentAction; only the type tag and the
         * class differ.
         */
        public final String label;
        public final SettingsViewIntent intent;

        public final int describeContents() {
            return 0;
        }

        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeString(this.label);
            parcel.writeParcelable(this.intent, flags);
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MandatoryAction)) {
                return false;
            }
            MandatoryAction mandatoryAction = (MandatoryAction) other;
            if (!Intrinsics.areEqual(this.label, mandatoryAction.label)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.intent, mandatoryAction.intent)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            int labelHash = this.label.hashCode() * 31;
            return this.intent.hashCode() + labelHash;
        }

        public final String toString() {
            return "MandatoryAction(text=" + this.label + ", viewIntent=" + this.intent + ")";
        }

        public MandatoryAction(String str, SettingsViewIntent settingsViewIntent) {
            Intrinsics.checkNotNullParameter(str, "text");
            Intrinsics.checkNotNullParameter(settingsViewIntent, "viewIntent");
            super(str, settingsViewIntent, SettingType.MANDATORY_ACTION, (DefaultConstructorMarker) null);
            this.label = str;
            this.intent = settingsViewIntent;
        }

        public final String getText() {
            return this.label;
        }

        public final SettingsViewIntent getViewIntent() {
            return this.intent;
        }

        public static final class Creator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new MandatoryAction(parcel.readString(),
                        (SettingsViewIntent) parcel.readParcelable(MandatoryAction.class.getClassLoader()));
            }

            public final Object[] newArray(int size) {
                return new MandatoryAction[size];
            }
        }
    }

    public static final class SafeAction extends Setting {
        public static final Parcelable.Creator<SafeAction> CREATOR = new Creator();
        /**
         * Same layout, parcel order and equality rules as the other two kinds, tagged SAFE_ACTION.
         */
        public final String label;
        public final SettingsViewIntent intent;

        public final int describeContents() {
            return 0;
        }

        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeString(this.label);
            parcel.writeParcelable(this.intent, flags);
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SafeAction)) {
                return false;
            }
            SafeAction safeAction = (SafeAction) other;
            if (!Intrinsics.areEqual(this.label, safeAction.label)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.intent, safeAction.intent)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            int labelHash = this.label.hashCode() * 31;
            return this.intent.hashCode() + labelHash;
        }

        public final String toString() {
            return "SafeAction(text=" + this.label + ", viewIntent=" + this.intent + ")";
        }

        public SafeAction(String str, SettingsViewIntent settingsViewIntent) {
            Intrinsics.checkNotNullParameter(str, "text");
            Intrinsics.checkNotNullParameter(settingsViewIntent, "viewIntent");
            super(str, settingsViewIntent, SettingType.SAFE_ACTION, (DefaultConstructorMarker) null);
            this.label = str;
            this.intent = settingsViewIntent;
        }

        public final String getText() {
            return this.label;
        }

        public final SettingsViewIntent getViewIntent() {
            return this.intent;
        }

        public static final class Creator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new SafeAction(parcel.readString(),
                        (SettingsViewIntent) parcel.readParcelable(SafeAction.class.getClassLoader()));
            }

            public final Object[] newArray(int size) {
                return new SafeAction[size];
            }
        }
    }

    /**
     * Category tag read through getType; each shown subclass fixes one of the first three values.
     */
    public enum SettingType {
        EXIGENT_ACTION,
        MANDATORY_ACTION,
        SAFE_ACTION,
        INFO
    }

    /**
     * Private so only the nested kinds extend it; they reach it through the four-argument marker
     * constructor.
     */
    private Setting(String str, SettingsViewIntent settingsViewIntent, SettingType type2) {
        this.text = str;
        this.viewIntent = settingsViewIntent;
        this.type = type2;
    }

    // Bit 1 of the mask leaves the view intent unset.
    public /* synthetic */ Setting(String str, SettingsViewIntent settingsViewIntent, SettingType type2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // A mask of 2 gives 2 & 2 = 2, so the intent becomes null; a mask of 1 gives 1 & 2 = 0 and
        // keeps the passed intent. The trailing null selects the four-argument overload below.
        this(str, (i & 2) != 0 ? null : settingsViewIntent, type2, (DefaultConstructorMarker) null);
    }

    public /* synthetic */ Setting(String str, SettingsViewIntent settingsViewIntent, SettingType type2, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, settingsViewIntent, type2);
    }

    /**
     * Final, so callers always see the tag set at construction, whatever the subclass.
     */
    public final SettingType getType() {
        return this.type;
    }

    /**
     * Each concrete kind overrides this and getViewIntent to return its own fields, which hold the
     * same values passed here.
     */
    public String getText() {
        return this.text;
    }

    public SettingsViewIntent getViewIntent() {
        return this.viewIntent;
    }
}
