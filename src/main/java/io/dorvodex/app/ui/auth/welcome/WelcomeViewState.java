/*
 * Stateless, parcelable view state for the welcome screen, kept as one shared instance.
 */
package io.dorvodex.app.ui.auth.welcome;

import app.dialog.ViewState;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class WelcomeViewState implements ViewState {
    public static final Parcelable.Creator<WelcomeViewState> CREATOR = new Creator();
    public static final WelcomeViewState INSTANCE = new WelcomeViewState();

    private WelcomeViewState() {
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes one int as the whole payload; createFromParcel reads it back so the parcel
        // position stays aligned for any data written after it.
        out.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator<WelcomeViewState> {
        @Override
        public final WelcomeViewState createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            // Returns the shared instance instead of a new one, so identity comparisons still hold
            // after a parcel round trip.
            return WelcomeViewState.INSTANCE;
        }

        @Override
        public final WelcomeViewState[] newArray(int size) {
            return new WelcomeViewState[size];
        }
    }
}
