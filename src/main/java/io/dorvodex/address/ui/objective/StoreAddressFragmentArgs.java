/*
 * Typed navigation arguments for the store-address screen, holding one required uuid string. They
 * can be read from a Bundle or, through SavedStateArgsFactory, from a SavedStateHandle; both paths
 * throw when the key is missing or maps to null, so a built instance always holds a non-null uuid.
 * Equality, hash code and toString are all based on that single value.
 */
package io.dorvodex.address.ui.objective;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class StoreAddressFragmentArgs implements NavArgs {
  public final String uuid;

  public StoreAddressFragmentArgs(String uuid) {
    this.uuid = uuid;
  }

  public static final StoreAddressFragmentArgs fromBundle(Bundle bundle) {
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    // Sets this class's loader on the bundle before reading any values from it.
    bundle.setClassLoader(StoreAddressFragmentArgs.class.getClassLoader());
    // A missing key and a key present with a null value are rejected separately, each with its own
    // message.
    if (!bundle.containsKey("uuid")) {
      throw new IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue");
    } else {
      String uuid = bundle.getString("uuid");
      if (uuid == null) {
        throw new IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.");
      } else {
        return new StoreAddressFragmentArgs(uuid);
      }
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof StoreAddressFragmentArgs)) {
      return false;
    } else {
      return Intrinsics.areEqual(this.uuid,
              ((StoreAddressFragmentArgs)other).uuid);
    }
  }

  @Override
  public int hashCode() {
    // Relies on uuid being non-null, as both factories ensure; an instance built directly with
    // null would throw here.
    return this.uuid.hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("StoreAddressFragmentArgs(uuid=");
    builder.append(this.uuid);
    builder.append(')');
    return builder.toString();
  }

  /**
   * Used by the view model to read the same argument from its SavedStateHandle, with the same
   * rules as fromBundle.
   */
  public static final class SavedStateArgsFactory {

    public static StoreAddressFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
      Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
      if (!savedStateHandle.contains("uuid")) {
        throw new IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue");
      }
      String uuid = (String) savedStateHandle.get("uuid");
      if (uuid == null) {
        throw new IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value");
      }
      return new StoreAddressFragmentArgs(uuid);
    }
  }
}
