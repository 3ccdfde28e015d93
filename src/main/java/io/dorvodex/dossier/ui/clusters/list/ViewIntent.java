/*
 * Defines the three user intents the clusters screen sends to its view model, each parcelable
 * through its own CREATOR. DossierClicked carries the chosen dossier and parcels only that model.
 * Load and SettingsClicked are singletons that write a placeholder int and are read back as the
 * same shared INSTANCE.
 */
package io.dorvodex.dossier.ui.clusters.list;

import android.os.Parcel;
import android.os.Parcelable;

import cluster.DossierItemModel;

import kotlin.jvm.internal.Intrinsics;

public abstract class ViewIntent
        implements app.dialog.ViewIntent
{

    public static final class DossierClicked
            extends ViewIntent
    {

        public static final Parcelable.Creator<DossierClicked> CREATOR = new DossierClickedCreator();
        /**
         * Never null, because the constructor rejects a null argument.
         */
        public final DossierItemModel dossier;

        public static final class DossierClickedCreator implements Parcelable.Creator {

            @Override
            public final Object createFromParcel(Parcel parcelIn) {
                Intrinsics.checkNotNullParameter(parcelIn, "parcel");
                // Reads exactly what writeToParcel writes, the dossier's own parcel form, so both
                // sides stay tied to DossierItemModel's format.
                return new DossierClicked(DossierItemModel.CREATOR.createFromParcel(parcelIn));
            }

            @Override
            public final Object[] newArray(int i) {
                return new DossierClicked[i];
            }
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            this.dossier.writeToParcel(out, flags);
        }

        public DossierClicked(DossierItemModel dossier) {
            Intrinsics.checkNotNullParameter(dossier, "dossier");
            this.dossier = dossier;
        }
    }

    public static final class SettingsClicked
            extends ViewIntent
    {

        public static final SettingsClicked INSTANCE = new SettingsClicked();
        public static final Parcelable.Creator<SettingsClicked> CREATOR = new SettingsClickedCreator();

        public static final class SettingsClickedCreator implements Parcelable.Creator {

            @Override
            public final Object createFromParcel(Parcel parcelIn) {
                Intrinsics.checkNotNullParameter(parcelIn, "parcel");
                // Discards the placeholder int to keep the parcel position aligned; a restored
                // intent is the very same object as SettingsClicked.INSTANCE.
                parcelIn.readInt();
                return SettingsClicked.INSTANCE;
            }

            @Override
            public final Object[] newArray(int i) {
                return new SettingsClicked[i];
            }
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Writes 1 as a placeholder, which the creator reads and ignores.
            out.writeInt(1);
        }
    }

    public static final class Load
            extends ViewIntent
    {

        public static final Load INSTANCE = new Load();
        public static final Parcelable.Creator<Load> CREATOR = new LoadCreator();

        public static final class LoadCreator implements Parcelable.Creator {

            @Override
            public final Object createFromParcel(Parcel parcelIn) {
                Intrinsics.checkNotNullParameter(parcelIn, "parcel");
                // Same scheme as SettingsClicked: the int is consumed and Load.INSTANCE is
                // returned.
                parcelIn.readInt();
                return Load.INSTANCE;
            }

            @Override
            public final Object[] newArray(int i) {
                return new Load[i];
            }
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }
    }
}
