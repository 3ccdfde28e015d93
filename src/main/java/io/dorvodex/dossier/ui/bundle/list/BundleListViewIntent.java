/*
 * Defines the actions the bundle list screen sends to its view model, as subclasses nested in a
 * base whose private constructor keeps the set closed. Each action is Parcelable. An action with a
 * payload writes that payload in writeToParcel, and its Creator builds a new action from what it
 * reads back. The actions without a payload are shared singletons that write one int and come back
 * as the same instance. Payload actions compare by their payload, so two actions built from equal
 * models are equal.
 */
package io.dorvodex.dossier.ui.bundle.list;

import app.dialog.ViewIntent;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import io.dorvodex.core.ui.base.model.link.Link;
import io.dorvodex.dossier.ui.bundle.model.BundleModel;
import io.dorvodex.dossier.ui.category.model.CategoryModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public abstract class BundleListViewIntent implements ViewIntent {

    /**
     * Carries the category the user picked; the view model marks it selected in the category list.
     */
    public static final class FilterIntent extends BundleListViewIntent {

        public static final Parcelable.Creator<FilterIntent> CREATOR = new Creator();

        public final CategoryModel category;

        public FilterIntent(CategoryModel category) {
            super(null);
            Intrinsics.checkNotNullParameter(category, "category");
            this.category = category;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof FilterIntent)) return false;
            FilterIntent that = (FilterIntent) other;
            // Equality depends only on the category, so two filter actions for equal categories
            // are interchangeable, and hashCode below agrees by returning the category's hash.
            if (!Intrinsics.areEqual(category, that.category)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return category.hashCode();
        }

        @Override
        public String toString() {
            return "Filter(" + "category=" + category + ')';
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The category writes its own fields inline, without a class name, so createFromParcel
            // must read it with CategoryModel.CREATOR at the same position. Changing either side
            // alone breaks the round trip.
            category.writeToParcel(out, flags);
        }

        public static final class Creator implements Parcelable.Creator<FilterIntent> {

            @Override
            public FilterIntent createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reading goes through the constructor, so the non-null check runs again on the
                // restored category.
                return new FilterIntent(CategoryModel.CREATOR.createFromParcel(parcel));
            }

            @Override
            public FilterIntent[] newArray(int size) {
                return new FilterIntent[size];
            }
        }
    }

    /**
     * Sent when a bundle item is clicked. The view model maps the bundle to another list action
     * and also launches a click-event coroutine with it.
     */
    public static final class HandleBundleIntent extends BundleListViewIntent {

        public static final Parcelable.Creator<HandleBundleIntent> CREATOR = new Creator();

        public final BundleModel bundle;

        public HandleBundleIntent(BundleModel bundle) {
            super(null);
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            this.bundle = bundle;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof HandleBundleIntent)) return false;
            HandleBundleIntent that = (HandleBundleIntent) other;
            if (!Intrinsics.areEqual(bundle, that.bundle)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return bundle.hashCode();
        }

        @Override
        public String toString() {
            return "HandleBundle(" + "bundle=" + bundle + ')';
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Same inline layout as the filter action: the bundle writes itself, and
            // BundleModel.CREATOR reads it back in createFromParcel.
            bundle.writeToParcel(out, flags);
        }

        public static final class Creator implements Parcelable.Creator<HandleBundleIntent> {

            @Override
            public HandleBundleIntent createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new HandleBundleIntent(BundleModel.CREATOR.createFromParcel(parcel));
            }

            @Override
            public HandleBundleIntent[] newArray(int size) {
                return new HandleBundleIntent[size];
            }
        }
    }

    /**
     * Requests the details screen for a bundle; the view model picks the target screen from the
     * bundle's partner.
     */
    public static final class OpenBundleDetailsIntent extends BundleListViewIntent {

        public static final Parcelable.Creator<OpenBundleDetailsIntent> CREATOR = new Creator();

        public final BundleModel bundle;

        public OpenBundleDetailsIntent(BundleModel bundle) {
            super(null);
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            this.bundle = bundle;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof OpenBundleDetailsIntent)) return false;
            OpenBundleDetailsIntent that = (OpenBundleDetailsIntent) other;
            // Compared by bundle only. HandleBundleIntent and OpenSupportConfirmationIntent hold
            // the same field type, yet they never equal this action, because the instanceof check
            // fails across subclasses.
            if (!Intrinsics.areEqual(bundle, that.bundle)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return bundle.hashCode();
        }

        @Override
        public String toString() {
            return "OpenBundleDetails(" + "bundle=" + bundle + ')';
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            bundle.writeToParcel(out, flags);
        }

        public static final class Creator implements Parcelable.Creator<OpenBundleDetailsIntent> {

            @Override
            public OpenBundleDetailsIntent createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new OpenBundleDetailsIntent(BundleModel.CREATOR.createFromParcel(parcel));
            }

            @Override
            public OpenBundleDetailsIntent[] newArray(int size) {
                return new OpenBundleDetailsIntent[size];
            }
        }
    }

    /**
     * Asks the view model to open a link, which it forwards unchanged as a BaseEffect.OpenLink.
     */
    public static final class OpenLinkIntent extends BundleListViewIntent {

        public static final Parcelable.Creator<OpenLinkIntent> CREATOR = new Creator();

        public final Link link;

        public OpenLinkIntent(Link link) {
            super(null);
            Intrinsics.checkNotNullParameter(link, "link");
            this.link = link;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof OpenLinkIntent)) return false;
            OpenLinkIntent that = (OpenLinkIntent) other;
            if (!Intrinsics.areEqual(link, that.link)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return link.hashCode();
        }

        @Override
        public String toString() {
            return "OpenLink(" + "link=" + link + ')';
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Unlike the model payloads, the link goes through writeParcelable, which records its
            // class name ahead of the data. readParcelable in Creator depends on that header to
            // find the concrete Link type.
            out.writeParcelable(link, flags);
        }

        public static final class Creator implements Parcelable.Creator<OpenLinkIntent> {

            @Override
            public OpenLinkIntent createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The class loader of this class resolves the recorded Link class. If the parcel
                // yields null, the constructor's non-null check throws instead of building an
                // action with no link.
                return new OpenLinkIntent((Link) parcel.readParcelable(OpenLinkIntent.class.getClassLoader()));
            }

            @Override
            public OpenLinkIntent[] newArray(int size) {
                return new OpenLinkIntent[size];
            }
        }
    }

    /**
     * Action without a payload that opens settings. It holds no state, so the single instance is
     * enough, and equality falls back to identity.
     */
    public static final class OpenSettingsIntent extends BundleListViewIntent {

        public static final OpenSettingsIntent instance = new OpenSettingsIntent();
        public static final Parcelable.Creator<OpenSettingsIntent> CREATOR = new Creator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // A fixed int is written so that writing and reading stay paired; Creator consumes it
            // with readInt and discards the value.
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<OpenSettingsIntent> {

            @Override
            public OpenSettingsIntent createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // Returning the shared instance instead of a new object keeps identity equality
                // true after a parcel round trip, since this class does not override equals.
                return OpenSettingsIntent.instance;
            }

            @Override
            public OpenSettingsIntent[] newArray(int size) {
                return new OpenSettingsIntent[size];
            }
        }
    }

    /**
     * Requests the support confirmation dialog for a bundle; the view model builds the dialog
     * content from this bundle.
     */
    public static final class OpenSupportConfirmationIntent extends BundleListViewIntent {

        public static final Parcelable.Creator<OpenSupportConfirmationIntent> CREATOR = new Creator();

        public final BundleModel bundle;

        public OpenSupportConfirmationIntent(BundleModel bundle) {
            super(null);
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            this.bundle = bundle;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof OpenSupportConfirmationIntent)) return false;
            OpenSupportConfirmationIntent that = (OpenSupportConfirmationIntent) other;
            if (!Intrinsics.areEqual(bundle, that.bundle)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return bundle.hashCode();
        }

        @Override
        public String toString() {
            return "OpenSupportConfirmation(" + "bundle=" + bundle + ')';
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Written inline and read back with BundleModel.CREATOR, matching the layout of the
            // other actions that carry a bundle.
            bundle.writeToParcel(out, flags);
        }

        public static final class Creator implements Parcelable.Creator<OpenSupportConfirmationIntent> {

            @Override
            public OpenSupportConfirmationIntent createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new OpenSupportConfirmationIntent(BundleModel.CREATOR.createFromParcel(parcel));
            }

            @Override
            public OpenSupportConfirmationIntent[] newArray(int size) {
                return new OpenSupportConfirmationIntent[size];
            }
        }
    }

    /**
     * Requests a reload of the bundles; the view model ignores it while its state reports a run in
     * progress.
     */
    public static final class RefreshIntent extends BundleListViewIntent {

        public static final RefreshIntent instance = new RefreshIntent();
        public static final Parcelable.Creator<RefreshIntent> CREATOR = new Creator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Same one-int layout as OpenSettingsIntent; the readInt in Creator must stay to
            // consume it.
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<RefreshIntent> {

            @Override
            public RefreshIntent createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // Always the shared instance, so any two refresh actions compare equal by
                // identity.
                return RefreshIntent.instance;
            }

            @Override
            public RefreshIntent[] newArray(int size) {
                return new RefreshIntent[size];
            }
        }
    }

    /**
     * Opens the objectives screen. Like the other actions without a payload, it is a singleton
     * with a one-int parcel form.
     */
    public static final class ShowObjectivesIntent extends BundleListViewIntent {

        public static final ShowObjectivesIntent instance = new ShowObjectivesIntent();
        public static final Parcelable.Creator<ShowObjectivesIntent> CREATOR = new Creator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<ShowObjectivesIntent> {

            @Override
            public ShowObjectivesIntent createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // Discarding the int and returning the instance mirrors the other singleton
                // actions.
                return ShowObjectivesIntent.instance;
            }

            @Override
            public ShowObjectivesIntent[] newArray(int size) {
                return new ShowObjectivesIntent[size];
            }
        }
    }

    private BundleListViewIntent() {
    }

    // Subclasses pass a null marker to reach the private constructor.
    public BundleListViewIntent(DefaultConstructorMarker marker) {
        this();
    }
}
