/*
 * Parcelable cluster list entries. The concrete Item carries a uuid, image, name, category, meta
 * texts and dossier entries, and EmptyClusterItem is a shared placeholder built from fixed
 * resources. Item writes its fields to a Parcel in a fixed order, and DataClusterItemCreator reads
 * them back in that same order, leaving each dossier to DossierItemModel's own parcel format. The
 * empty variant writes only a marker int, and its creator always returns the one EMPTY instance,
 * so unparcelling never builds a second placeholder.
 */
package cluster;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.selrovex.android.R;

import io.dorvodex.core.ui.common.Content;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public abstract class ClusterItem implements Parcelable {

    public final String uuid;

    public final Content.Image image;

    public final Content.Text name;

    public final Content.Text category;

    public final List<Content.Text> metaFields;

    public final List<DossierItemModel> dossiers;

    /**
     * Item redeclares every base field under the same name. It sets the hidden base copies through
     * super and its own copies from the same arguments, so the base getters and its overriding
     * getters agree. Code reading the fields directly through a ClusterItem-typed reference sees
     * the base copies.
     */
    public static final class Item extends ClusterItem {

        public final String uuid;

        public final Content.Image image;

        public final Content.Text name;

        public final Content.Text category;

        public final List<Content.Text> metaFields;

        public final List<DossierItemModel> dossiers;

        /**
         * Pairs with writeToParcel below, so any change to the write order must be mirrored in
         * DataClusterItemCreator.
         */
        public static final Creator<Item> CREATOR = new DataClusterItemCreator();

        public Item(@NonNull String uuid,
                    @NonNull Content.Image image,
                    @NonNull Content.Text name,
                    @NonNull Content.Text category,
                    ArrayList<Content.Text> metaFields,
                    @NonNull List<DossierItemModel> dossiers) {
            super(uuid, image, name, category, metaFields, dossiers);
            this.uuid = uuid;
            this.image = image;
            this.name = name;
            this.category = category;
            this.metaFields = metaFields;
            this.dossiers = dossiers;
        }

        @NonNull
        @Override
        public Content.Text getCategory() {
            return this.category;
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int flags) {
            out.writeString(uuid);
            out.writeParcelable(image, flags);
            out.writeParcelable(name, flags);
            out.writeParcelable(category, flags);
            // Each list is written as its size followed by its elements
            out.writeInt(metaFields.size());
            for (Content.Text item : metaFields) {
                out.writeParcelable(item, flags);
            }
            out.writeInt(dossiers.size());
            for (DossierItemModel item : dossiers) {
                item.writeToParcel(out, flags);
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @NonNull
        @Override
        public List<DossierItemModel> getDossiers() {
            return this.dossiers;
        }

        @NonNull
        @Override
        public Content.Image getImage() {
            return this.image;
        }

        @NonNull
        @Override
        public List<Content.Text> getMetaFields() {
            return this.metaFields;
        }

        @NonNull
        @Override
        public Content.Text getName() {
            return this.name;
        }

        @NonNull
        @Override
        public String getUuid() {
            return this.uuid;
        }

        @NonNull
        @Override
        public String toString() {
            return "Item(uuid=" + uuid + ", image=" + image + ", name=" + name + ", category=" + category + ", metaFields=" + metaFields + ", dossiers=" + dossiers + ")";
        }

        public static final class DataClusterItemCreator implements Creator {
            @NonNull
            @Override
            public Object createFromParcel(@NonNull Parcel parcel) {
                // Reads strictly in the order writeToParcel wrote, and resolves each parcelable
                // with Item's class loader.
                String uuid = parcel.readString();
                Content.Image image = (Content.Image) parcel.readParcelable(Item.class.getClassLoader());
                Content.Text name = (Content.Text) parcel.readParcelable(Item.class.getClassLoader());
                Content.Text category = (Content.Text) parcel.readParcelable(Item.class.getClassLoader());
                // For example, a parcel written with two meta fields and one dossier yields counts
                // 2 and 1, so the first loop reads two parcelables and the second reads one inline
                // DossierItemModel.
                int metaFieldsSize = parcel.readInt();
                ArrayList<Content.Text> metaFields = new ArrayList<>(metaFieldsSize);
                int index = 0;
                for (int metaFieldIndex = 0; metaFieldIndex != metaFieldsSize; metaFieldIndex++) {
                    metaFields.add(parcel.readParcelable(Item.class.getClassLoader()));
                }
                int dossiersSize = parcel.readInt();
                ArrayList<DossierItemModel> dossiers = new ArrayList<>(dossiersSize);
                // Counts dossiers with index, which is still 0 here because the first loop uses
                // its own counter.
                for (; index != dossiersSize; index++) {
                    dossiers.add(DossierItemModel.CREATOR.createFromParcel(parcel));
                }
                return new Item(uuid, image, name, category, metaFields, dossiers);
            }

            @NonNull
            @Override
            public Object[] newArray(int size) {
                return new Item[size];
            }
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Item)) {
                return false;
            }
            Item other = (Item) o;
            if (!Intrinsics.areEqual(uuid, other.uuid)) {
                return false;
            }
            if (!Intrinsics.areEqual(image, other.image)) {
                return false;
            }
            if (!Intrinsics.areEqual(name, other.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(category, other.category)) {
                return false;
            }
            if (!Intrinsics.areEqual(metaFields, other.metaFields)) {
                return false;
            }
            if (!Intrinsics.areEqual(dossiers, other.dossiers)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            long hash = uuid.hashCode();
            hash = hash * 31 + image.hashCode();
            hash = hash * 31 + name.hashCode();
            hash = hash * 31 + category.hashCode();
            hash = hash * 31 + metaFields.hashCode();
            hash = hash * 31 + dossiers.hashCode();
            return (int) hash;
        }
    }

    public static final class EmptyClusterItem extends ClusterItem {

        /**
         * Uses an empty uuid, a fixed image resource id, the view_item_clusters_list_empty_title
         * string, a category with resource id 0, and Kotlin's shared EmptyList for both lists.
         */
        public EmptyClusterItem() {
            super("",
                    new Content.Image(2131165642, null, null, null),
                    new Content.Text(R.string.view_item_clusters_list_empty_title, null),
                    new Content.Text(0, null),
                    EmptyList.INSTANCE,
                    EmptyList.INSTANCE);
        }

        /**
         * Shared placeholder that the creator hands back, so an identity check against EMPTY still
         * holds after a parcel round trip; equals is not overridden, so identity is the only
         * equality.
         */
        public static final EmptyClusterItem EMPTY = new EmptyClusterItem();

        public static final Creator<EmptyClusterItem> CREATOR = new EmptyClusterItemCreator();

        @Override
        public void writeToParcel(@NonNull Parcel out, int flags) {
            // Stores none of the fields, since they are rebuilt from constants; only a marker int
            // is written.
            out.writeInt(1);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final class EmptyClusterItemCreator implements Creator {
            @NonNull
            @Override
            public Object createFromParcel(@NonNull Parcel parcel) {
                // Consumes the marker so the parcel position matches what writeToParcel advanced,
                // then returns the singleton.
                parcel.readInt();
                return EmptyClusterItem.EMPTY;
            }

            @NonNull
            @Override
            public Object[] newArray(int size) {
                return new EmptyClusterItem[size];
            }
        }
    }

    /**
     * Stores the given references as they are, and the getters below return those same list
     * objects.
     */
    public ClusterItem(@NonNull String uuid,
                       @NonNull Content.Image image,
                       @NonNull Content.Text name,
                       @NonNull Content.Text category,
                       @NonNull List<Content.Text> metaFields,
                       @NonNull List<DossierItemModel> dossiers) {
        this.uuid = uuid;
        this.image = image;
        this.name = name;
        this.category = category;
        this.metaFields = metaFields;
        this.dossiers = dossiers;
    }

    @NonNull
    public Content.Text getCategory() {
        return this.category;
    }

    @NonNull
    public List<DossierItemModel> getDossiers() {
        return this.dossiers;
    }

    @NonNull
    public Content.Image getImage() {
        return this.image;
    }

    @NonNull
    public List<Content.Text> getMetaFields() {
        return this.metaFields;
    }

    @NonNull
    public Content.Text getName() {
        return this.name;
    }

    @NonNull
    public String getUuid() {
        return this.uuid;
    }
}
