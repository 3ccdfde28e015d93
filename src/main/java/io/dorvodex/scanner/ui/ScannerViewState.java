/*
 * Models the scanner screen's state as six nested immutable variants, each carrying a scanner
 * content and a scanner result, and lets each be written to and restored from an Android Parcel.
 * Every variant except Empty stores its own copies of content and result and overrides the
 * getters, so the base fields are read only through Empty. The static copy methods take a bit mask
 * in which a set bit keeps the old field and a clear bit takes the argument or a default; the view
 * model uses this to replace one field while keeping the rest. Each Creator must read fields in
 * exactly the order its writeToParcel writes them.
 */
package io.dorvodex.scanner.ui;

import app.dialog.ViewState;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.io.File;

import scanner.ScannerContent;
import scanner.ScannerResult;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
public abstract class ScannerViewState implements ViewState {
   /**
    * Set for every variant, but only Empty reads them; the others answer the getters from their
    * own fields.
    */
   private final ScannerContent scannerContent;
   private final ScannerResult scannerResult;

   /**
    * Only constructor that assigns fields; both public overloads lead here.
    */
   private ScannerViewState(ScannerContent scannerContent, ScannerResult scannerResult) {
      this.scannerContent = scannerContent;
      this.scannerResult = scannerResult;
   }

   // mask flag 2 selects the default scanner result
   public ScannerViewState(ScannerContent scannerContent, ScannerResult scannerResult, int mask, DefaultConstructorMarker marker) {
      // Example: Empty passes mask 2, and 2 & 2 is nonzero, so its null result becomes
      // ScannerResult.None; with a mask lacking bit 2 the argument is used as given, null
      // included, since no check runs at this level.
      this(scannerContent, (mask & 2) != 0 ? ScannerResult.None.Instance : scannerResult, (DefaultConstructorMarker)null);
   }

   /**
    * The marker is ignored and nothing is checked here; each variant validates content and result
    * only after this call returns.
    */
   public ScannerViewState(ScannerContent scannerContent, ScannerResult scannerResult, DefaultConstructorMarker marker) {
      this(scannerContent, scannerResult);
   }

   public ScannerContent getScannerContent() {
      return this.scannerContent;
   }

   public ScannerResult getScannerResult() {
      return this.scannerResult;
   }

   /**
    * True only for Running; copy always builds the same variant, so a copied Running still reports
    * true.
    */
   public final boolean isRunning() {
      return this instanceof ScannerViewState.Running;
   }

   /**
    * Stateless placeholder with one shared instance. It does not override equals, so equality is
    * identity, which survives a parcel round trip because the Creator hands back Instance.
    */
   public static final class Empty extends ScannerViewState {
      public static final ScannerViewState.Empty Instance = new ScannerViewState.Empty();
      public static final Parcelable.Creator<ScannerViewState.Empty> CREATOR = new ScannerViewState.Empty.EmptyCreator();

      @Override
      public final int describeContents() {
         return 0;
      }

      @Override
      public final void writeToParcel(Parcel out, int flags) {
         Intrinsics.checkNotNullParameter(out, "out");
         // Writes one placeholder int so the Creator has exactly one value to consume; its value
         // is never checked.
         out.writeInt(1);
      }

      public Empty() {
         // Passes a null result with mask 2 so the base constructor substitutes
         // ScannerResult.None.
         super(ScannerContent.Empty.Instance, (ScannerResult)null, 2, (DefaultConstructorMarker)null);
      }

      public static final class EmptyCreator implements Parcelable.Creator {
         @Override
         public final ScannerViewState.Empty createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Consumes the placeholder to keep the parcel position aligned for whatever is read
            // next, then returns the singleton instead of a new object.
            parcel.readInt();
            return ScannerViewState.Empty.Instance;
         }

