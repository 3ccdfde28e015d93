/*
 * Defines the chat screen's intents, of which Empty is the only one: a parcelable intent with a
 * shared instance.
 */
package io.dorvodex.app.ui.chat;

import app.dialog.ViewIntent;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public abstract class ChatViewIntent implements ViewIntent {
    /**
     * Subclasses can reach this private constructor only through the marker constructor, whose
     * argument is ignored.
     */
    private ChatViewIntent() {
    }

    public ChatViewIntent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Empty extends ChatViewIntent {
        public static final Empty INSTANCE = new Empty();
        public static final Parcelable.Creator<Empty> CREATOR = new Creator();

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        public Empty() {
            super(null);
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // One int is the entire parcel payload; createFromParcel reads it back to keep the
            // parcel position aligned.
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<Empty> {
            @Override
            public final Empty createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // Unparceling always yields INSTANCE, so a restored intent is the same object as
                // the shared one.
                return Empty.INSTANCE;
            }

            @Override
            public final Empty[] newArray(int size) {
                return new Empty[size];
            }
        }
    }
}
