/*
 * Defines the effects the bundle detail view can emit. Its one subclass carries a
 * BundleDetailModel.Service and can be written to an Android Parcel and rebuilt from one. The base
 * constructor is private, so only classes nested here can extend it, and they reach it through the
 * marker constructor. @Keep asks code shrinking to keep the base class.
 */
package io.dorvodex.dossier.ui.bundle.detail.view.effect;

import app.dialog.ViewEffect;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import io.dorvodex.dossier.ui.bundle.model.BundleDetailModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public abstract class BundleDetailViewEffect implements ViewEffect {

    /**
     * Effect holding one service. Two effects are equal when their services are equal, and
     * hashCode returns the service's hash, so equal effects hash alike.
     */
    public static final class DisplayServiceEffect extends BundleDetailViewEffect {

        public static final Parcelable.Creator<DisplayServiceEffect> CREATOR = new Creator();

        public final BundleDetailModel.Service service;

        public DisplayServiceEffect(BundleDetailModel.Service service) {
            super(null);
            Intrinsics.checkNotNullParameter(service, "service");
            this.service = service;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DisplayServiceEffect)) return false;
            DisplayServiceEffect that = (DisplayServiceEffect) other;
            if (!Intrinsics.areEqual(service, that.service)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return service.hashCode();
        }

        @Override
        public String toString() {
            return "DisplayService(" + "service=" + service + ')';
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The service is written inline with no class header, so Creator must read it back
            // with the Service creator at the same position.
            service.writeToParcel(out, flags);
        }

        public static final class Creator implements Parcelable.Creator<DisplayServiceEffect> {

            @Override
            public DisplayServiceEffect createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new DisplayServiceEffect(BundleDetailModel.Service.CREATOR.createFromParcel(parcel));
            }

            @Override
            public DisplayServiceEffect[] newArray(int size) {
                return new DisplayServiceEffect[size];
            }
        }
    }

    private BundleDetailViewEffect() {
    }

    // Subclasses pass a null marker to reach the private constructor.
    public BundleDetailViewEffect(DefaultConstructorMarker marker) {
        this();
    }
}