         @Override
         public final ScannerViewState.Empty[] newArray(int size) {
            return new ScannerViewState.Empty[size];
         }
      }
   }

   /**
    * State holding up to three image files beside content and result; any of the files may be
    * null.
    */
   public static final class ImagesResult extends ScannerViewState {
      public static final Parcelable.Creator<ScannerViewState.ImagesResult> CREATOR = new ScannerViewState.ImagesResult.ImagesResultCreator();
      public final ScannerContent content;
      public final ScannerResult result;
      public final File originalImageFile;
      public final File croppedImageFile;
      public final File transformedImageFile;

      // each mask flag keeps the matching field; the files are cleared otherwise
      public static ScannerViewState.ImagesResult copy(ScannerViewState.ImagesResult state, ScannerContent scannerContent, ScannerResult scannerResult, int mask) {
         // Bits are 1 content, 2 result, 4 original, 8 cropped, 0x10 transformed. Example: mask 29
         // (1+4+8+16) keeps content and all three files and takes scannerResult from the argument;
         // mask 30 keeps result and files and takes scannerContent.
         ScannerContent newContent = (mask & 1) != 0 ? state.content : scannerContent;
         ScannerResult newResult = (mask & 2) != 0 ? state.result : scannerResult;
         File originalImageFile = (mask & 4) != 0 ? state.originalImageFile : null;
         File croppedImageFile = (mask & 8) != 0 ? state.croppedImageFile : null;
         File transformedImageFile = (mask & 0x10) != 0 ? state.transformedImageFile : null;
         // Checks run after the mask choice, so a null argument is accepted when its bit is set
         // but throws when it is clear.
         Intrinsics.checkNotNullParameter(newContent, "scannerContent");
         Intrinsics.checkNotNullParameter(newResult, "scannerResult");
         return new ScannerViewState.ImagesResult(newContent, newResult, originalImageFile, croppedImageFile, transformedImageFile);
      }

      /**
       * Compares every field; areEqual counts two null files as equal, and File equality compares
       * path names, not file contents.
       */
      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ScannerViewState.ImagesResult)) {
            return false;
         } else {
            ScannerViewState.ImagesResult state = (ScannerViewState.ImagesResult)other;
            if (!Intrinsics.areEqual(this.content, state.content)) {
               return false;
            } else if (!Intrinsics.areEqual(this.result, state.result)) {
               return false;
            } else if (!Intrinsics.areEqual(this.originalImageFile, state.originalImageFile)) {
               return false;
            } else if (!Intrinsics.areEqual(this.croppedImageFile, state.croppedImageFile)) {
               return false;
            } else if (!Intrinsics.areEqual(this.transformedImageFile, state.transformedImageFile)) {
               return false;
            } else {
               return true;
            }
         }
      }

      /**
       * Java runs super first, so the checks on content and result follow it; the three files are
       * stored without checks.
       */
      public ImagesResult(ScannerContent scannerContent, ScannerResult scannerResult, File originalImageFile, File croppedImageFile, File transformedImageFile) {
         super(scannerContent, scannerResult, (DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(scannerContent, "scannerContent");
         Intrinsics.checkNotNullParameter(scannerResult, "scannerResult");
         this.content = scannerContent;
         this.result = scannerResult;
         this.originalImageFile = originalImageFile;
         this.croppedImageFile = croppedImageFile;
         this.transformedImageFile = transformedImageFile;
      }

      @Override
      public final int describeContents() {
         return 0;
      }

      @Override
      public final ScannerContent getScannerContent() {
         return this.content;
      }

      @Override
      public final ScannerResult getScannerResult() {
         return this.result;
      }

      /**
       * Combines fields with factor 31, a null file adding 0. With content hash 1, result hash 2
       * and no files the value is 1*31^4 + 2*31^3 = 923521 + 59582 = 983103; larger values wrap on
       * int overflow.
       */
      @Override
      public final int hashCode() {
         int hash = this.content.hashCode();
         hash = (hash * 31 + this.result.hashCode()) * 31;
         File file = this.originalImageFile;
         int part;
         if (file == null) {
            part = 0;
         } else {
            part = file.hashCode();
         }

         hash = (hash + part) * 31;
         file = this.croppedImageFile;
         if (file == null) {
            part = 0;
         } else {
            part = file.hashCode();
         }

         hash = (hash + part) * 31;
         file = this.transformedImageFile;
         if (file == null) {
            part = 0;
         } else {
            part = file.hashCode();
         }

         return hash + part;
      }

      @Override
      public final String toString() {
         return "ImagesResult(scannerContent=" + this.content + ", scannerResult=" + this.result + ", originalImageFile=" + this.originalImageFile + ", croppedImageFile=" + this.croppedImageFile + ", transformedImageFile=" + this.transformedImageFile + ")";
      }

      @Override
      public final void writeToParcel(Parcel out, int flags) {
         Intrinsics.checkNotNullParameter(out, "out");
         // Order is the contract with ImagesResultCreator: content, result, then original, cropped
         // and transformed files; the files go through Java serialization, and a null file is
         // written as null and read back as null.
         out.writeParcelable(this.content, flags);
         out.writeParcelable(this.result, flags);
         out.writeSerializable(this.originalImageFile);
         out.writeSerializable(this.croppedImageFile);
         out.writeSerializable(this.transformedImageFile);
      }

      public static final class ImagesResultCreator implements Parcelable.Creator {
         @Override
         public final ScannerViewState.ImagesResult createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in write order, using this class's loader for the two parcelables; a null
            // content or result read back makes the constructor throw.
            return new ScannerViewState.ImagesResult((ScannerContent)parcel.readParcelable(ScannerViewState.ImagesResult.class.getClassLoader()), (ScannerResult)parcel.readParcelable(ScannerViewState.ImagesResult.class.getClassLoader()), (File)parcel.readSerializable(), (File)parcel.readSerializable(), (File)parcel.readSerializable());
         }

         @Override
         public final ScannerViewState.ImagesResult[] newArray(int size) {
            return new ScannerViewState.ImagesResult[size];
         }
      }
   }

   /**
    * Error state carrying the throwable to show; unlike GalleryUpdate, this throwable must be
    * non-null.
    */
   public static final class DisplayError extends ScannerViewState {
      public static final Parcelable.Creator<ScannerViewState.DisplayError> CREATOR = new ScannerViewState.DisplayError.DisplayErrorCreator();
      public final ScannerContent content;
      public final ScannerResult result;
      public final Throwable throwable;

      // each mask flag keeps the matching field; the throwable is cleared otherwise
      public static ScannerViewState.DisplayError copy(ScannerViewState.DisplayError state, ScannerContent scannerContent, ScannerResult scannerResult, int mask) {
         // Bits are 1 content, 2 result, 4 throwable. The throwable is checked after the choice,
         // so a mask without bit 4 clears it to null and the call throws; masks 5 and 6 from the
         // view model both set bit 4.
         if ((mask & 1) != 0) {
            scannerContent = state.content;
         }
         if ((mask & 2) != 0) {
            scannerResult = state.result;
         }
         Throwable throwable;
         if ((mask & 4) != 0) {
            throwable = state.throwable;
         } else {
            throwable = null;
         }
         Intrinsics.checkNotNullParameter(scannerContent, "scannerContent");
         Intrinsics.checkNotNullParameter(scannerResult, "scannerResult");
         Intrinsics.checkNotNullParameter(throwable, "throwable");
         return new ScannerViewState.DisplayError(scannerContent, scannerResult, throwable);
      }

      /**
       * Throwable inherits equals from Object, so two errors are equal only when they hold the
       * very same throwable object, not just the same message.
       */
      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ScannerViewState.DisplayError)) {
            return false;
         } else {
            ScannerViewState.DisplayError state = (ScannerViewState.DisplayError)other;
            if (!Intrinsics.areEqual(this.content, state.content)) {
               return false;
            } else if (!Intrinsics.areEqual(this.result, state.result)) {
               return false;
            } else if (!Intrinsics.areEqual(this.throwable, state.throwable)) {
               return false;
            } else {
               return true;
            }
         }
      }

      public DisplayError(ScannerContent scannerContent, ScannerResult scannerResult, Throwable throwable) {
         super(scannerContent, scannerResult, (DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(scannerContent, "scannerContent");
         Intrinsics.checkNotNullParameter(scannerResult, "scannerResult");
         Intrinsics.checkNotNullParameter(throwable, "throwable");
         this.content = scannerContent;
         this.result = scannerResult;
         this.throwable = throwable;
      }

      @Override
      public final int describeContents() {
         return 0;
      }

      @Override
      public final ScannerContent getScannerContent() {
         return this.content;
      }

      @Override
      public final ScannerResult getScannerResult() {
         return this.result;
      }

      /**
       * Example: content hash 1, result hash 2 and throwable hash 3 give (1*31 + 2)*31 + 3 = 1026.
       */
      @Override
      public final int hashCode() {
         int hash = this.content.hashCode();
         return (hash * 31 + this.result.hashCode()) * 31 + this.throwable.hashCode();
      }

      @Override
      public final String toString() {
         return "DisplayError(scannerContent=" + this.content + ", scannerResult=" + this.result + ", throwable=" + this.throwable + ")";
      }

      @Override
      public final void writeToParcel(Parcel out, int flags) {
         Intrinsics.checkNotNullParameter(out, "out");
         out.writeParcelable(this.content, flags);
         out.writeParcelable(this.result, flags);
         // Throwable implements Serializable, so the exception object, with message, cause and
         // stack trace, goes through Java serialization.
         out.writeSerializable(this.throwable);
      }

      public static final class DisplayErrorCreator implements Parcelable.Creator {
         @Override
         public final ScannerViewState.DisplayError createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The deserialized throwable is a new object, so under the identity rule in equals a
            // restored DisplayError is not equal to the one that was written.
            return new ScannerViewState.DisplayError((ScannerContent)parcel.readParcelable(ScannerViewState.DisplayError.class.getClassLoader()), (ScannerResult)parcel.readParcelable(ScannerViewState.DisplayError.class.getClassLoader()), (Throwable)parcel.readSerializable());
         }

         @Override
         public final ScannerViewState.DisplayError[] newArray(int size) {
            return new ScannerViewState.DisplayError[size];
         }
      }
   }

   /**
    * State while work is in progress; carries only content and result, and is the only variant for
    * which isRunning is true.
    */
   public static final class Running extends ScannerViewState {
      public static final Parcelable.Creator<ScannerViewState.Running> CREATOR = new ScannerViewState.Running.RunningCreator();
      public final ScannerContent content;
      public final ScannerResult result;

      public static ScannerViewState.Running copy(ScannerViewState.Running state, ScannerContent scannerContent, ScannerResult scannerResult, int mask) {
         // Bits are 1 content and 2 result; mask 1, as the result update uses, keeps content and
         // takes the result argument, and mask 2 does the reverse.
         if ((mask & 1) != 0) {
            scannerContent = state.content;
         }
         if ((mask & 2) != 0) {
            scannerResult = state.result;
         }
         Intrinsics.checkNotNullParameter(scannerContent, "scannerContent");
         Intrinsics.checkNotNullParameter(scannerResult, "scannerResult");
         return new ScannerViewState.Running(scannerContent, scannerResult);
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ScannerViewState.Running)) {
            return false;
         } else {
            ScannerViewState.Running state = (ScannerViewState.Running)other;
            if (!Intrinsics.areEqual(this.content, state.content)) {
               return false;
            } else if (!Intrinsics.areEqual(this.result, state.result)) {
               return false;
            } else {
               return true;
            }
         }
      }

      /**
       * Stores its own copies after the base constructor; both arguments must be non-null.
       */
      public Running(ScannerContent scannerContent, ScannerResult scannerResult) {
         super(scannerContent, scannerResult, (DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(scannerContent, "scannerContent");
         Intrinsics.checkNotNullParameter(scannerResult, "scannerResult");
         this.content = scannerContent;
         this.result = scannerResult;
      }

      @Override
      public final int describeContents() {
         return 0;
      }

      @Override
      public final ScannerContent getScannerContent() {
         return this.content;
      }

      @Override
      public final ScannerResult getScannerResult() {
         return this.result;
      }

      @Override
      public final int hashCode() {
         // Example: content hash 1 and result hash 2 give 1*31 + 2 = 33.
         int hash = this.content.hashCode();
         return hash * 31 + this.result.hashCode();
      }

      @Override
      public final String toString() {
         return "Running(scannerContent=" + this.content + ", scannerResult=" + this.result + ")";
      }

      @Override
      public final void writeToParcel(Parcel out, int flags) {
         Intrinsics.checkNotNullParameter(out, "out");
         // Writes content then result; RunningCreator reads them back in that order.
         out.writeParcelable(this.content, flags);
         out.writeParcelable(this.result, flags);
      }

      public static final class RunningCreator implements Parcelable.Creator {
         @Override
         public final ScannerViewState.Running createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ScannerViewState.Running((ScannerContent)parcel.readParcelable(ScannerViewState.Running.class.getClassLoader()), (ScannerResult)parcel.readParcelable(ScannerViewState.Running.class.getClassLoader()));
         }

         @Override
         public final ScannerViewState.Running[] newArray(int size) {
            return new ScannerViewState.Running[size];
         }
      }
   }

   /**
    * Outcome of a gallery save: a success flag and an optional throwable, held beside content and
    * result.
    */
   public static final class GalleryUpdate extends ScannerViewState {
      public static final Parcelable.Creator<ScannerViewState.GalleryUpdate> CREATOR = new ScannerViewState.GalleryUpdate.GalleryUpdateCreator();
      public final ScannerContent content;
      public final ScannerResult result;
      public final boolean success;
      public final Throwable throwable;

      // each mask flag keeps the matching field; success and throwable are cleared otherwise
      public static ScannerViewState.GalleryUpdate copy(ScannerViewState.GalleryUpdate state, ScannerContent scannerContent, ScannerResult scannerResult, int mask) {
         // Bits are 1 content, 2 result, 4 success, 8 throwable; a clear bit gives false or null.
         // Mask 13 (1+4+8) keeps content, flag and throwable while taking the new result.
         if ((mask & 1) != 0) {
            scannerContent = state.content;
         }
         if ((mask & 2) != 0) {
            scannerResult = state.result;
         }
         boolean success = (mask & 4) != 0 ? state.success : false;
         Throwable throwable = (mask & 8) != 0 ? state.throwable : null;
         Intrinsics.checkNotNullParameter(scannerContent, "scannerContent");
         Intrinsics.checkNotNullParameter(scannerResult, "scannerResult");
         return new ScannerViewState.GalleryUpdate(scannerContent, scannerResult, success, throwable);
      }

      /**
       * The flag is compared directly; the throwable compares by identity, since Throwable
       * inherits Object.equals, and two nulls count as equal.
       */
      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ScannerViewState.GalleryUpdate)) {
            return false;
         } else {
            ScannerViewState.GalleryUpdate state = (ScannerViewState.GalleryUpdate)other;
            if (!Intrinsics.areEqual(this.content, state.content)) {
               return false;
            } else if (!Intrinsics.areEqual(this.result, state.result)) {
               return false;
            } else if (this.success != state.success) {
               return false;
            } else if (!Intrinsics.areEqual(this.throwable, state.throwable)) {
               return false;
            } else {
               return true;
            }
         }
      }

      @Override
      public final int describeContents() {
         return 0;
      }

      @Override
      public final ScannerContent getScannerContent() {
         return this.content;
      }

      @Override
      public final ScannerResult getScannerResult() {
         return this.result;
      }

      /**
       * A true flag adds 1 before the final multiply. Example with content hash 1, result hash 2,
       * success true and no throwable: (1*31 + 2)*31 = 1023, then (1023 + 1)*31 = 31744, plus 0.
       */
      @Override
      public final int hashCode() {
         int hash = this.content.hashCode();
         hash = (hash * 31 + this.result.hashCode()) * 31;
         boolean success = this.success;
         int successHash = 0;
         if (success) {
            successHash = 1;
         }

         hash = (hash + successHash) * 31;
         Throwable throwable = this.throwable;
         int throwableHash;
         if (throwable == null) {
            throwableHash = 0;
         } else {
            throwableHash = throwable.hashCode();
         }

         return hash + throwableHash;
      }

      @Override
      public final String toString() {
         return "GalleryUpdate(scannerContent=" + this.content + ", scannerResult=" + this.result + ", success=" + this.success + ", throwable=" + this.throwable + ")";
      }

      /**
       * The flag is written as int 1 or 0 and read back as true for any nonzero int; the throwable
       * may be null here.
       */
      @Override
      public final void writeToParcel(Parcel out, int flags) {
         Intrinsics.checkNotNullParameter(out, "out");
         out.writeParcelable(this.content, flags);
         out.writeParcelable(this.result, flags);
         out.writeInt(this.success ? 1 : 0);
         out.writeSerializable(this.throwable);
      }

      /**
       * Only content and result are checked; the throwable may be null.
       */
      public GalleryUpdate(ScannerContent scannerContent, ScannerResult scannerResult, boolean success, Throwable throwable) {
         super(scannerContent, scannerResult, (DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(scannerContent, "scannerContent");
         Intrinsics.checkNotNullParameter(scannerResult, "scannerResult");
         this.content = scannerContent;
         this.result = scannerResult;
         this.success = success;
         this.throwable = throwable;
      }

      public static final class GalleryUpdateCreator implements Parcelable.Creator {
         @Override
         public final ScannerViewState.GalleryUpdate createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ScannerViewState.GalleryUpdate((ScannerContent)parcel.readParcelable(ScannerViewState.GalleryUpdate.class.getClassLoader()), (ScannerResult)parcel.readParcelable(ScannerViewState.GalleryUpdate.class.getClassLoader()), 0 != parcel.readInt(), (Throwable)parcel.readSerializable());
         }

         @Override
         public final ScannerViewState.GalleryUpdate[] newArray(int size) {
            return new ScannerViewState.GalleryUpdate[size];
         }
      }
   }

   /**
    * Resting state with only content and result; the view model builds it on Reset and when an
    * update starts from Empty.
    */
   public static final class Idle extends ScannerViewState {
      public static final Parcelable.Creator<ScannerViewState.Idle> CREATOR = new ScannerViewState.Idle.IdleCreator();
      public final ScannerContent content;
      public final ScannerResult result;

      /**
       * Bits are 1 content and 2 result; the view model passes mask 1 to keep content and mask 2
       * to keep the result.
       */
      public static ScannerViewState.Idle copy(ScannerViewState.Idle state, ScannerContent scannerContent, ScannerResult scannerResult, int mask) {
         if ((mask & 1) != 0) {
            scannerContent = state.content;
         }
         if ((mask & 2) != 0) {
            scannerResult = state.result;
         }
         Intrinsics.checkNotNullParameter(scannerContent, "scannerContent");
         Intrinsics.checkNotNullParameter(scannerResult, "scannerResult");
         return new ScannerViewState.Idle(scannerContent, scannerResult);
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ScannerViewState.Idle)) {
            return false;
         } else {
            ScannerViewState.Idle state = (ScannerViewState.Idle)other;
            if (!Intrinsics.areEqual(this.content, state.content)) {
               return false;
            } else if (!Intrinsics.areEqual(this.result, state.result)) {
               return false;
            } else {
               return true;
            }
         }
      }

      @Override
      public final int describeContents() {
         return 0;
      }

      @Override
      public final ScannerContent getScannerContent() {
         return this.content;
      }

      @Override
      public final ScannerResult getScannerResult() {
         return this.result;
      }

      /**
       * Same formula as Running, so an Idle and a Running with equal fields hash alike, though
       * equals still tells them apart by type.
       */
      @Override
      public final int hashCode() {
         int hash = this.content.hashCode();
         return hash * 31 + this.result.hashCode();
      }

      @Override
      public final String toString() {
         return "Idle(scannerContent=" + this.content + ", scannerResult=" + this.result + ")";
      }

      @Override
      public final void writeToParcel(Parcel out, int flags) {
         Intrinsics.checkNotNullParameter(out, "out");
         out.writeParcelable(this.content, flags);
         out.writeParcelable(this.result, flags);
      }

      /**
       * Both arguments are required; Reset passes the current state's values, which each nested
       * variant holds non-null.
       */
      public Idle(ScannerContent scannerContent, ScannerResult scannerResult) {
         super(scannerContent, scannerResult, (DefaultConstructorMarker)null);
         Intrinsics.checkNotNullParameter(scannerContent, "scannerContent");
         Intrinsics.checkNotNullParameter(scannerResult, "scannerResult");
         this.content = scannerContent;
         this.result = scannerResult;
      }

      public static final class IdleCreator implements Parcelable.Creator {
         @Override
         public final ScannerViewState.Idle createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads content then result with this class's loader, mirroring writeToParcel.
            return new ScannerViewState.Idle((ScannerContent)parcel.readParcelable(ScannerViewState.Idle.class.getClassLoader()), (ScannerResult)parcel.readParcelable(ScannerViewState.Idle.class.getClassLoader()));
         }

         @Override
         public final ScannerViewState.Idle[] newArray(int size) {
            return new ScannerViewState.Idle[size];
         }
      }
   }
}
