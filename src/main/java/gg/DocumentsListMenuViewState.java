/*
 * Immutable state for the documents list menu, made of a menu content and a result Bundle, and
 * parcelable. Changes produce new instances, for example through copyWithResult, which replaces
 * only the result. writeToParcel and CREATOR carry the state through a Parcel.
 */
package gg;

import app.dialog.ViewState;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import io.dorvodex.app.ui.documents.list.menu.model.DocumentsListMenuContent;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentsListMenuViewState implements ViewState {
    /**
     * Android's Parcelable contract needs this public static CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<DocumentsListMenuViewState> CREATOR = new Creator();

    public final DocumentsListMenuContent content;

    public final Bundle result;

    public static final class Creator implements Parcelable.Creator<DocumentsListMenuViewState> {
        @Override
        public final DocumentsListMenuViewState createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the content first and the bundle second, matching the order writeToParcel
            // uses. Swapping either side would misread the parcel.
            return new DocumentsListMenuViewState(DocumentsListMenuContent.CREATOR.createFromParcel(parcel), parcel.readBundle(DocumentsListMenuViewState.class.getClassLoader()));
        }

        @Override
        public final DocumentsListMenuViewState[] newArray(int i) {
            return new DocumentsListMenuViewState[i];
        }
    }

    public DocumentsListMenuViewState() {
        // Mask 3 sets both bits, so the null content becomes DocumentsListMenuContent.EMPTY and
        // the result becomes a new empty Bundle.
        this(null, 3);
    }

    // bit 1 selects the empty content, bit 2 a new empty result bundle
    public DocumentsListMenuViewState(DocumentsListMenuContent content, int mask) {
        this((mask & 1) != 0 ? DocumentsListMenuContent.EMPTY : content, (mask & 2) != 0 ? androidx.core.os.BundleKt.bundleOf() : null);
    }

    public DocumentsListMenuViewState(DocumentsListMenuContent content, Bundle result) {
        // Rejects a null content or result, so every instance holds both values.
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(result, "result");
        this.content = content;
        this.result = result;
    }

    /**
     * Keeps the content of state and puts result in its place. The state passed in is not changed.
     */
    public static DocumentsListMenuViewState copyWithResult(DocumentsListMenuViewState state, Bundle result) {
        DocumentsListMenuContent content = state.content;
        Intrinsics.checkNotNullParameter(content, "content");
        return new DocumentsListMenuViewState(content, result);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentsListMenuViewState)) {
            return false;
        }
        DocumentsListMenuViewState documentsListMenuViewState = (DocumentsListMenuViewState) obj;
        if (Intrinsics.areEqual(this.content, documentsListMenuViewState.content) && Intrinsics.areEqual(this.result, documentsListMenuViewState.result)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares: content's hash times 31, plus
        // result's hash.
        return this.result.hashCode() + (this.content.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DocumentsListMenuViewState(content=" + this.content + ", result=" + this.result + ')';
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        this.content.writeToParcel(out, flags);
        // The order here, content then bundle, is the order createFromParcel expects.
        out.writeBundle(this.result);
    }
}
