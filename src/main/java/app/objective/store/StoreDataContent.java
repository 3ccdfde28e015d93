/*
 * A Parcelable bundle for one objective's store data screen: its uuid, an image, a title and
 * description, and the list of field models to show. EMPTY serves as a ready placeholder value.
 * The Content parts are written with writeParcelable, which records their class, so the creator
 * needs a class loader to read them back. The field list travels as a count followed by each
 * element's own fields, and the creator reads it back with the element creator directly. equals
 * and hashCode cover all five fields.
 */
package app.objective.store;

import android.os.Parcel;
import android.os.Parcelable;

import io.dorvodex.core.ui.common.Content;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import helpers.ParcelUtils;

public final class StoreDataContent implements Parcelable {
    public static final Parcelable.Creator<StoreDataContent> CREATOR = new StoreDataContentCreator();
    /**
     * Built with an empty uuid, Content values made from 0 and nulls, and an empty list. Comparing
     * against it uses the full equals.
     */
    public static final StoreDataContent EMPTY = new StoreDataContent("", new Content.Image(0, null, null, null), new Content.Text(0, null), new Content.Text(0, null), EmptyList.INSTANCE);
    public final Content.Image image;
    public final String objectiveUuid;
    public final List<PelviRiaStoreDataFieldModel> data;
    public final Content.Text description;
    public final Content.Text title;

    public static final class StoreDataContentCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String objectiveUuid = parcel.readString();
            // readParcelable resolves the stored class name through this loader, so the Content
            // classes must be visible to it.
            ClassLoader imageClassLoader = StoreDataContent.class.getClassLoader();
            Content.Image image = (Content.Image) parcel.readParcelable(imageClassLoader);
            ClassLoader titleClassLoader = StoreDataContent.class.getClassLoader();
            Content.Text title = (Content.Text) parcel.readParcelable(titleClassLoader);
            ClassLoader descriptionClassLoader = StoreDataContent.class.getClassLoader();
            Content.Text description = (Content.Text) parcel.readParcelable(descriptionClassLoader);
            // The count comes first. A count of 0 gives an empty list, and a negative count makes
            // the ArrayList constructor throw.
            int size = parcel.readInt();
            ArrayList<PelviRiaStoreDataFieldModel> data = new ArrayList<>(size);
            int index = 0;
            while (index != size) {
                // Elements carry no class header because the writer calls writeToParcel on each
                // one directly. That is why the element CREATOR is invoked here, not
                // readParcelable.
                data.add(PelviRiaStoreDataFieldModel.CREATOR.createFromParcel(parcel));
                index++;
            }
            return new StoreDataContent(objectiveUuid, image, title, description, data);
        }

        @Override
        public final Object[] newArray(int size) {
            return new StoreDataContent[size];
        }
    }

    /**
     * The uuid and the three Content values are rejected when null.
     */
    public StoreDataContent(String objectiveUuid, Content.Image image, Content.Text title, Content.Text description, List<PelviRiaStoreDataFieldModel> data) {
        Intrinsics.checkNotNullParameter(objectiveUuid, "objectiveUuid");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.objectiveUuid = objectiveUuid;
        this.image = image;
        this.title = title;
        this.description = description;
        // data is not null-checked (hashCode treats a null list as 0), yet the writer dereferences
        // it, so callers must pass a list.
        this.data = data;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoreDataContent)) {
            return false;
        }
        StoreDataContent storeDataContent = (StoreDataContent) obj;
        // List equality compares the elements pairwise, in order, through the field model's
        // equals.
        if (!Intrinsics.areEqual(this.objectiveUuid, storeDataContent.objectiveUuid) || !Intrinsics.areEqual(this.image, storeDataContent.image) || !Intrinsics.areEqual(this.title, storeDataContent.title) || !Intrinsics.areEqual(this.description, storeDataContent.description) || !Intrinsics.areEqual(this.data, storeDataContent.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes in the order uuid, image, title, description, data, multiplying by 31 between
        // steps.
        return (this.data == null ? 0 : this.data.hashCode()) + ((this.description.hashCode() + ((this.title.hashCode() + ((this.image.hashCode() + (this.objectiveUuid.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "StoreDataContent(objectiveUuid=" + this.objectiveUuid + ", image=" + this.image + ", title=" + this.title + ", description=" + this.description + ", data=" + this.data + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.objectiveUuid);
        // flags is passed through so nested parcelables see the same write context.
        parcel.writeParcelable(this.image, flags);
        parcel.writeParcelable(this.title, flags);
        parcel.writeParcelable(this.description, flags);
        // This must emit the element count before the elements, because createFromParcel reads an
        // int size before looping.
        Iterator iterator = ParcelUtils.writeSizeAndIterate(this.data, parcel);
        while (iterator.hasNext()) {
            ((PelviRiaStoreDataFieldModel) iterator.next()).writeToParcel(parcel, flags);
        }
    }
}
