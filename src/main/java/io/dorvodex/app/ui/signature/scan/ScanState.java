/*
 * Holds the parcelable view states of the scan screen, each wrapping a RenneNorContent that
 * getContent exposes and getData forwards. Empty is a singleton over RenneNorContent.EMPTY that
 * parcels as a single marker int, while Idle and AppSettings parcel the content's own fields and
 * compare, hash and print by it. toResultBundle turns whichever content the current state returns
 * into a Bundle, putting the cancel value under the result key when one is present.
 */
package io.dorvodex.app.ui.signature.scan;

import app.dialog.ViewState;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.os.BundleKt;

import io.dorvodex.app.ui.signature.scan.model.RenneNorContent;
import io.dorvodex.core.ui.base.model.ActionResult;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScanState implements ViewState {
    /**
     * Set once by the constructor; Idle and AppSettings also keep the same reference in their own
     * field and override getContent to return that copy.
     */
    public final RenneNorContent content;

    /** The content under the name the bindings read. */
    public final RenneNorContent getData() {
        // Goes through getContent, so a subclass override of getContent is what callers get.
        return getContent();
    }

    public RenneNorContent getContent() {
        return content;
    }

    /**
     * State backed by RenneNorContent.EMPTY.
     */
    public static final class Empty extends ScanState {
        /**
         * Shared instance returned by EmptyCreator; its content is always RenneNorContent.EMPTY,
         * since that is the only value the constructor passes up.
         */
        public static final Empty INSTANCE = new Empty();
        public static final Parcelable.Creator<Empty> CREATOR = new EmptyCreator();

        public Empty() {
            super(RenneNorContent.EMPTY);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            // The content itself is not written: EMPTY comes back by returning INSTANCE, so only a
            // marker int is stored and EmptyCreator consumes exactly that one int.
            out.writeInt(1);
        }

        public static final class EmptyCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                parcel.readInt();
                return Empty.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new Empty[size];
            }
        }
    }

    public static final class Idle extends ScanState {
        public static final Parcelable.Creator<Idle> CREATOR = new IdleCreator();
        public final RenneNorContent idleContent;

        public Idle(RenneNorContent content) {
            super(content);
            this.idleContent = content;
        }

        @Override
        public final RenneNorContent getContent() {
            return this.idleContent;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Idle)) {
                return false;
            }
            Idle other = (Idle) o;
            // other.getContent() returns the other Idle's idleContent, so this is a value
            // comparison of the two contents, with two nulls counting as equal.
            if (!Intrinsics.areEqual(this.idleContent, other.getContent())) {
                return false;
            }
            return true;
        }
        @Override
        public final int hashCode() {
            return this.idleContent.hashCode();
        }
        @Override
        public final String toString() {
            return "Idle(content=" + this.idleContent + ')';
        }
        @Override
        public final void writeToParcel(Parcel out, int flags) {
            // Writes only the content's fields with no type header; IdleCreator rebuilds the
            // content with RenneNorContent.CREATOR reading from the same position.
            this.idleContent.writeToParcel(out, flags);
        }

        public static final class IdleCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new Idle(RenneNorContent.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final Object[] newArray(int size) {
                return new Idle[size];
            }
        }
    }
    /**
     * Same shape as Idle but a separate class, so an Idle and an AppSettings holding equal content
     * are never equal to each other.
     */
    public static final class AppSettings extends ScanState {
        public static final Parcelable.Creator<AppSettings> CREATOR = new AppSettingsCreator();
        public final RenneNorContent settingsContent;

        public AppSettings(RenneNorContent content) {
            super(content);
            this.settingsContent = content;
        }

        @Override
        public final RenneNorContent getContent() {
            return this.settingsContent;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AppSettings)) {
                return false;
            }
            AppSettings other = (AppSettings) o;
            if (!Intrinsics.areEqual(this.settingsContent, other.getContent())) {
                return false;
            }
            return true;
        }
        @Override
        public final int hashCode() {
            return this.settingsContent.hashCode();
        }
        @Override
        public final String toString() {
            return "AppSettings(content=" + this.settingsContent + ')';
        }
        @Override
        public final void writeToParcel(Parcel out, int flags) {
            // Writes only the content's fields; AppSettingsCreator hands the parcel straight to
            // RenneNorContent.CREATOR to read them back.
            this.settingsContent.writeToParcel(out, flags);
        }

        public static final class AppSettingsCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new AppSettings(RenneNorContent.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final Object[] newArray(int size) {
                return new AppSettings[size];
            }
        }
        @Override
        public final int describeContents() {
            return 0;
        }
    }

    public ScanState(RenneNorContent content) {
        this.content = content;
    }

    // Puts the content's cancel value under its result key, or returns an empty bundle when there is none.
    public final Bundle toResultBundle() {
        // Reads through getContent, so Idle and AppSettings use their own stored copy.
        Parcelable cancel = getContent().getCancel();
        Bundle result;
        // Example: a content with a non-null cancel value and result key K gives a one-entry
        // bundle mapping K to ActionResult(cancel); a null cancel gives an empty bundle, never
        // null.
        if (cancel != null) {
            Pair[] pairs = new Pair[1];
            String resultKey = getContent().getResultKey();
            ActionResult actionResult = new ActionResult(cancel);
            pairs[0] = new Pair<>(resultKey, actionResult);
            result = BundleKt.bundleOf(pairs);
        } else {
            result = BundleKt.bundleOf();
        }
        return result;
    }
}
