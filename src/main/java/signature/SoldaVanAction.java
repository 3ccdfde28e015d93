/*
 * Defines view effects that can be parcelled. EditSignature carries a resource id and a
 * SoldaVanContent. writeToParcel writes the id and then the content, and EditSignatureCreator
 * reads them back in that same order, so the two must change together. equals and hashCode both
 * use both fields.
 */
package signature;

import android.os.Parcel;
import android.os.Parcelable;

import app.dialog.ViewEffect;

import io.dorvodex.app.ui.signature.edit.model.SoldaVanContent;

import kotlin.jvm.internal.Intrinsics;

public abstract class SoldaVanAction implements ViewEffect {

    public static final class EditSignature extends SoldaVanAction {

        /**
         * Android's Parcelable machinery looks up the creator by this field name to rebuild
         * instances.
         */
        public static final Parcelable.Creator<SoldaVanAction.EditSignature> CREATOR = new EditSignatureCreator();

        public EditSignature(int resId, SoldaVanContent content) {
            super();
            // Null content is rejected up front, since hashCode and writeToParcel dereference it.
            Intrinsics.checkNotNullParameter(content, "content");
            this.resId = resId;
            this.content = content;
        }

        public final int resId;
        public final SoldaVanContent content;

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof EditSignature)) {
                return false;
            } else {
                if (this.resId != ((EditSignature)o).resId) {
                    return false;
                } else if (!Intrinsics.areEqual(this.content, ((EditSignature)o).content)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public final int hashCode() {
            // Combines the fields as 31*hash(resId) + content hash. For example, resId 2 and
            // content hash 7 give 69.
            int result = Integer.hashCode(this.resId);
            result = result * 31 + this.content.hashCode();
            return result;
        }

        public final String toString() {
            return "EditSignature(resId=" + this.resId + ", content=" + this.content + ')';
        }

        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(this.resId);
            // The content writes its fields directly after the id, with no marker or length
            // between them.
            this.content.writeToParcel(out, flags);
        }

        public static final class EditSignatureCreator implements Parcelable.Creator {

            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the int is read first, matching the
                // write order.
                return new EditSignature(parcel.readInt(), SoldaVanContent.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final Object[] newArray(int size) {
                return new EditSignature[size];
            }

        }
    }

}
