/*
 * Models the objectives screen's state as one of three kinds, each carrying an Objectives value.
 * Running is the kind ObjectivesViewModel checks to refuse a new Load. Idle is another kind
 * holding objectives, and Unknown is a shared starting instance. The base query methods work on
 * any subtype, so callers need not switch on the kind. Running and Idle compare and hash by their
 * objectives. Unknown's objectives default to Objectives.Empty.
 */
package io.dorvodex.objective.ui.objectives;

import app.dialog.ViewState;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import io.dorvodex.objective.ui.objectives.model.Objectives;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public abstract class ObjectivesViewState implements ViewState {
   /**
    * Set by the constructor. Running and Idle pass the same value they also keep in their own
    * field, and Unknown gets Objectives.Empty here.
    */
   private final Objectives objectives;

   /**
    * Running and Idle override this to return their own field, so the base value is what Unknown
    * reports.
    */
   public Objectives getObjectives() {
      return this.objectives;
   }

   public final boolean isRunning() {
      return this instanceof ObjectivesViewState.Running;
   }

   /**
    * Unknown has no equals override, so this is an identity check and only the shared instance
    * counts as unknown. UnknownCreator returns that instance, which keeps the answer stable across
    * a parcel round trip.
    */
   public final boolean isKnown() {
      return !Intrinsics.areEqual(this, ObjectivesViewState.Unknown.instance);
   }

   public final boolean hasObjectives() {
      // Delegates to the Objectives value. For Unknown it answers for Objectives.Empty.
      return this.getObjectives().hasObjectives();
   }

   public final boolean hasNotObjectives() {
      return this.getObjectives().hasNotObjectives();
   }

   private ObjectivesViewState(Objectives objectives) {
      this.objectives = objectives;
   }

   // Bit 0 of the mask selects the empty objectives as default.
   public ObjectivesViewState(Objectives objectives, int mask, DefaultConstructorMarker marker) {
      // For example, Unknown passes null with mask 1: 1 & 1 is 1, so Empty is stored instead of
      // null. Mask 0 would store the argument unchanged.
      this((mask & 1) != 0 ? (Objectives)Objectives.Empty.INSTANCE : objectives);
   }

   public ObjectivesViewState(Objectives objectives, DefaultConstructorMarker marker) {
      this(objectives);
   }

   /**
    * The state ObjectivesViewModel checks to refuse a new Load. It holds objectives alongside that
    * status.
    */
   public static final class Running extends ObjectivesViewState {
      public final Objectives objectives;
      public static final Parcelable.Creator<ObjectivesViewState.Running> CREATOR = new ObjectivesViewState.Running.RunningCreator();

      @Override
      public Objectives getObjectives() {
         return this.objectives;
      }

      public Running(Objectives objectives) {
         // The super call sets the base field before this null check, but a null still throws
         // before the constructor returns.
         super(objectives, (DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(objectives, "objectives");
         this.objectives = objectives;
      }

      @Override
      public int describeContents() {
         return 0;
      }

      @Override
      public void writeToParcel(Parcel out, int flags) {
         Intrinsics.checkNotNullParameter(out, "out");
         // The cast requires the Objectives value to be Parcelable, otherwise writing throws
         // ClassCastException. writeParcelable records the concrete class so RunningCreator can
         // rebuild it.
         out.writeParcelable((Parcelable)this.getObjectives(), flags);
      }

      @Override
      public String toString() {
         return "Running(objectives=" + this.getObjectives() + ")";
      }

      @Override
      public int hashCode() {
         // Consistent with equals, which also compares only the objectives.
         return this.objectives.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            // An Idle with the same objectives is not equal, because the type check comes first.
            if (other instanceof ObjectivesViewState.Running) {
               ObjectivesViewState.Running otherState = (ObjectivesViewState.Running)other;
               if (Intrinsics.areEqual(this.getObjectives(), otherState.getObjectives())) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      public static final class RunningCreator implements Parcelable.Creator {
         @Override
         public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // If the parcel yields null, the constructor throws rather than creating a Running
            // state with null objectives.
            return new ObjectivesViewState.Running((Objectives)parcel.readParcelable(ObjectivesViewState.Running.class.getClassLoader()));
         }

         @Override
         public Object[] newArray(int size) {
            return new ObjectivesViewState.Running[size];
         }
      }
   }

   /**
    * A non-running state holding objectives. ObjectivesViewModel lets a new Load start from it.
    */
   public static final class Idle extends ObjectivesViewState {
      public final Objectives objectives;
      public static final Parcelable.Creator<ObjectivesViewState.Idle> CREATOR = new ObjectivesViewState.Idle.IdleCreator();

      @Override
      public Objectives getObjectives() {
         return this.objectives;
      }

      public Idle(Objectives objectives) {
         super(objectives, (DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(objectives, "objectives");
         this.objectives = objectives;
      }

      @Override
      public int describeContents() {
         return 0;
      }

      @Override
      public void writeToParcel(Parcel out, int flags) {
         Intrinsics.checkNotNullParameter(out, "out");
         // Uses the same tagged write as Running; IdleCreator reads it back with readParcelable
         // and this class's loader.
         out.writeParcelable((Parcelable)this.getObjectives(), flags);
      }

      @Override
      public String toString() {
         return "Idle(objectives=" + this.getObjectives() + ")";
      }

      @Override
      public int hashCode() {
         return this.objectives.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof ObjectivesViewState.Idle) {
               ObjectivesViewState.Idle otherState = (ObjectivesViewState.Idle)other;
               if (Intrinsics.areEqual(this.getObjectives(), otherState.getObjectives())) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      public static final class IdleCreator implements Parcelable.Creator {
         @Override
         public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null read from the parcel makes the constructor throw.
            return new ObjectivesViewState.Idle((Objectives)parcel.readParcelable(ObjectivesViewState.Idle.class.getClassLoader()));
         }

         @Override
         public Object[] newArray(int size) {
            return new ObjectivesViewState.Idle[size];
         }
      }
   }

   /**
    * Shared starting state. Its objectives are Objectives.Empty, and isKnown is false only for
    * this instance.
    */
   public static final class Unknown extends ObjectivesViewState {
      public static final ObjectivesViewState.Unknown instance = new ObjectivesViewState.Unknown();
      public static final Parcelable.Creator<ObjectivesViewState.Unknown> CREATOR = new ObjectivesViewState.Unknown.UnknownCreator();

      public Unknown() {
         // Passing null with mask 1 makes the base constructor store Objectives.Empty, so
         // getObjectives never returns null here.
         super(null, 1, null);
      }

      @Override
      public int describeContents() {
         return 0;
      }

      @Override
      public void writeToParcel(Parcel out, int flags) {
         Intrinsics.checkNotNullParameter(out, "out");
         // A placeholder int that gives the entry a body; UnknownCreator reads and drops it.
         out.writeInt(1);
      }

      public static final class UnknownCreator implements Parcelable.Creator {
         // Always yields the shared instance; the stored value only marks the entry.
         @Override
         public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            // Returning the shared instance keeps isKnown false after restoring from a parcel.
            return ObjectivesViewState.Unknown.instance;
         }

         @Override
         public Object[] newArray(int size) {
            return new ObjectivesViewState.Unknown[size];
         }
      }
   }
}
