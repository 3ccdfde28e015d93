/*
 * Defines the set of user intents for the bundle container list screen, each a ViewIntent subclass
 * that implements the Parcelable methods. Retry, Refresh and Dismiss carry no data: each writes a
 * single int, and its creator discards that int and returns the shared INSTANCE. Filter,
 * OpenBundleDetails, HandleBundle and OpenSupportConfirmation write their model's fields inline
 * and rebuild the model through that model's CREATOR. OpenLink writes its Link with
 * writeParcelable and reads it back through a class loader.
 */
package io.dorvodex.dossier.ui.bundle.container.list;

import app.dialog.ViewIntent;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import io.dorvodex.core.ui.base.model.link.Link;
import io.dorvodex.dossier.ui.bundle.model.BundleModel;
import io.dorvodex.dossier.ui.category.model.CategoryModel;

import java.util.Objects;

@Keep
public abstract class BundleContainerListViewIntent implements ViewIntent {

    /**
     * Private, so only the classes nested in this file can extend it; each subclass reaches it
     * through super().
     */
    private BundleContainerListViewIntent() {
    }

    /**
     * Data-free intent. equals is not overridden, so instances compare by identity. Because
     * createFromParcel returns INSTANCE, an unparceled Retry is the very object Retry.INSTANCE.
     */
    public static final class Retry extends BundleContainerListViewIntent {

        public static final Retry INSTANCE = new Retry();

        /**
         * CREATOR is declared after INSTANCE but reads it only when createFromParcel runs, by
         * which time the class is initialised.
         */
        public static final Parcelable.Creator<Retry> CREATOR = new RetryCreator();
        public Retry() {
            super();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Writes one int so that the matching createFromParcel has exactly one value to
            // consume; the value itself is never inspected.
            out.writeInt(1);
        }

        public static final class RetryCreator implements Parcelable.Creator<Retry> {
            @Override
            public Retry createFromParcel(Parcel parcel) {
                // Reading and dropping the int keeps the parcel position in step with
                // writeToParcel. Skipping it would shift every value read after this one.
                parcel.readInt();
                return INSTANCE;
            }

            @Override
            public Retry[] newArray(int i) {
                return new Retry[i];
            }
        }
    }

    /**
     * Same form as Retry: one discarded int in the parcel, identity equality, and INSTANCE
     * returned when read back.
     */
    public static final class Refresh extends BundleContainerListViewIntent {

        public static final Refresh INSTANCE = new Refresh();
        public static final Parcelable.Creator<Refresh> CREATOR = new RefreshCreator();
        public Refresh() {
            super();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public static final class RefreshCreator implements Parcelable.Creator<Refresh> {
            @Override
            public Refresh createFromParcel(Parcel parcel) {
                parcel.readInt();
                return INSTANCE;
            }

            @Override
            public Refresh[] newArray(int i) {
                return new Refresh[i];
            }
        }
    }

    /**
     * Same pattern again. The three data-free intents are told apart by class, not by the written
     * int, which is 1 for all of them.
     */
    public static final class Dismiss extends BundleContainerListViewIntent {

        public static final Dismiss INSTANCE = new Dismiss();
        public static final Parcelable.Creator<Dismiss> CREATOR = new DismissCreator();
        public Dismiss() {
            super();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public static final class DismissCreator implements Parcelable.Creator<Dismiss> {
            @Override
            public Dismiss createFromParcel(Parcel parcel) {
                parcel.readInt();
                return INSTANCE;
            }

            @Override
            public Dismiss[] newArray(int i) {
                return new Dismiss[i];
            }
        }
    }

    public static final class Filter extends BundleContainerListViewIntent {

        /**
         * The only state of this intent; equals, hashCode, toString and the parcel form all derive
         * from it.
         */
        public final CategoryModel category;

        public static final Parcelable.Creator<Filter> CREATOR = new FilterCreator();

        public Filter(final CategoryModel category) {
            super();
            this.category = category;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Filter)) {
                return false;
            }
            Filter other = (Filter) o;
            return Objects.equals(category, other.category);
        }

        @Override
        public int hashCode() {
            // Hashes category alone, so two Filters that are equal by category also hash alike.
            return category.hashCode();
        }

        @Override
        public String toString() {
            return "Filter(category=" + category + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // The category is written inline with no class name or null marker, so the creator
            // must read it back with CategoryModel.CREATOR at exactly this position.
            category.writeToParcel(out, flags);
        }

        public static final class FilterCreator implements Parcelable.Creator<Filter> {

            @Override
            public Filter createFromParcel(Parcel parcel) {
                // Mirrors writeToParcel by reading one CategoryModel from the current position. An
                // unparceled Filter is a new object, equal to the original only through equals.
                return new Filter(CategoryModel.CREATOR.createFromParcel(parcel));
            }

            @Override
            public Filter[] newArray(int size) {
                return new Filter[size];
            }
        }
    }

