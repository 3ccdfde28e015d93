/*
 * Defines the intents the objectives screen sends to ObjectivesViewModel: act on an objective,
 * show an objective's details, or load. Each subtype is Parcelable through its static CREATOR. The
 * two objective intents compare and hash by their ObjectiveModel. Load is a single shared instance
 * compared by identity. Each writer's parcel layout must match its creator exactly, because
 * objective payloads are written without a type tag.
 */
package io.dorvodex.objective.ui.objectives;

import app.dialog.ViewIntent;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import io.dorvodex.objective.ui.objectives.model.ObjectiveModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public abstract class ObjectivesViewIntent implements ViewIntent {
   private ObjectivesViewIntent() {
   }

   /**
    * Public entry point for the nested subclasses. The marker argument is ignored and only
    * separates this constructor from the private one.
    */
   public ObjectivesViewIntent(DefaultConstructorMarker marker) {
      this();
   }

   /**
    * Asks for an objective's action. The view model emits the effect its mapper returns for this
    * objective.
    */
   public static final class HandleObjective extends ObjectivesViewIntent {
      public static final Parcelable.Creator<ObjectivesViewIntent.HandleObjective> CREATOR;
      public final ObjectiveModel objective;

      @Override
      public int describeContents() {
         return 0;
      }

      @Override
      public void writeToParcel(Parcel out, int flags) {
         Intrinsics.checkNotNullParameter(out, "out");
         // Writes the objective's fields directly, not as a tagged Parcelable.
         // HandleObjectiveCreator must read them with ObjectiveModel.CREATOR in the same order.
         this.objective.writeToParcel(out, flags);
      }

      public static final class HandleObjectiveCreator implements Parcelable.Creator {
         @Override
         public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ObjectivesViewIntent.HandleObjective(ObjectiveModel.CREATOR.createFromParcel(parcel));
         }

         @Override
         public Object[] newArray(int size) {
            return new ObjectivesViewIntent.HandleObjective[size];
         }
      }

      static {
         // Android looks up CREATOR by reflection, so it must stay public, static and named
         // exactly CREATOR.
         ObjectivesViewIntent.HandleObjective.HandleObjectiveCreator creator = new ObjectivesViewIntent.HandleObjective.HandleObjectiveCreator();
         CREATOR = creator;
      }

      public HandleObjective(ObjectiveModel objective) {
         super((DefaultConstructorMarker)null);
         // A null objective throws here, even one produced while unparceling. hashCode relies on
         // this.
         Intrinsics.checkNotNullParameter(objective, "objective");
         this.objective = objective;
      }

      @Override
      public String toString() {
         return "HandleObjective(objective=" + this.objective + ")";
      }

      @Override
      public int hashCode() {
         return this.objective.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         // Uses a null-safe comparison via Intrinsics.areEqual. A DisplayObjective with the same
         // objective is not equal, because the type check fails first.
         if (this != other) {
            if (other instanceof ObjectivesViewIntent.HandleObjective) {
               ObjectivesViewIntent.HandleObjective otherIntent = (ObjectivesViewIntent.HandleObjective)other;
               if (Intrinsics.areEqual(this.objective, otherIntent.objective)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Asks to show an objective in a dialog built by the view model's dialogProvider.
    */
   public static final class DisplayObjective extends ObjectivesViewIntent {
      public static final Parcelable.Creator<ObjectivesViewIntent.DisplayObjective> CREATOR;
      public final ObjectiveModel objective;

      @Override
      public int describeContents() {
         return 0;
      }

      @Override
      public void writeToParcel(Parcel out, int flags) {
         Intrinsics.checkNotNullParameter(out, "out");
         // Uses the same untagged layout as HandleObjective; keep DisplayObjectiveCreator in step
         // with it.
         this.objective.writeToParcel(out, flags);
      }

      public static final class DisplayObjectiveCreator implements Parcelable.Creator {
         @Override
         public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ObjectivesViewIntent.DisplayObjective(ObjectiveModel.CREATOR.createFromParcel(parcel));
         }

         @Override
         public Object[] newArray(int size) {
            return new ObjectivesViewIntent.DisplayObjective[size];
         }
      }

      static {
         ObjectivesViewIntent.DisplayObjective.DisplayObjectiveCreator creator = new ObjectivesViewIntent.DisplayObjective.DisplayObjectiveCreator();
         CREATOR = creator;
      }

      public DisplayObjective(ObjectiveModel objective) {
         super((DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(objective, "objective");
         this.objective = objective;
      }

      @Override
      public String toString() {
         return "DisplayObjective(objective=" + this.objective + ")";
      }

      @Override
      public int hashCode() {
         return this.objective.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof ObjectivesViewIntent.DisplayObjective) {
               ObjectivesViewIntent.DisplayObjective otherIntent = (ObjectivesViewIntent.DisplayObjective)other;
               if (Intrinsics.areEqual(this.objective, otherIntent.objective)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Payload-free fetch request. Load has no equals override, so pass the shared instance.
    */
   public static final class Load extends ObjectivesViewIntent {
      public static final ObjectivesViewIntent.Load instance = new ObjectivesViewIntent.Load();
      public static final Parcelable.Creator<ObjectivesViewIntent.Load> CREATOR;

      @Override
      public int describeContents() {
         return 0;
      }

      @Override
      public void writeToParcel(Parcel out, int flags) {
         Intrinsics.checkNotNullParameter(out, "out");
         // A placeholder int that gives the entry a body. LoadCreator reads it back.
         out.writeInt(1);
      }

      public static final class LoadCreator implements Parcelable.Creator {
         // Always yields the shared instance; the stored value only marks the entry.
         @Override
         public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reading the ignored int keeps the parcel position correct for whatever follows.
            parcel.readInt();
            return ObjectivesViewIntent.Load.instance;
         }

         @Override
         public Object[] newArray(int size) {
            return new ObjectivesViewIntent.Load[size];
         }
      }

      static {
         ObjectivesViewIntent.Load.LoadCreator creator = new ObjectivesViewIntent.Load.LoadCreator();
         CREATOR = creator;
      }
   }
}
