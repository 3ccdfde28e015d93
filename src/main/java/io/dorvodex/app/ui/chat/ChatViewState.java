/*
 * Stateless, parcelable view state for the chat screen, held as one shared instance that
 * ChatViewModel starts from.
 */
package io.dorvodex.app.ui.chat;

import app.dialog.ViewState;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class ChatViewState implements ViewState {
    public static final Parcelable.Creator<ChatViewState> CREATOR = new Creator();
    public static final ChatViewState INSTANCE = new ChatViewState();

    private ChatViewState() {
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // One int is the whole payload; createFromParcel reads it back so later reads from the
        // parcel start at the right position.
        out.writeInt(1);
    }

    public static final class Creator implements Parcelable.Creator<ChatViewState> {
        @Override
        public final ChatViewState createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            // Returns the shared instance, so unparceled states are identical to
            // ChatViewState.INSTANCE.
            return ChatViewState.INSTANCE;
        }

        @Override
        public final ChatViewState[] newArray(int size) {
            return new ChatViewState[size];
        }
    }
}
