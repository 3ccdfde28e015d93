/*
 * View states for the signature filter screen, each carrying a SignatureFilterContent. IdleState
 * holds the content the screen was opened with, while ExitState is a parcelable singleton whose
 * content is SignatureFilterContent.EMPTY. buildResultBundle turns the current state into the
 * Bundle returned to the caller: the content's cancel value wrapped in an ActionResult under the
 * content's result key, or an empty bundle.
 */
package io.dorvodex.app.ui.signature.filter;

import app.dialog.ViewState;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.os.BundleKt;

import kotlin.NoWhenBranchMatchedException;

import io.dorvodex.app.ui.signature.filter.model.SignatureFilterContent;
import io.dorvodex.core.ui.base.model.ActionResult;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public abstract class SignatureFilterState implements ViewState {

    public final SignatureFilterContent content;

    public SignatureFilterState(SignatureFilterContent signatureFilterContent) {
        this.content = signatureFilterContent;
    }

    /** The content under the name the bindings read. */
    public final SignatureFilterContent getData() {
        return getContent();
    }

    /**
     * IdleState overrides this to return its own field; ExitState keeps this base version, which
     * returns the constructor's content.
     */
    public SignatureFilterContent getContent() {
        return this.content;
    }

    public static final class IdleState extends SignatureFilterState {

        public static final Parcelable.Creator<IdleState> CREATOR = new IdleStateCreator();

        /**
         * Same reference as the base content field; equals, hashCode, toString and parceling all
         * use this copy.
         */
        public final SignatureFilterContent idleContent;

        public IdleState(SignatureFilterContent signatureFilterContent) {
            super(signatureFilterContent);
            // The null check runs after super has stored the value, but a null still fails
            // construction here.
            Intrinsics.checkNotNullParameter(signatureFilterContent, "content");
            this.idleContent = signatureFilterContent;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof IdleState)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.idleContent, ((IdleState) object).idleContent)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final SignatureFilterContent getContent() {
            return this.idleContent;
        }

        @Override
        public final int hashCode() {
            return this.idleContent.hashCode();
        }

        @Override
        public final String toString() {
            return "Idle(content=" + this.idleContent + ")";
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int i) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Only the content is written, inline through its own writeToParcel, so the creator
            // reads it back with SignatureFilterContent.CREATOR from the same position.
            this.idleContent.writeToParcel(out, i);
        }

        public static final class IdleStateCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new IdleState(SignatureFilterContent.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final Object[] newArray(int i) {
                return new IdleState[i];
            }
        }

    }

    public static final class ExitState extends SignatureFilterState {
        public static final ExitState INSTANCE = new ExitState();

        public static final Parcelable.Creator<ExitState> CREATOR = new ExitStateCreator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int i) {
            Intrinsics.checkNotNullParameter(out, "out");
            // ExitState has no fields; this single int is a placeholder that the creator reads and
            // discards, so reads and writes stay aligned.
            out.writeInt(1);
        }

        public static final class ExitStateCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the placeholder int and returns the shared INSTANCE, so a round trip
                // keeps identity with the singleton.
                parcel.readInt();
                return ExitState.INSTANCE;
            }

            @Override
            public final Object[] newArray(int i) {
                return new ExitState[i];
            }
        }

        public ExitState() {
            super(SignatureFilterContent.EMPTY);
        }
    }

    public final Bundle buildResultBundle() {
        Bundle bundle;
        // Throws for any subclass other than ExitState and IdleState; both known states share the
        // branch below.
        if (this instanceof ExitState ? false : !(this instanceof IdleState)) {
            throw new NoWhenBranchMatchedException();
        } else {
            // For example, content with cancel c and result key "k" yields a bundle holding k ->
            // ActionResult(c), while a null cancel yields an empty bundle.
            Parcelable cancel = this.getContent().getCancel();
            if (cancel != null) {
                Pair[] pairs = new Pair[1];
                String resultKey = this.getContent().getResultKey();
                ActionResult result = new ActionResult(cancel);
                pairs[0] = new Pair(resultKey, result);
                bundle = BundleKt.bundleOf(pairs);
            } else {
                bundle = BundleKt.bundleOf();
            }
            return bundle;
        }
    }
}