    /**
     * OpenBundleDetails, HandleBundle and OpenSupportConfirmation each wrap a single BundleModel
     * and differ only in class. Each equals checks instanceof its own type, so intents of
     * different classes holding the same bundle are never equal.
     */
    public static final class OpenBundleDetails extends BundleContainerListViewIntent {

        public final BundleModel bundle;

        public static final Parcelable.Creator<OpenBundleDetails> CREATOR = new OpenBundleDetailsCreator();

        public OpenBundleDetails(final BundleModel bundle) {
            super();
            this.bundle = bundle;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OpenBundleDetails)) {
                return false;
            }
            OpenBundleDetails other = (OpenBundleDetails) o;
            return Objects.equals(bundle, other.bundle);
        }

        @Override
        public int hashCode() {
            return bundle.hashCode();
        }

        @Override
        public String toString() {
            return "OpenBundleDetails(bundle=" + bundle + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Same inline form as Filter: only BundleModel's fields are written, and they are read
            // back through BundleModel.CREATOR.
            bundle.writeToParcel(out, flags);
        }

        public static final class OpenBundleDetailsCreator implements Parcelable.Creator<OpenBundleDetails> {

            @Override
            public OpenBundleDetails createFromParcel(Parcel parcel) {
                return new OpenBundleDetails(BundleModel.CREATOR.createFromParcel(parcel));
            }

            @Override
            public OpenBundleDetails[] newArray(int size) {
                return new OpenBundleDetails[size];
            }
        }
    }

    /**
     * Carries the same BundleModel payload and parcel layout as OpenBundleDetails.
     */
    public static final class HandleBundle extends BundleContainerListViewIntent {

        public final BundleModel bundle;

        public static final Parcelable.Creator<HandleBundle> CREATOR = new HandleBundleCreator();

        public HandleBundle(final BundleModel bundle) {
            super();
            this.bundle = bundle;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof HandleBundle)) {
                return false;
            }
            HandleBundle other = (HandleBundle) o;
            return Objects.equals(bundle, other.bundle);
        }

        @Override
        public int hashCode() {
            return bundle.hashCode();
        }

        @Override
        public String toString() {
            return "HandleBundle(bundle=" + bundle + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            bundle.writeToParcel(out, flags);
        }

        public static final class HandleBundleCreator implements Parcelable.Creator<HandleBundle> {

            @Override
            public HandleBundle createFromParcel(Parcel parcel) {
                return new HandleBundle(BundleModel.CREATOR.createFromParcel(parcel));
            }

            @Override
            public HandleBundle[] newArray(int size) {
                return new HandleBundle[size];
            }
        }
    }

    public static final class OpenSupportConfirmation extends BundleContainerListViewIntent {

        public final BundleModel bundle;

        public static final Parcelable.Creator<OpenSupportConfirmation> CREATOR = new OpenSupportConfirmationCreator();

        public OpenSupportConfirmation(final BundleModel bundle) {
            super();
            this.bundle = bundle;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OpenSupportConfirmation)) {
                return false;
            }
            OpenSupportConfirmation other = (OpenSupportConfirmation) o;
            return Objects.equals(bundle, other.bundle);
        }

        @Override
        public int hashCode() {
            return bundle.hashCode();
        }

        @Override
        public String toString() {
            return "OpenSupportConfirmation(bundle=" + bundle + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            bundle.writeToParcel(out, flags);
        }

        public static final class OpenSupportConfirmationCreator implements Parcelable.Creator<OpenSupportConfirmation> {

            @Override
            public OpenSupportConfirmation createFromParcel(Parcel parcel) {
                return new OpenSupportConfirmation(BundleModel.CREATOR.createFromParcel(parcel));
            }

            @Override
            public OpenSupportConfirmation[] newArray(int size) {
                return new OpenSupportConfirmation[size];
            }
        }
    }

    public static final class OpenLink extends BundleContainerListViewIntent {

        public final Link link;

        public static final Parcelable.Creator<OpenLink> CREATOR = new OpenLinkCreator();

        public OpenLink(final Link link) {
            super();
            this.link = link;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OpenLink)) {
                return false;
            }
            OpenLink other = (OpenLink) o;
            return Objects.equals(link, other.link);
        }

        @Override
        public int hashCode() {
            return link.hashCode();
        }

        @Override
        public String toString() {
            return "OpenLink(link=" + link + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Unlike the other payload intents, writeParcelable records the Link's class name
            // before its contents. This lets the reader find the right CREATOR even for a Link
            // subclass.
            out.writeParcelable(link, flags);
        }

        public static final class OpenLinkCreator implements Parcelable.Creator<OpenLink> {

            @Override
            public OpenLink createFromParcel(Parcel parcel) {
                // The class loader of OpenLink resolves the written class name, and the result is
                // cast back to Link.
                return new OpenLink((Link) parcel.readParcelable(OpenLink.class.getClassLoader()));
            }

            @Override
            public OpenLink[] newArray(int size) {
                return new OpenLink[size];
            }
        }
    }
}
