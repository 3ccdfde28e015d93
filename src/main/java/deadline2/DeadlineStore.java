/*
 * Holds a deadlines repository together with a Params value type that names one deadline by its
 * uuid. Params compares and hashes by that uuid alone, so two Params built from equal strings act
 * as the same map key.
 */
package deadline2;

import deadlines.DefaultDeadlinesRepository;


import repositories.DeadlinesRepository;

import kotlin.jvm.internal.Intrinsics;

public final class DeadlineStore {
  public final DeadlinesRepository store;

  /**
   * Accepts the default repository implementation but stores it under the general repository type.
   */
  public DeadlineStore(DefaultDeadlinesRepository store) {
    this.store = store;
  }

  public static final class Params {
    public final String deadlineUuid;

    public Params(String deadlineUuid) {
      // A null uuid is rejected here, which lets hashCode and equals read the field without null
      // checks.
      Intrinsics.checkParameterIsNotNull(deadlineUuid, "deadlineUuid");
      this.deadlineUuid = deadlineUuid;
    }

    @Override
    public final String toString() {
      return "Params(deadlineUuid=" + this.deadlineUuid + ")";
    }

    @Override
    public final int hashCode() {
      return this.deadlineUuid.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
      if (this != other) {
        if (other instanceof DeadlineStore.Params) {
          DeadlineStore.Params params = (DeadlineStore.Params)other;
          if (Intrinsics.areEqual(this.deadlineUuid, params.deadlineUuid)) {
            return true;
          }
        }

        return false;
      } else {
        return true;
      }
    }
  }
}
