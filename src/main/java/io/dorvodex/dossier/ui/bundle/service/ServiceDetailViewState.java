/*
 * Models the state of a service detail screen as two variants built on one private base
 * constructor. Idle carries a slug and a service and is parcelled field by field. Empty is a
 * single shared instance that parcels only a marker int and takes the default slug and service
 * from the mask constructor. getSlug and getService answer for either variant, and Idle overrides
 * them to return its own copies.
 */
package io.dorvodex.dossier.ui.bundle.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import io.dorvodex.dossier.ui.bundle.model.BundleDetailModel;

import app.dialog.ViewState;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public abstract class ServiceDetailViewState implements ViewState {

    /**
     * Set once by the private constructor. For Empty these hold the defaults chosen by the mask
     * constructor; for Idle they hold the same values Idle also keeps in its own fields.
     */
    private final String slug;
    private final BundleDetailModel.Service service;

    /**
     * Private, so instances come only through the two public constructors and hence only from the
     * nested variants.
     */
    private ServiceDetailViewState(String slug, BundleDetailModel.Service service) {
        this.slug = slug;
        this.service = service;
    }

    // Default-arguments constructor: bit 1 of i defaults the slug, bit 2 the service.
    public ServiceDetailViewState(String str, BundleDetailModel.Service service, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? BundleDetailModel.Service.Unknown : service, null);
    }

    /**
     * Plain two-argument path used by Idle; the marker argument only selects this signature and is
     * otherwise ignored.
     */
    public ServiceDetailViewState(String str, BundleDetailModel.Service service, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, service);
    }

    public BundleDetailModel.Service getService() {
        return this.service;
    }

    public String getSlug() {
        return this.slug;
    }

    public static final class Idle
            extends ServiceDetailViewState
    {

        /**
         * Rebuilds an Idle by reading in the same order writeToParcel writes: the slug string
         * first, then the service through its own CREATOR.
         */
        public static final Parcelable.Creator<Idle> CREATOR = new IdleCreator();
        public final String slug;
        public final BundleDetailModel.Service service;

        public static final class IdleCreator implements Parcelable.Creator {

            @Override
            public final Object createFromParcel(Parcel parcelIn) {
                Intrinsics.checkNotNullParameter(parcelIn, "parcel");
                // A null slug read from the parcel fails Idle's null check, so the parcel must
                // hold a non-null string at this position.
                return new Idle(parcelIn.readString(), BundleDetailModel.Service.CREATOR.createFromParcel(parcelIn));
            }

            @Override
            public final Object[] newArray(int i) {
                return new Idle[i];
            }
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
            if (!(obj instanceof Idle)) {
                return false;
            }
            Idle idle = (Idle) obj;
            if (!Intrinsics.areEqual(this.slug, idle.slug)) {
                return false;
            }
            return Intrinsics.areEqual(this.service, idle.service);
        }

        @Override
        public final int hashCode() {
            // Computes 31 * slug hash + service hash over the same two fields equals compares, so
            // equal Idles always hash alike.
            return this.service.hashCode() + (this.slug.hashCode() * 31);
        }

        public final String toString() {
            return "Idle(slug=" + this.slug + ", service=" + this.service + ")";
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.slug);
            // The service writes itself after the slug; swapping these two steps would put
            // IdleCreator's reads out of step.
            this.service.writeToParcel(out, flags);
        }

        public Idle(String slug, BundleDetailModel.Service service) {
            // The base class receives the values before the null checks run; Idle then stores its
            // own copies, which the overridden getters return.
            super(slug, service, null);
            Intrinsics.checkNotNullParameter(slug, "slug");
            Intrinsics.checkNotNullParameter(service, "service");
            this.slug = slug;
            this.service = service;
        }

        @Override
        public final BundleDetailModel.Service getService() {
            return this.service;
        }

        @Override
        public final String getSlug() {
            return this.slug;
        }
    }

    public static final class Empty
            extends ServiceDetailViewState
    {

        public static final Empty INSTANCE = new Empty();
        public static final Parcelable.Creator<Empty> CREATOR = new EmptyCreator();

        public static final class EmptyCreator implements Parcelable.Creator {

            @Override
            public final Object createFromParcel(Parcel parcelIn) {
                Intrinsics.checkNotNullParameter(parcelIn, "parcel");
                // Consumes the marker int written by writeToParcel so the parcel position stays
                // aligned; the value is not checked, and the shared INSTANCE is returned.
                parcelIn.readInt();
                return Empty.INSTANCE;
            }

            @Override
            public final Object[] newArray(int i) {
                return new Empty[i];
            }
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Writes one placeholder int, which EmptyCreator reads back and discards.
            out.writeInt(1);
        }

        public Empty() {
            // Mask 3 sets both default bits, so Empty always reports the default slug and
            // Service.Unknown despite the null arguments.
            super(null, null, 3, null);
        }
    }
}
