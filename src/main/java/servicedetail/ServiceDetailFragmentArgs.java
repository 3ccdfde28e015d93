/*
 * Navigation arguments for the service detail screen, holding one required service model.
 * fromBundle reads it from the "content" key and throws IllegalArgumentException when the key is
 * absent or its value is null. Equality, hash code and string form depend only on that model.
 */
package servicedetail;

import android.os.Bundle;
import android.os.Parcelable;

import io.dorvodex.dossier.ui.bundle.model.BundleDetailModel;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceDetailFragmentArgs implements NavArgs {
    public final BundleDetailModel.Service content;

    public ServiceDetailFragmentArgs(BundleDetailModel.Service content) {
        this.content = content;
    }

    public static final ServiceDetailFragmentArgs fromBundle(Bundle bundle) {
        BundleDetailModel.Service service;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader first lets the bundle unparcel the app's model class when get
        // is called below.
        bundle.setClassLoader(ServiceDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("content")) {
            // This type check runs before the value is read, so a model that is neither Parcelable
            // nor Serializable always fails with UnsupportedOperationException, whatever the
            // bundle holds.
            if (!Parcelable.class.isAssignableFrom(BundleDetailModel.Service.class) && !Serializable.class.isAssignableFrom(BundleDetailModel.Service.class)) {
                throw new UnsupportedOperationException(BundleDetailModel.Service.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A value of another type stored under "content" throws ClassCastException here,
            // before the null check.
            service = (BundleDetailModel.Service) bundle.get("content");
            if (service == null) {
                throw new IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue");
        }
        return new ServiceDetailFragmentArgs(service);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceDetailFragmentArgs)) {
            return false;
        }
        if (Intrinsics.areEqual(this.content, ((ServiceDetailFragmentArgs) obj).content)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which also compares only content.
        return this.content.hashCode();
    }

    @Override
    public final String toString() {
        return "ServiceDetailFragmentArgs(content=" + this.content + ")";
    }
}
