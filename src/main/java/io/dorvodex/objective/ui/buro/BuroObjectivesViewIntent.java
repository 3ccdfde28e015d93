/*
 * Defines every action the Buro objectives screen sends to its view model: open a link, act on an
 * objective, show an objective's details, or load. Each concrete intent is Parcelable. It writes
 * only its payload and is rebuilt through its static CREATOR. The payload-carrying intents compare
 * and hash by that payload, so two intents with equal data are interchangeable. Load carries no
 * data and is a single shared instance, so it is compared by identity.
 * BuroObjectivesViewModel.handleIntent branches on these subtypes to pick an effect or start a
 * fetch.
 */
package io.dorvodex.objective.ui.buro;

import app.dialog.ViewIntent;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import io.dorvodex.core.ui.base.model.link.Link;
import io.dorvodex.objective.ui.objectives.model.ObjectiveModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public abstract class BuroObjectivesViewIntent implements ViewIntent {
   private BuroObjectivesViewIntent() {
   }

   /**
    * This is the constructor the nested subclasses call, passing null. The marker value is
    * ignored; it only tells this constructor apart from the private one.
    */
   public BuroObjectivesViewIntent(DefaultConstructorMarker marker) {
      this();
   }

   /**
    * Asks for a link to be opened. The view model wraps the same Link in a BaseEffect.OpenLink
    * effect.
    */
   public static final class OpenLink extends BuroObjectivesViewIntent {
      public static final Parcelable.Creator<BuroObjectivesViewIntent.OpenLink> CREATOR;
      public final Link link;

      @Override
      public int describeContents() {
         return 0;
      }

      @Override
      public void writeToParcel(Parcel out, int flags) {
         Intrinsics.checkNotNullParameter(out, "out");
         // writeParcelable also records the Link's concrete class name. That lets the creator
         // rebuild the right type with readParcelable and this class's loader.
         out.writeParcelable((Parcelable)this.link, flags);
      }

      public static final class OpenLinkCreator implements Parcelable.Creator {
         @Override
         public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // If the parcel yields a null link, the constructor's null check throws instead of
            // building an intent without a link.
            return new BuroObjectivesViewIntent.OpenLink((Link)parcel.readParcelable(BuroObjectivesViewIntent.OpenLink.class.getClassLoader()));
         }

         @Override
         public Object[] newArray(int size) {
            // Returns a typed array so parcel array helpers can hold OpenLink entries.
            return new BuroObjectivesViewIntent.OpenLink[size];
         }
      }

      static {
         // Android finds CREATOR by reflection when unparceling, so it must stay a public static
         // field with exactly this name.
         BuroObjectivesViewIntent.OpenLink.OpenLinkCreator creator = new BuroObjectivesViewIntent.OpenLink.OpenLinkCreator();
         CREATOR = creator;
      }

      public OpenLink(Link link) {
         // The null marker only selects the marker-taking base constructor.
         super((DefaultConstructorMarker)null);
         // Rejects a null link, so hashCode and writeToParcel can dereference it without checks.
         Intrinsics.checkNotNullParameter(link, "link");
         this.link = link;
      }

      @Override
      public String toString() {
         return "OpenLink(link=" + this.link + ")";
      }

      @Override
      public int hashCode() {
         // Consistent with equals: two intents with equal links give equal hashes.
         return this.link.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         // Identity returns true at once. Otherwise the result is true only for another OpenLink
         // whose link is equal under the null-safe Intrinsics.areEqual.
         if (this != other) {
            if (other instanceof BuroObjectivesViewIntent.OpenLink) {
               BuroObjectivesViewIntent.OpenLink otherIntent = (BuroObjectivesViewIntent.OpenLink)other;
               if (Intrinsics.areEqual(this.link, otherIntent.link)) {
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
    * Requests the action tied to an objective. The view model emits whatever effect its objective
    * mapper returns for it.
    */
   public static final class HandleObjective extends BuroObjectivesViewIntent {
      public static final Parcelable.Creator<BuroObjectivesViewIntent.HandleObjective> CREATOR;
      public final ObjectiveModel objective;

      @Override
      public int describeContents() {
         return 0;
      }

      @Override
      public void writeToParcel(Parcel out, int flags) {
         Intrinsics.checkNotNullParameter(out, "out");
         // Writes the objective's fields inline, with no class tag. HandleObjectiveCreator must
         // therefore read them back through ObjectiveModel.CREATOR in the same order, or every
         // later read in the parcel shifts.
         this.objective.writeToParcel(out, flags);
      }

      public static final class HandleObjectiveCreator implements Parcelable.Creator {
         @Override
         public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Paired with writeToParcel above: this reads exactly what objective.writeToParcel
            // wrote.
            return new BuroObjectivesViewIntent.HandleObjective(ObjectiveModel.CREATOR.createFromParcel(parcel));
         }

         @Override
         public Object[] newArray(int size) {
            return new BuroObjectivesViewIntent.HandleObjective[size];
         }
      }

      static {
         BuroObjectivesViewIntent.HandleObjective.HandleObjectiveCreator creator = new BuroObjectivesViewIntent.HandleObjective.HandleObjectiveCreator();
         CREATOR = creator;
      }

      public HandleObjective(ObjectiveModel objective) {
         super((DefaultConstructorMarker)null);
         // A null objective throws here, including one produced during unparceling.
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
         if (this != other) {
            // A DisplayObjective holding the same objective is never equal here, because the type
            // check fails first, even though its hashCode matches.
            if (other instanceof BuroObjectivesViewIntent.HandleObjective) {
               BuroObjectivesViewIntent.HandleObjective otherIntent = (BuroObjectivesViewIntent.HandleObjective)other;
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
    * Asks for an objective's details. The view model turns the objective into dialog content and
    * emits an OpenDialog effect.
    */
   public static final class DisplayObjective extends BuroObjectivesViewIntent {
      public static final Parcelable.Creator<BuroObjectivesViewIntent.DisplayObjective> CREATOR;
      public final ObjectiveModel objective;

      @Override
      public int describeContents() {
         return 0;
      }

      @Override
      public void writeToParcel(Parcel out, int flags) {
         Intrinsics.checkNotNullParameter(out, "out");
         // Uses the same untagged layout as HandleObjective, so DisplayObjectiveCreator must stay
         // in step with it.
         this.objective.writeToParcel(out, flags);
      }

      public static final class DisplayObjectiveCreator implements Parcelable.Creator {
         @Override
         public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new BuroObjectivesViewIntent.DisplayObjective(ObjectiveModel.CREATOR.createFromParcel(parcel));
         }

         @Override
         public Object[] newArray(int size) {
            return new BuroObjectivesViewIntent.DisplayObjective[size];
         }
      }

      static {
         BuroObjectivesViewIntent.DisplayObjective.DisplayObjectiveCreator creator = new BuroObjectivesViewIntent.DisplayObjective.DisplayObjectiveCreator();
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
            // Equality requires the exact DisplayObjective type plus an equal objective.
            if (other instanceof BuroObjectivesViewIntent.DisplayObjective) {
               BuroObjectivesViewIntent.DisplayObjective otherIntent = (BuroObjectivesViewIntent.DisplayObjective)other;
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
    * Payload-free fetch request. Load has no equals override, so callers should pass the shared
    * instance rather than building new ones.
    */
   public static final class Load extends BuroObjectivesViewIntent {
      public static final BuroObjectivesViewIntent.Load instance = new BuroObjectivesViewIntent.Load();
      public static final Parcelable.Creator<BuroObjectivesViewIntent.Load> CREATOR;

      @Override
      public int describeContents() {
         return 0;
      }

      @Override
      public void writeToParcel(Parcel out, int flags) {
         Intrinsics.checkNotNullParameter(out, "out");
         // Writes a placeholder int so the entry has a body in the parcel. The creator must read
         // it back.
         out.writeInt(1);
      }

      public static final class LoadCreator implements Parcelable.Creator {
         // Always yields the shared instance; the stored value only marks the entry.
         @Override
         public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The int must be consumed even though it is discarded, so the parcel position lands
            // after this entry.
            parcel.readInt();
            // Returning the shared instance keeps identity comparisons true after a parcel round
            // trip.
            return BuroObjectivesViewIntent.Load.instance;
         }

         @Override
         public Object[] newArray(int size) {
            return new BuroObjectivesViewIntent.Load[size];
         }
      }

      static {
         BuroObjectivesViewIntent.Load.LoadCreator creator = new BuroObjectivesViewIntent.Load.LoadCreator();
         CREATOR = creator;
      }
   }
}
