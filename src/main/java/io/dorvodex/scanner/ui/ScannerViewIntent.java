/*
 * Defines the commands the scanner UI sends to ScannerViewModel.handleIntent: add finished files
 * to the gallery, update the scanner result, compress the captured images, or reset. Each subclass
 * writes itself to a Parcel and is rebuilt by its CREATOR, whose reads must follow exactly the
 * order of the writes. The three data-carrying subclasses compare and hash every field, so two
 * intents with the same contents are interchangeable in equality checks and hash-based
 * collections.
 */
package io.dorvodex.scanner.ui;

import app.dialog.ViewIntent;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.oblara.documentscanner.ui.DocumentScanner;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import scanner.ScannerResult;

@Keep
public abstract class ScannerViewIntent
    implements ViewIntent {

    private ScannerViewIntent() {}

    /**
     * Subclasses call this with null; the marker only tells it apart from the private no-argument
     * constructor.
     */
    public ScannerViewIntent(DefaultConstructorMarker constructorMarker) {
        this();
    }


    /**
     * Carries the three files produced for one scanned page; any of them may be null, and the
     * no-argument constructor makes all three null.
     */
    public static final class AddToGallery extends ScannerViewIntent {
        public final File originalImageFile;
        public final File croppedImageFile;
        public final File transformedImageFile;

        public AddToGallery(File originalImageFile, File croppedImageFile, File transformedImageFile) {
            super((DefaultConstructorMarker)null);
            this.originalImageFile = originalImageFile;
            this.croppedImageFile = croppedImageFile;
            this.transformedImageFile = transformedImageFile;
        }

        public AddToGallery() {
            this((File)null, (File)null, (File)null);
        }

        public String toString() {
            return "AddToGallery(originalImageFile=" + this.originalImageFile + ", croppedImageFile=" + this.croppedImageFile + ", transformedImageFile=" + this.transformedImageFile + ")";
        }

        /**
         * Works out to 961·original + 31·cropped + transformed, with a null counting as 0;
         * all-null fields hash to 0, and only a cropped file of hash 2 gives 62.
         */
        public int hashCode() {
            int result = 0;
            File original = this.originalImageFile;
            result = (result * 31 + (original != null ? original.hashCode() : 0)) * 31;
            File cropped = this.croppedImageFile;
            result = (result + (cropped != null ? cropped.hashCode() : 0)) * 31;
            File transformed = this.transformedImageFile;
            result += transformed != null ? transformed.hashCode() : 0;
            return result;
        }

        /**
         * 0 because no file descriptors are written into the parcel.
         */
        public int describeContents() {
            return 0;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ScannerViewIntent.AddToGallery) {
                    ScannerViewIntent.AddToGallery that = (ScannerViewIntent.AddToGallery)other;
                    // True only when all three files match, where two nulls count as equal.
                    if (Intrinsics.areEqual(this.originalImageFile, that.originalImageFile) && Intrinsics.areEqual(this.croppedImageFile, that.croppedImageFile) && Intrinsics.areEqual(this.transformedImageFile, that.transformedImageFile)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * Files travel as Serializable in original, cropped, transformed order; reordering either
         * side here or in the Creator would swap the files.
         */
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeSerializable(this.originalImageFile);
            out.writeSerializable(this.croppedImageFile);
            out.writeSerializable(this.transformedImageFile);
        }

        public static final class AddToGalleryCreator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");

                // The three reads follow the write order; a file written as null reads back as
                // null.
                return new  ScannerViewIntent.AddToGallery((File)parcel.readSerializable(), (File)parcel.readSerializable(), (File)parcel.readSerializable());
            }

            @Override
            public Object[] newArray(int size) {
                // Array factory the Parcel API uses for typed arrays of this class.
                return new ScannerViewIntent.AddToGallery[size];
            }
        }

        /**
         * The Parcelable machinery looks this field up by name to rebuild instances.
         */
        public static final Parcelable.Creator<ScannerViewIntent.AddToGallery> CREATOR = new AddToGalleryCreator();
    }

    /**
     * Wraps the scanner result for the view model; a null result is refused at construction.
     */
    public static final class UpdateScannerResult extends ScannerViewIntent {
        public final ScannerResult result;

        public UpdateScannerResult(ScannerResult result) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(result, "result");
            this.result = result;
        }

        public String toString() {
            return "UpdateScannerResult(result=" + this.result + ")";
        }

        public int hashCode() {
            // Delegates to the result so equal results hash alike, matching equals.
            return this.result.hashCode();
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ScannerViewIntent.UpdateScannerResult)) {
                return false;
            } else {
                ScannerViewIntent.UpdateScannerResult that = (ScannerViewIntent.UpdateScannerResult)other;
                return Intrinsics.areEqual(this.result, that.result);
            }
        }

        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.result, flags);
        }

        public static final class UpdateScannerResultCreator implements Parcelable.Creator {
            @Override
            public ScannerViewIntent.UpdateScannerResult createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Uses this class's loader to resolve the concrete ScannerResult type; a null read
                // fails the constructor's null check.
                return new ScannerViewIntent.UpdateScannerResult((ScannerResult)parcel.readParcelable(ScannerViewIntent.UpdateScannerResult.class.getClassLoader()));
            }

            @Override
            public ScannerViewIntent.UpdateScannerResult[] newArray(int size) {
                return new ScannerViewIntent.UpdateScannerResult[size];
            }
        }

        public static final Parcelable.Creator<ScannerViewIntent.UpdateScannerResult> CREATOR = new UpdateScannerResultCreator();
    }

    /**
     * Bundles what compression needs: the scanner configuration, which must be non-null, the
     * original file, and the cropped and transformed bitmaps, any of which may be null.
     */
    public static final class CompressFile extends ScannerViewIntent {
        public final DocumentScanner.Configuration configuration;
        public final File originalImageFile;
        public final Bitmap croppedImage;
        public final Bitmap transformedImage;

        public CompressFile(DocumentScanner.Configuration configuration, File originalImageFile, Bitmap croppedImage, Bitmap transformedImage) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(configuration, "configuration");
            this.configuration = configuration;
            this.originalImageFile = originalImageFile;
            this.croppedImage = croppedImage;
            this.transformedImage = transformedImage;
        }

        public String toString() {
            return "CompressFile(configuration=" + this.configuration + ", originalImageFile=" + this.originalImageFile + ", croppedImage=" + this.croppedImage + ", transformedImage=" + this.transformedImage + ")";
        }

        /**
         * Weights the fields by powers of 31: 29791·configuration + 961·original + 31·cropped +
         * transformed, with nulls as 0; only a transformed bitmap of hash 5 gives 5.
         */
        public int hashCode() {
            int result = 0;
            DocumentScanner.Configuration config = this.configuration;
            result = (result * 31 + (config != null ? config.hashCode() : 0)) * 31;
            File original = this.originalImageFile;
            result = (result + (original != null ? original.hashCode() : 0)) * 31;
            Bitmap cropped = this.croppedImage;
            result = (result + (cropped != null ? cropped.hashCode() : 0)) * 31;
            Bitmap transformed = this.transformedImage;
            result += transformed != null ? transformed.hashCode() : 0;
            return result;
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Compares configuration, original file and both bitmaps in that order, returning false at
         * the first difference.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ScannerViewIntent.CompressFile)) {
                return false;
            } else {
                ScannerViewIntent.CompressFile that = (ScannerViewIntent.CompressFile)other;
                if (!Intrinsics.areEqual(this.configuration, that.configuration)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.originalImageFile, that.originalImageFile)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.croppedImage, that.croppedImage)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.transformedImage, that.transformedImage);
                }
            }
        }

        /**
         * Order is configuration, original file, cropped bitmap, transformed bitmap; the Creator
         * reads in the same sequence, with Parcelable and Serializable reads matching these
         * writes.
         */
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(this.configuration, flags);
            out.writeSerializable(this.originalImageFile);
            out.writeParcelable(this.croppedImage, flags);
            out.writeParcelable(this.transformedImage, flags);
        }

        public static final class CompressFileCreator implements Parcelable.Creator {
            @Override
            public ScannerViewIntent.CompressFile createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Each parcelable read uses this class's loader so configuration and bitmap types
                // resolve; a null configuration fails the constructor check.
                return new ScannerViewIntent.CompressFile((DocumentScanner.Configuration)parcel.readParcelable(ScannerViewIntent.CompressFile.class.getClassLoader()), (File)parcel.readSerializable(), (Bitmap)parcel.readParcelable(ScannerViewIntent.CompressFile.class.getClassLoader()), (Bitmap)parcel.readParcelable(ScannerViewIntent.CompressFile.class.getClassLoader()));
            }

            @Override
            public ScannerViewIntent.CompressFile[] newArray(int size) {
                return new ScannerViewIntent.CompressFile[size];
            }
        }

        public static final Parcelable.Creator<ScannerViewIntent.CompressFile> CREATOR = new CompressFileCreator();
    }

    /**
     * Has no fields; the code here reaches it through the shared INSTANCE.
     */
    public static final class Reset extends ScannerViewIntent {
        public static final ScannerViewIntent.Reset INSTANCE = new ScannerViewIntent.Reset();

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Writes one placeholder int, which createFromParcel reads and discards so later
            // values in the same parcel stay aligned.
            out.writeInt(1);
        }

        public static final class ResetCreator implements Parcelable.Creator {
            @Override
            public ScannerViewIntent.Reset createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // Every unparcelled Reset becomes the shared singleton rather than a new object.
                return ScannerViewIntent.Reset.INSTANCE;
            }

            @Override
            public ScannerViewIntent.Reset[] newArray(int size) {
                return new ScannerViewIntent.Reset[size];
            }
        }

        public Reset() {
            super((DefaultConstructorMarker)null);
        }

        public static final Parcelable.Creator<ScannerViewIntent.Reset> CREATOR = new ResetCreator();
    }
}
