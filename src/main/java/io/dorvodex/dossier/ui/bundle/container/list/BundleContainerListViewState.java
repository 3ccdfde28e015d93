/*
 * Holds the list screen's state in three Parcelable variants, Idle, Running and Unknown, each
 * carrying a category list and a bundle list. The base class works out the selected category and a
 * bundle predicate from whichever variant is current, and isRunning tells the view model whether a
 * load is under way. Each variant writes its categories and then its bundles, each block preceded
 * by a count, and its Creator reads them back in that same order. Equality is per variant, so two
 * states with identical lists but different variants are not equal.
 */
package io.dorvodex.dossier.ui.bundle.container.list;

import helpers.ParcelUtils;

import app.dialog.ViewState;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import io.dorvodex.dossier.ui.bundle.model.BundleModel;
import io.dorvodex.dossier.ui.category.model.CategoryModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Keep
public abstract class BundleContainerListViewState implements ViewState {
    /**
     * Each subclass passes its own lists up here and also overrides both getters, so every read
     * through a getter uses the subclass fields.
     */
    private final List<CategoryModel> categories;
    private final List<BundleModel> bundles;

    private BundleContainerListViewState(List<CategoryModel> categories, List<BundleModel> bundles) {
        this.categories = categories;
        this.bundles = bundles;
    }

