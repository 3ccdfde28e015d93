/*
 * Models the signature edit screen's states as parcelable values and turns the current one into
 * the result bundle returned to the caller. Idle wraps the editing content. Result adds the URI of
 * the saved signature file. Dismissed is a content-free singleton. buildResultBundle reads
 * getContent(), which Idle and Result override to return their own field, so the content a caller
 * sees comes from the subclass and not from the base field. Each subclass writes and reads its
 * parcel fields in the same order, which keeps save and restore symmetric.
 */
package io.dorvodex.app.ui.signature.edit;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.NoWhenBranchMatchedException;

import io.dorvodex.app.ui.signature.edit.model.SoldaVanContent;
import io.dorvodex.core.ui.base.model.ActionResult;

import kotlin.Pair;

import app.documents.viewer.DocumentViewerMapper;

import app.dialog.ViewState;

import kotlin.jvm.internal.Intrinsics;

public abstract class SoldaVanState implements ViewState {
    /**
     * Result passes nothing to its super constructor, so for a Result this base field holds
     * SoldaVanContent.EMPTY; read content through getContent() to get the subclass value.
     */
    public final SoldaVanContent content;

    /**
     * Used by Dismissed and by Result, both of which start the base field from the empty content.
     */
    public SoldaVanState() {
        this(SoldaVanContent.EMPTY);
    }

    /**
     * Dismissed and Idle give an empty bundle. Result gives either a one-entry bundle keyed by the
     * content's result key or an empty bundle when the content has no save mapper. Any other
     * subclass makes the method throw NoWhenBranchMatchedException, so a new state type must be
     * handled here.
     */
    public final Bundle buildResultBundle() {
        if (!(this instanceof Dismissed) && !(this instanceof Idle)) {
            if (!(this instanceof Result)) {
                throw new NoWhenBranchMatchedException();
            }
            // Read through getContent(), which Result overrides, so this sees the content given to
            // the Result constructor and not the empty base value.
            DocumentViewerMapper<Uri, Object> save = getContent().getSave();
            if (save != null) {
                Pair[] pairs = new Pair[1];
                String resultKey = getContent().getResultKey();
                // The saved file URI goes through the save mapper's toViewIntent and is wrapped in
                // an ActionResult. The bundle therefore holds exactly one pair: resultKey to that
                // ActionResult.
                ActionResult result = new ActionResult(save.toViewIntent(((Result) this).signatureFileUri));
                pairs[0] = new Pair<>(resultKey, result);
                return androidx.core.os.BundleKt.bundleOf(pairs);
            }
        }
        return androidx.core.os.BundleKt.bundleOf();
    }

    public SoldaVanState(SoldaVanContent content) {
        this.content = content;
    }

    /** The content under the name the bindings read. */
    public final SoldaVanContent getData() {
        return getContent();
    }

    public SoldaVanContent getContent() {
        return content;
    }

    public static final class Idle extends SoldaVanState {
        /**
         * The CREATOR field is what the Android parcel system looks up to rebuild an Idle.
         */
        public static final Parcelable.Creator<Idle> CREATOR = new ParcelCreator();
        public final SoldaVanContent content;

        /**
         * Two Idle states are equal when their contents are equal, with null contents comparing
         * equal to each other through Intrinsics.areEqual.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Idle)) {
                return false;
            }
            SoldaVanContent otherContent = ((Idle) o).content;
            if (!Intrinsics.areEqual(content, otherContent)) {
                return false;
            }
            return true;
        }

        /**
         * The same content is stored both in the base field and in this subclass's own field, so
         * either path reads the same value for an Idle.
         */
        public Idle(SoldaVanContent content) {
            super(content);
            this.content = content;
        }

        @Override
        public final SoldaVanContent getContent() {
            return content;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final int hashCode() {
            return content.hashCode();
        }

        @Override
        public final String toString() {
            return "Idle(content=" + content + ")";
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            // Only the content is written; ParcelCreator reads it back with
            // SoldaVanContent.CREATOR, so the two must stay in step.
            content.writeToParcel(out, flags);
        }

        public static final class ParcelCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new Idle(SoldaVanContent.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final Object[] newArray(int size) {
                return new Idle[size];
            }
        }
    }

    public static final class Result extends SoldaVanState {
        public static final Parcelable.Creator<Result> CREATOR = new ParcelCreator();
        /**
         * Shadows the base field, which Result leaves as SoldaVanContent.EMPTY.
         */
        public final SoldaVanContent content;
        public final Uri signatureFileUri;

        /**
         * Equality needs both the content and the signature file URI to match.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Result)) {
                return false;
            }
            Result other = (Result) o;
            SoldaVanContent otherContent = other.content;
            if (!Intrinsics.areEqual(content, otherContent)) {
                return false;
            }
            if (!Intrinsics.areEqual(signatureFileUri, other.signatureFileUri)) {
                return false;
            }
            return true;
        }

        public Result(SoldaVanContent content, Uri signatureFileUri) {
            super();
            this.content = content;
            this.signatureFileUri = signatureFileUri;
        }

        @Override
        public final SoldaVanContent getContent() {
            return content;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * Combines the two hashes as content times 31 plus URI; for a content hash of 2 and a URI
         * hash of 5 this gives 2*31+5 = 67.
         */
        @Override
        public final int hashCode() {
            int i = content.hashCode() * 31;
            return signatureFileUri.hashCode() + i;
        }

        @Override
        public final String toString() {
            return "Result(content=" + content + ", signatureFileUri=" + signatureFileUri + ")";
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            // The content is written first and the URI second. createFromParcel reads them in the
            // same order, and swapping either side would misread the parcel.
            content.writeToParcel(out, flags);
            out.writeParcelable(signatureFileUri, flags);
        }

        public static final class ParcelCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new Result(SoldaVanContent.CREATOR.createFromParcel(parcel),
                        (Uri) parcel.readParcelable(Result.class.getClassLoader()));
            }

            @Override
            public final Object[] newArray(int size) {
                return new Result[size];
            }
        }
    }

    public static final class Dismissed extends SoldaVanState {
        /**
         * Single shared instance. Dismissed does not override equals, so comparisons rely on
         * identity, and the creator below always hands back this object.
         */
        public static final Dismissed INSTANCE = new Dismissed();
        public static final Parcelable.Creator<Dismissed> CREATOR = new ParcelCreator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            // Writes one placeholder int so the parcel for Dismissed is not empty;
            // createFromParcel reads and discards it.
            out.writeInt(1);
        }

        public static final class ParcelCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Consumes the placeholder int to keep the parcel position in step before
                // returning the singleton.
                parcel.readInt();
                return Dismissed.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new Dismissed[size];
            }
        }
    }
}
