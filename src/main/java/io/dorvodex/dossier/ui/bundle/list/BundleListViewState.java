/*
 * Models the bundle list screen as one of three states: idle, running or unknown. Each state holds
 * a list of categories and a list of bundles. The base class uses the category list to find the
 * selected category and builds a bundle filter from it, and `isRunning` tells the running state
 * apart from the others. Each subclass is `Parcelable` on its own. It writes the categories and
 * then the bundles, and its `Creator` reads them back in that same order. Equality and hashing use
 * the concrete subclass and both lists.
 */
package io.dorvodex.dossier.ui.bundle.list;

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
public abstract class BundleListViewState implements ViewState {
    /**
     * Set by the base constructors. Each subclass overrides the getters with its own fields, so
     * base logic such as `getSelection` reads the lists through `getCategories()` and not through
     * these fields.
     */
    private final List<CategoryModel> categories;
    private final List<BundleModel> bundles;

    private BundleListViewState(List<CategoryModel> categories, List<BundleModel> bundles) {
        this.categories = categories;
        this.bundles = bundles;
    }

    /**
     * Default-argument constructor. Bit 1 of `mask` replaces `categories` with an empty list and
     * bit 2 replaces `bundles`. For example, mask 3 gives two empty lists whatever was passed, and
     * mask 2 keeps `categories` and empties `bundles`.
     */
    public BundleListViewState(List categories, List bundles, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? EmptyList.INSTANCE : categories, (mask & 2) != 0 ? EmptyList.INSTANCE : bundles, null);
    }

    /**
     * Public path by which the subclasses reach the private two-list constructor.
     */
    public BundleListViewState(List categories, List bundles, DefaultConstructorMarker marker) {
        this(categories, bundles);
    }

    /**
     * Returns the first category whose `getSelected()` is true, in list order. Returns null when
     * no category is selected or the list is empty, and the filter treats that null as "show
     * everything".
     */
    private final CategoryModel getSelection() {
        Object obj2;
        Iterator iterator = getCategories().iterator();
        while (true) {
            if (iterator.hasNext()) {
                obj2 = iterator.next();
                if (((CategoryModel) obj2).getSelected()) {
                    break;
                }
                continue;
            } else {
                obj2 = null;
                break;
            }
        }
        return (CategoryModel) obj2;
    }

    /**
     * Overridden by every subclass shown, so this base version is reached only through code that
     * does not override it.
     */
    public List<BundleModel> getBundles() {
        return this.bundles;
    }

    public List<CategoryModel> getCategories() {
        return this.categories;
    }

    /**
     * Each call builds a new filter. The filter calls `getSelection()` every time it runs, so it
     * scans the categories once or twice per bundle. For example, with selected slug "news", a
     * non-custom bundle whose category slug is "sports" gives false, and the same bundle gives
     * true when nothing is selected.
     */
    public final Function1<BundleModel, Boolean> getFilter() {
        // Custom bundles always pass; others must belong to the selected category, if any
        final class SelectionFilter extends Lambda implements Function1 {
            SelectionFilter() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                BundleModel bundle = (BundleModel) obj;
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                BundleListViewState state = BundleListViewState.this;
                boolean matches;
                if (state.getSelection() != null && bundle.getType() != BundleModel.Type.CUSTOM) {
                    String slug = bundle.getCategory().getSlug();
                    CategoryModel selection = state.getSelection();
                    // The selection was non-null in the check above, and the lists are not
                    // reassigned after construction, so this check passes.
                    Intrinsics.checkNotNull(selection);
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
        }
        return new SelectionFilter();
    }

    /**
     * True only for `RunningState` instances. `IdleState` and `UnknownState` both give false.
     */
    public final boolean isRunning() {
        return this instanceof BundleListViewState.RunningState;
    }

    public static final class IdleState extends io.dorvodex.dossier.ui.bundle.list.BundleListViewState {

        /**
         * Rebuilds an `IdleState` from a `Parcel` written by `writeToParcel` below.
         */
        public static final Parcelable.Creator<io.dorvodex.dossier.ui.bundle.list.BundleListViewState.IdleState> CREATOR = new BundleListViewState.IdleState.Creator();
        public final List<CategoryModel> categories;
        public final List<BundleModel> bundles;
        /**
         * The null checks reject null lists before they are stored. A non-null but empty list is
         * accepted.
         */
        public IdleState(List<CategoryModel> categories,
                         List<BundleModel> bundles) {
            Intrinsics.checkNotNullParameter(categories, "categories");
            Intrinsics.checkNotNullParameter(bundles, "bundles");
            super(categories, bundles, null);
            this.categories = categories;
            this.bundles = bundles;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final List<BundleModel> getBundles() {
            return this.bundles;
        }

        @Override
        public final List<CategoryModel> getCategories() {
            return this.categories;
        }

        /**
         * Combines the two list hashes as `31 * categories + bundles`. An idle state and a running
         * state with equal lists share this hash but are still not equal.
         */
        @Override
        public final int hashCode() {
            int hashCode = this.categories.hashCode();
            int hashCode2 = this.bundles.hashCode();
            return (hashCode * 31) + hashCode2;
        }

        @Override
        public final String toString() {
            return "Idle(categories=" + this.categories + ", bundles=" + this.bundles + ')';
        }

        /**
         * Categories go first and bundles second. `Creator.createFromParcel` reads a count and
         * then the items for each list in that order, so the two must change together.
         */
        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            Iterator iterator = ParcelUtils.writeListAndIterate(this.categories, out);
            while (iterator.hasNext()) {
                ((CategoryModel) iterator.next()).writeToParcel(out, flags);
            }
            iterator = ParcelUtils.writeListAndIterate(this.bundles, out);
            while (iterator.hasNext()) {
                ((BundleModel) iterator.next()).writeToParcel(out, flags);
            }
        }

        /**
         * Matches only another `IdleState` whose two lists are equal. A `RunningState` with the
         * same contents is not equal.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof IdleState)) {
                return false;
            }
            IdleState state = (IdleState) other;
            if (!Intrinsics.areEqual(this.categories, state.categories)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bundles, state.bundles)) {
                return false;
            }
            return true;
        }

        public static final class Creator implements Parcelable.Creator {

            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Count of categories. A negative value makes the `ArrayList` constructor throw
                // `IllegalArgumentException`.
                int size = parcel.readInt();
                ArrayList<CategoryModel> arrayList = new ArrayList<>(size);
                int index = 0;
                // The loop moves forward by the index that `readItemInto` returns and stops when
                // that index equals `size`. A count of 0 skips the loop.
                for (int i = 0; i != size; i = ParcelUtils.readItemInto(CategoryModel.CREATOR, parcel, arrayList, i, 1)) {}
                int size2 = parcel.readInt();
                ArrayList<BundleModel> arrayList2 = new ArrayList<>(size2);
                // Reuses `index`, which the category loop never changed and which is still 0, as
                // the counter for the bundle list.
                for (; index != size2; index = ParcelUtils.readItemInto(BundleModel.CREATOR, parcel, arrayList2, index, 1)) {}
                return new BundleListViewState.IdleState(arrayList, arrayList2);
            }

            @Override
            public final Object[] newArray(int i) {
                return new BundleListViewState.IdleState[i];
            }
        }
    }

    /**
     * Same fields, parcel layout and equality rules as `IdleState`. It differs only in type, which
     * is what makes `isRunning()` true, and in its `toString` label.
     */
    public static final class RunningState extends io.dorvodex.dossier.ui.bundle.list.BundleListViewState {

        public static final Parcelable.Creator<io.dorvodex.dossier.ui.bundle.list.BundleListViewState.RunningState> CREATOR = new BundleListViewState.RunningState.Creator();
        public final List<CategoryModel> categories;
        public final List<BundleModel> bundles;
        public RunningState(List<CategoryModel> categories,
                            List<BundleModel> bundles) {
            Intrinsics.checkNotNullParameter(categories, "categories");
            Intrinsics.checkNotNullParameter(bundles, "bundles");
            super(categories, bundles, null);
            this.categories = categories;
            this.bundles = bundles;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final List<BundleModel> getBundles() {
            return this.bundles;
        }

        @Override
        public final List<CategoryModel> getCategories() {
            return this.categories;
        }

        @Override
        public final int hashCode() {
            int hashCode = this.categories.hashCode();
            int hashCode2 = this.bundles.hashCode();
            return (hashCode * 31) + hashCode2;
        }

        @Override
        public final String toString() {
            return "Running(categories=" + this.categories + ", bundles=" + this.bundles + ')';
        }

        /**
         * The layout must match `RunningState.Creator`, with categories first and then bundles.
         */
        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            Iterator iterator = ParcelUtils.writeListAndIterate(this.categories, out);
            while (iterator.hasNext()) {
                ((CategoryModel) iterator.next()).writeToParcel(out, flags);
            }
            iterator = ParcelUtils.writeListAndIterate(this.bundles, out);
            while (iterator.hasNext()) {
                ((BundleModel) iterator.next()).writeToParcel(out, flags);
            }
        }

        /**
         * Equal only to another `RunningState` with equal lists.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RunningState)) {
                return false;
            }
            RunningState state = (RunningState) other;
            if (!Intrinsics.areEqual(this.categories, state.categories)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bundles, state.bundles)) {
                return false;
            }
            return true;
        }

        public static final class Creator implements Parcelable.Creator {

            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int size = parcel.readInt();
                ArrayList<CategoryModel> arrayList = new ArrayList<>(size);
                int index = 0;
                // The loop stops once the index from `readItemInto` reaches `size`. The bundle
                // loop below starts again from `index`, which is still 0.
                for (int i = 0; i != size; i = ParcelUtils.readItemInto(CategoryModel.CREATOR, parcel, arrayList, i, 1)) {}
                int size2 = parcel.readInt();
                ArrayList<BundleModel> arrayList2 = new ArrayList<>(size2);
                for (; index != size2; index = ParcelUtils.readItemInto(BundleModel.CREATOR, parcel, arrayList2, index, 1)) {}
                return new BundleListViewState.RunningState(arrayList, arrayList2);
            }

            @Override
            public final Object[] newArray(int i) {
                return new BundleListViewState.RunningState[i];
            }
        }
    }

    /**
     * Fallback state with the same layout as the other two. Its no-argument constructors give
     * empty category and bundle lists.
     */
    public static final class UnknownState extends io.dorvodex.dossier.ui.bundle.list.BundleListViewState {

        public static final Parcelable.Creator<io.dorvodex.dossier.ui.bundle.list.BundleListViewState.UnknownState> CREATOR = new BundleListViewState.UnknownState.Creator();
        public final List<CategoryModel> categories;
        public final List<BundleModel> bundles;
        /**
         * Delegates to the int constructor, which supplies two empty lists.
         */
        public UnknownState() {
            this(0);
        }

        public UnknownState(List<CategoryModel> categories,
                            List<BundleModel> bundles) {
            Intrinsics.checkNotNullParameter(categories, "categories");
            Intrinsics.checkNotNullParameter(bundles, "bundles");
            super(categories, bundles, null);
            this.categories = categories;
            this.bundles = bundles;
        }

        /**
         * Builds a state with two empty lists. The int value is not stored.
         */
        public UnknownState(int i) {
            this(EmptyList.INSTANCE, EmptyList.INSTANCE);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final List<BundleModel> getBundles() {
            return this.bundles;
        }

        @Override
        public final List<CategoryModel> getCategories() {
            return this.categories;
        }

        @Override
        public final int hashCode() {
            int hashCode = this.categories.hashCode();
            int hashCode2 = this.bundles.hashCode();
            return (hashCode * 31) + hashCode2;
        }

        @Override
        public final String toString() {
            return "Unknown(categories=" + this.categories + ", bundles=" + this.bundles + ')';
        }

        /**
         * Same order as the other states, categories and then bundles, and `UnknownState.Creator`
         * reads it back that way.
         */
        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            Iterator iterator = ParcelUtils.writeListAndIterate(this.categories, out);
            while (iterator.hasNext()) {
                ((CategoryModel) iterator.next()).writeToParcel(out, flags);
            }
            iterator = ParcelUtils.writeListAndIterate(this.bundles, out);
            while (iterator.hasNext()) {
                ((BundleModel) iterator.next()).writeToParcel(out, flags);
            }
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UnknownState)) {
                return false;
            }
            UnknownState state = (UnknownState) other;
            if (!Intrinsics.areEqual(this.categories, state.categories)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bundles, state.bundles)) {
                return false;
            }
            return true;
        }

        public static final class Creator implements Parcelable.Creator {

            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int size = parcel.readInt();
                ArrayList<CategoryModel> arrayList = new ArrayList<>(size);
                int index = 0;
                // Reads categories until the index from `readItemInto` equals `size`. The bundle
                // loop then counts with `index`, which starts at 0.
                for (int i = 0; i != size; i = ParcelUtils.readItemInto(CategoryModel.CREATOR, parcel, arrayList, i, 1)) {}
                int size2 = parcel.readInt();
                ArrayList<BundleModel> arrayList2 = new ArrayList<>(size2);
                for (; index != size2; index = ParcelUtils.readItemInto(BundleModel.CREATOR, parcel, arrayList2, index, 1)) {}
                return new BundleListViewState.UnknownState(arrayList, arrayList2);
            }

            @Override
            public final Object[] newArray(int i) {
                return new BundleListViewState.UnknownState[i];
            }
        }
    }
}