    /**
     * Default-argument bridge: bit 1 of mask replaces categories with the empty list, and bit 2
     * replaces bundles. For example, mask 3 empties both, and mask 2 keeps the given categories
     * but empties bundles.
     */
    public BundleContainerListViewState(List categories, List bundles, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? EmptyList.INSTANCE : categories, (mask & 2) != 0 ? EmptyList.INSTANCE : bundles, null);
    }

    public BundleContainerListViewState(List categories, List bundles, DefaultConstructorMarker marker) {
        this(categories, bundles);
    }

    /**
     * Scans the categories linearly on each call and returns the first one whose selected flag is
     * set. It returns null when the list is empty or when none is selected.
     */
    private final CategoryModel getSelection() {
        Iterator<CategoryModel> iterator = getCategories().iterator();
        while (true) {
            Object candidate;
            if (iterator.hasNext()) {
                candidate = iterator.next();
                if (!((CategoryModel) candidate).getSelected()) {
                    continue;
                }
            } else {
                candidate = null;
            }
            return (CategoryModel) candidate;
        }
    }

    public List<BundleModel> getBundles() {
        return bundles;
    }

    public List<CategoryModel> getCategories() {
        return categories;
    }

    /**
     * Each call returns a new predicate bound to this state instance. It re-reads the selection on
     * every invoke, so it always reflects the categories of the state it came from.
     */
    public final Function1<BundleModel, Boolean> getFilter() {
        final class SelectionFilter extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                BundleModel model = (BundleModel) value;
                Intrinsics.checkNotNullParameter(model, "bundle");
                BundleContainerListViewState state = BundleContainerListViewState.this;
                boolean matches;
                // A bundle passes when no category is selected or when its type is CUSTOM.
                // Otherwise it passes only if its category slug equals the selection's slug. For
                // example, with "travel" selected, a non-CUSTOM bundle in "food" fails, but a
                // CUSTOM bundle in "food" passes.
                if (state.getSelection() != null && model.getType() != BundleModel.Type.CUSTOM) {
                    String slug = model.getCategory().getSlug();
                    CategoryModel selection = state.getSelection();
                    // The selection is looked up a second time. The non-null check holds because
                    // the condition above already saw a non-null result from the same list.
                    Intrinsics.checkNotNull(selection);
                    // areEqual tolerates null slugs on either side, so two null slugs count as a
                    // match.
                    if (!Intrinsics.areEqual(slug, selection.getSlug())) {
                        matches = false;
                    } else {
                        matches = true;
                    }
                } else {
                    matches = true;
                }
                return matches;
            }

            public SelectionFilter() {
                // Arity 1 marks this as a one-argument function.
                super(1);
            }
        }
        return new SelectionFilter();
    }

    public final boolean isRunning() {
        // Running is the only variant that reports true.
        return this instanceof Running;
    }

    /**
     * The settled state, set by the Filter intent with the categories marked and the bundles kept.
     */
    public static final class Idle extends BundleContainerListViewState {
        /**
         * Android restores Idle from a Parcel through this static CREATOR field.
         */
        public static final Parcelable.Creator<BundleContainerListViewState.Idle> CREATOR = new Creator();
        public final List<CategoryModel> categories;
        public final List<BundleModel> bundles;

        /**
         * Value equality over both lists. An object of another variant is never equal, even when
         * its lists match.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BundleContainerListViewState.Idle)) {
                return false;
            }
            BundleContainerListViewState.Idle idle = (BundleContainerListViewState.Idle) other;
            List<CategoryModel> otherCategories = idle.categories;
            if (!Intrinsics.areEqual(categories, otherCategories)) {
                return false;
            }
            if (!Intrinsics.areEqual(bundles, idle.bundles)) {
                return false;
            }
            return true;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The write order, categories and then bundles, must mirror createFromParcel. The
            // Creator reads a count and that many categories, then a count and the bundles.
            Iterator categoryIterator = ParcelUtils.writeSizeAndIterate(categories, out);
            while (categoryIterator.hasNext()) {
                ((CategoryModel) categoryIterator.next()).writeToParcel(out, flags);
            }
            Iterator bundleIterator = ParcelUtils.writeSizeAndIterate(bundles, out);
            while (bundleIterator.hasNext()) {
                ((BundleModel) bundleIterator.next()).writeToParcel(out, flags);
            }
        }

        public Idle(List<CategoryModel> categories, List<BundleModel> bundles) {
            super(categories, bundles, null);
            Intrinsics.checkNotNullParameter(categories, "categories");
            Intrinsics.checkNotNullParameter(bundles, "bundles");
            this.categories = categories;
            this.bundles = bundles;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final List<BundleModel> getBundles() {
            return bundles;
        }

        @Override
        public final List<CategoryModel> getCategories() {
            return categories;
        }

        @Override
        public final int hashCode() {
            // 31 times the category hash plus the bundle hash, so the hash agrees with equals,
            // which compares the same two lists.
            int result = categories.hashCode() * 31;
            return bundles.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "Idle(categories=" + categories + ", bundles=" + bundles + ")";
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The count read here becomes the list capacity; a negative count makes the
                // ArrayList constructor throw IllegalArgumentException.
                int categoryCount = parcel.readInt();
                ArrayList<CategoryModel> categories = new ArrayList<>(categoryCount);
                int bundleIndex = 0;
                // The empty loop advances by the index that readItem returns, passing a step of 1,
                // and stops only when the index equals the count exactly. An empty list, with
                // count 0, reads nothing.
                for (int categoryIndex = 0; categoryIndex != categoryCount; categoryIndex = ParcelUtils.readItem(CategoryModel.CREATOR, parcel, categories, categoryIndex, 1)) {}
                int bundleCount = parcel.readInt();
                ArrayList<BundleModel> bundles = new ArrayList<>(bundleCount);
                // bundleIndex was declared above but is only used here, starting from 0 for the
                // bundle block.
                for (; bundleIndex != bundleCount; bundleIndex = ParcelUtils.readItem(BundleModel.CREATOR, parcel, bundles, bundleIndex, 1)) {}
                return new BundleContainerListViewState.Idle(categories, bundles);
            }

            @Override
            public final Object[] newArray(int size) {
                // Typed array so Parcelable arrays of Idle keep their element type.
                return new BundleContainerListViewState.Idle[size];
            }
        }
    }

    /**
     * Marks a load in progress. While the state is this variant, the view model ignores Dismiss
     * instead of starting another fetch.
     */
    public static final class Running extends BundleContainerListViewState {
        public static final Parcelable.Creator<BundleContainerListViewState.Running> CREATOR = new BundleContainerListViewState.Running.Creator();
        public final List<CategoryModel> categories;
        public final List<BundleModel> bundles;

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BundleContainerListViewState.Running)) {
                return false;
            }
            BundleContainerListViewState.Running running = (BundleContainerListViewState.Running) other;
            List<CategoryModel> otherCategories = running.categories;
            // Compares the same two lists as Idle.equals, but only against another Running.
            if (!Intrinsics.areEqual(categories, otherCategories)) {
                return false;
            }
            if (!Intrinsics.areEqual(bundles, running.bundles)) {
                return false;
            }
            return true;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The layout is identical to Idle's, so only the Creator that reads the data decides
            // which variant comes back.
            Iterator categoryIterator = ParcelUtils.writeSizeAndIterate(categories, out);
            while (categoryIterator.hasNext()) {
                ((CategoryModel) categoryIterator.next()).writeToParcel(out, flags);
            }
            Iterator bundleIterator = ParcelUtils.writeSizeAndIterate(bundles, out);
            while (bundleIterator.hasNext()) {
                ((BundleModel) bundleIterator.next()).writeToParcel(out, flags);
            }
        }

        public Running(List<CategoryModel> categories, List<BundleModel> bundles) {
            super(categories, bundles, null);
            Intrinsics.checkNotNullParameter(categories, "categories");
            Intrinsics.checkNotNullParameter(bundles, "bundles");
            this.categories = categories;
            this.bundles = bundles;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final List<BundleModel> getBundles() {
            return bundles;
        }

        @Override
        public final List<CategoryModel> getCategories() {
            return categories;
        }

        @Override
        public final int hashCode() {
            int result = categories.hashCode() * 31;
            return bundles.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "Running(categories=" + categories + ", bundles=" + bundles + ")";
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int categoryCount = parcel.readInt();
                ArrayList<CategoryModel> categories = new ArrayList<>(categoryCount);
                int bundleIndex = 0;
                // Reads the same count-then-items layout that writeToParcel produces.
                for (int categoryIndex = 0; categoryIndex != categoryCount; categoryIndex = ParcelUtils.readItem(CategoryModel.CREATOR, parcel, categories, categoryIndex, 1)) {}
                int bundleCount = parcel.readInt();
                ArrayList<BundleModel> bundles = new ArrayList<>(bundleCount);
                for (; bundleIndex != bundleCount; bundleIndex = ParcelUtils.readItem(BundleModel.CREATOR, parcel, bundles, bundleIndex, 1)) {}
                return new BundleContainerListViewState.Running(categories, bundles);
            }

            @Override
            public final Object[] newArray(int size) {
                return new BundleContainerListViewState.Running[size];
            }
        }
    }

    /**
     * The initial variant; createInitialState builds it with both lists empty.
     */
    public static final class Unknown extends BundleContainerListViewState {
        public static final Parcelable.Creator<BundleContainerListViewState.Unknown> CREATOR = new BundleContainerListViewState.Unknown.Creator();
        public final List<CategoryModel> categories;
        public final List<BundleModel> bundles;

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BundleContainerListViewState.Unknown)) {
                return false;
            }
            BundleContainerListViewState.Unknown unknown = (BundleContainerListViewState.Unknown) other;
            List<CategoryModel> otherCategories = unknown.categories;
            if (!Intrinsics.areEqual(categories, otherCategories)) {
                return false;
            }
            if (!Intrinsics.areEqual(bundles, unknown.bundles)) {
                return false;
            }
            return true;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            Iterator categoryIterator = ParcelUtils.writeSizeAndIterate(categories, out);
            while (categoryIterator.hasNext()) {
                ((CategoryModel) categoryIterator.next()).writeToParcel(out, flags);
            }
            Iterator bundleIterator = ParcelUtils.writeSizeAndIterate(bundles, out);
            while (bundleIterator.hasNext()) {
                ((BundleModel) bundleIterator.next()).writeToParcel(out, flags);
            }
        }

        public Unknown() {
            // The no-argument form delegates with mask 0, which still yields two empty lists.
            this(0);
        }

        /**
         * The mask value does not affect the result: both lists are always EmptyList.
         */
        public Unknown(int mask) {
            this(EmptyList.INSTANCE, EmptyList.INSTANCE);
        }

        public Unknown(List<CategoryModel> categories, List<BundleModel> bundles) {
            super(categories, bundles, null);
            // Null lists are rejected here, even though the mask bridge in the base class
            // substitutes empty lists.
            Intrinsics.checkNotNullParameter(categories, "categories");
            Intrinsics.checkNotNullParameter(bundles, "bundles");
            this.categories = categories;
            this.bundles = bundles;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final List<BundleModel> getBundles() {
            return bundles;
        }

        @Override
        public final List<CategoryModel> getCategories() {
            return categories;
        }

        @Override
        public final int hashCode() {
            // The same hash formula as the other variants; equal lists in different variants
            // therefore share a hash but are still unequal.
            int result = categories.hashCode() * 31;
            return bundles.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "Unknown(categories=" + categories + ", bundles=" + bundles + ")";
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int categoryCount = parcel.readInt();
                ArrayList<CategoryModel> categories = new ArrayList<>(categoryCount);
                int bundleIndex = 0;
                // Restores the lists that were actually parcelled, so an Unknown read back from a
                // Parcel may hold items, unlike one made by the mask constructor.
                for (int categoryIndex = 0; categoryIndex != categoryCount; categoryIndex = ParcelUtils.readItem(CategoryModel.CREATOR, parcel, categories, categoryIndex, 1)) {}
                int bundleCount = parcel.readInt();
                ArrayList<BundleModel> bundles = new ArrayList<>(bundleCount);
                for (; bundleIndex != bundleCount; bundleIndex = ParcelUtils.readItem(BundleModel.CREATOR, parcel, bundles, bundleIndex, 1)) {}
                return new BundleContainerListViewState.Unknown(categories, bundles);
            }

            @Override
            public final Object[] newArray(int size) {
                return new BundleContainerListViewState.Unknown[size];
            }
        }
    }
}
