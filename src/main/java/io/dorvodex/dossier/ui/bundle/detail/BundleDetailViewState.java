/*
 * Models the bundle detail screen state as three variants with Parcel support: initial, idle and
 * running, each carrying a slug, a bundle and an invitation. The abstract base fills unset values
 * through a bit mask and derives the on-screen item list from the bundle. Idle and Running each
 * hold their own copy of the three values and override the getters to return them. They compare,
 * hash, print and parcel on exactly those three values. The initial variant is a singleton with
 * empty strings and BundleModel.Unknown, and its parcel round trip returns that same instance.
 */
package io.dorvodex.dossier.ui.bundle.detail;


import app.dialog.ViewState;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import io.dorvodex.dossier.ui.bundle.model.BundleDetailModel;
import io.dorvodex.dossier.ui.bundle.model.BundleModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public abstract class BundleDetailViewState implements ViewState {
    /**
     * Set on every constructor path; Idle and Running shadow these with their own fields and
     * getters, so the base getters serve only InitialState.
     */
    private final String slug;
    private final BundleModel bundle;
    private final String invitation;
    
    // Each set bit in mask selects the default value for the matching argument.
    public BundleDetailViewState(String slug, BundleModel bundle, String invitation, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: InitialState passes mask 7, binary 111, so all three bits are set. The passed
        // nulls are replaced by the empty string, BundleModel.Unknown and the empty string.
        this((mask & 1) != 0 ? "" : slug, (mask & 2) != 0 ? BundleModel.Unknown : bundle, (mask & 4) != 0 ? "" : invitation, null);
    }
    
    /**
     * Stores the values as given; where null checks exist, the subclass constructors run them
     * after this returns.
     */
    private BundleDetailViewState(String slug, BundleModel bundle, String invitation) {
        this.slug = slug;
        this.bundle = bundle;
        this.invitation = invitation;
    }
    
    /**
     * Forwards to the private constructor; the marker argument is ignored and only gives this
     * signature its own shape.
     */
    public BundleDetailViewState(String slug, BundleModel bundle, String invitation, DefaultConstructorMarker defaultConstructorMarker) {
        this(slug, bundle, invitation);
    }
    
    public String getSlug() {
        return this.slug;
    }
    
    public BundleModel getBundle() {
        return this.bundle;
    }
    
    public String getInvitation() {
        return this.invitation;
    }
    
    // Services of the bundle framed by a header and a footer item.
    public final List<BundleDetailModel> getItems() {
        List items;
        // BundleModel.Unknown stands for no loaded bundle, so the initial state yields an empty
        // list.
        if (Intrinsics.areEqual(this.getBundle(), BundleModel.Unknown)) {
            items = EmptyList.INSTANCE;
        } else {
            // toMutableList builds a new list, so adding the header and footer leaves the bundle's
            // own service list unchanged. Example: a bundle with slug "a" and two services gives
            // four items: Header "header-a", the two services, then Footer "footer-a".
            ArrayList list = (ArrayList) CollectionsKt.toMutableList(this.getBundle().getServices());
            items = list;
            // Inserting at index 0 places the header before the services; its id comes from the
            // bundle's slug, not the state's slug field.
            list.add(0, new BundleDetailModel.Header(
                String.format("header-%s", java.util.Arrays.copyOf(new Object[]{this.getBundle().getSlug()}, 1)),
                this.getBundle())
            );
            items.add(new BundleDetailModel.Footer(
                String.format("footer-%s", java.util.Arrays.copyOf(new Object[]{this.getBundle().getSlug()}, 1)),
                this.getBundle())
            );
        }
        return items;
    }
    
    public final boolean isRunning() {
        // True only for RunningState; idle and initial states report false.
        return this instanceof RunningState;
    }
    
    /**
     * Equal only to another IdleState with equal slug, bundle and invitation, never to a
     * RunningState holding the same values.
     */
    public static final class IdleState extends BundleDetailViewState {
        public static final Parcelable.Creator<BundleDetailViewState.IdleState> CREATOR = new IdleState.IdleStateCreator();
        public final String slug;
        public final BundleModel bundle;
        public final String invitation;
        
        public IdleState(String slug, BundleModel bundle, String invitation) {
            super(slug, bundle, invitation, null);
            // These checks run after the superclass constructor has stored the values; a null
            // argument fails here, and no instance is returned.
            Intrinsics.checkNotNullParameter(slug, "slug");
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            Intrinsics.checkNotNullParameter(invitation, "invitation");
            this.slug = slug;
            this.bundle = bundle;
            this.invitation = invitation;
        }
        
        @Override
        public final String getSlug() {
            return this.slug;
        }
        
        @Override
        public final BundleModel getBundle() {
            return this.bundle;
        }
        
        @Override
        public final String getInvitation() {
            return this.invitation;
        }
        
        @Override
        public final int hashCode() {
            // Combines the same three fields that equals compares, using multiplier 31, so equal
            // states hash equally.
            return (this.slug.hashCode() * 31 + this.bundle.hashCode()) * 31 + this.invitation.hashCode();
        }
        
        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof BundleDetailViewState.IdleState)) return false;
            BundleDetailViewState.IdleState other = (BundleDetailViewState.IdleState) o;
            String otherSlug = other.slug;
            if (!Intrinsics.areEqual(this.slug, otherSlug)) return false;
            if (!Intrinsics.areEqual(this.bundle, other.bundle)) return false;
            if (!Intrinsics.areEqual(this.invitation, other.invitation)) return false;
            return true;
        }
        
        @Override
        public final String toString() {
            return new StringBuilder("Idle(slug=").append(this.slug).append(", bundle=").append(this.bundle).append(", invitation=").append(this.invitation).append(")").toString();
        }
        
        @Override
        public final int describeContents() {
            return 0;
        }
        
        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Writes slug, bundle and invitation in this order; IdleStateCreator reads them back
            // in the same order, so the two must change together.
            out.writeString(this.slug);
            this.bundle.writeToParcel(out, flags);
            out.writeString(this.invitation);
        }
        
        public static final class IdleStateCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads fields in the order writeToParcel wrote them; a null string read here
                // fails the constructor's not-null check.
                return new IdleState(
                    parcel.readString(),
                    BundleModel.CREATOR.createFromParcel(parcel),
                    parcel.readString());
            }
            
            @Override
            public final Object[] newArray(int size) {
                return new IdleState[size];
            }
        }
    }
    
    /**
     * It does not override equals, so equality is identity, which still holds after a parcel round
     * trip because the creator returns INSTANCE.
     */
    public static final class InitialState extends BundleDetailViewState {
        public static final BundleDetailViewState.InitialState INSTANCE = new InitialState();
        public static final Parcelable.Creator<BundleDetailViewState.InitialState> CREATOR = new InitialState.InitialStateCreator();
        
        public InitialState() {
            // Mask 7 sets all three default bits, so the null arguments passed here are never
            // stored.
            super(null, null, null, 7, null);
        }
        
        @Override
        public final int describeContents() {
            return 0;
        }
        
        // The singleton carries no data, only a marker value is written.
        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }
        
        public static final class InitialStateCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "parcel");
                // The marker int is read and discarded to keep the parcel position in step with
                // writeToParcel, and the shared INSTANCE is returned instead of a new object.
                in.readInt();
                return INSTANCE;
            }
            
            @Override
            public final Object[] newArray(int n) {
                return new InitialState[n];
            }
        }
    }
    
    /**
     * Same fields, equality rules and parcel layout as IdleState; isRunning reports true only for
     * this variant.
     */
    public static final class RunningState extends BundleDetailViewState {
        public static final Parcelable.Creator<BundleDetailViewState.RunningState> CREATOR = new BundleDetailViewState.RunningState.RunningStateCreator();
        public final String slug;
        public final BundleModel bundle;
        public final String invitation;
        
        public RunningState(String slug, BundleModel bundle, String invitation) {
            super(slug, bundle, invitation, null);
            Intrinsics.checkNotNullParameter(slug, "slug");
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            Intrinsics.checkNotNullParameter(invitation, "invitation");
            this.slug = slug;
            this.bundle = bundle;
            this.invitation = invitation;
        }
        
        @Override
        public final String getSlug() {
            return this.slug;
        }
        
        @Override
        public final BundleModel getBundle() {
            return this.bundle;
        }
        
        @Override
        public final String getInvitation() {
            return this.invitation;
        }
        
        @Override
        public final int hashCode() {
            return (this.slug.hashCode() * 31 + this.bundle.hashCode()) * 31 + this.invitation.hashCode();
        }
        
        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            // Exact-type check, so a RunningState never equals an IdleState with the same values.
            if (!(o instanceof RunningState)) return false;
            RunningState other = (RunningState) o;
            String otherSlug = other.slug;
            if (!Intrinsics.areEqual(this.slug, otherSlug)) return false;
            if (!Intrinsics.areEqual(this.bundle, other.bundle)) return false;
            if (!Intrinsics.areEqual(this.invitation, other.invitation)) return false;
            return true;
        }
        
        @Override
        public final String toString() {
            return new StringBuilder("Running(slug=").append(this.slug).append(", bundle=").append(this.bundle).append(", invitation=").append(this.invitation).append(")").toString();
        }
        
        @Override
        public final int describeContents() {
            return 0;
        }
        
        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Field order must match the reads in RunningStateCreator.
            out.writeString(this.slug);
            this.bundle.writeToParcel(out, flags);
            out.writeString(this.invitation);
        }
        
        public static final class RunningStateCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "parcel");
                // Reads slug, bundle and invitation in the written order; a null string fails the
                // not-null check in the constructor.
                return new RunningState(
                    in.readString(),
                    BundleModel.CREATOR.createFromParcel(in),
                    in.readString());
            }
            
            @Override
            public final Object[] newArray(int n) {
                return new RunningState[n];
            }
        }
    }
}
