/*
 * Defines the closed set of Parcelable intents for the camera screen, grouped into five abstract
 * families: action, error, result, state and save. Variants without data are singletons:
 * writeToParcel writes one int, and the creator reads that int back and returns the shared
 * instance. Variants with data write their fields in a fixed order, the creator reads them back in
 * that same order, and they define equals, hashCode and toString over those fields. Every
 * constructor that takes data rejects null, so a parcel that yields null fails when the intent is
 * rebuilt rather than later.
 */
package io.dorvodex.scanner.ui.camera;

import helpers.ParcelUtils;

import app.dialog.ViewIntent;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.oblara.documentscanner.model.DocumentScannerErrorModel;

import io.dorvodex.core.ui.buro.model.DocumentModel;
import io.dorvodex.scanner.ui.camera.model.CameraError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import scanner.ScannerContent;
import scanner.ScannerResult;

import kotlin.jvm.internal.Intrinsics;

/**
 * Unparceling finds each CREATOR field by reflection, so it must survive code shrinking under its
 * exact name; this annotation asks shrinking tools to keep the class.
 */
@Keep
public abstract class CameraViewIntent implements ViewIntent {

    /**
     * With the root constructor private, only the classes nested in this file can extend it, so
     * code that handles intents can rely on the variants defined here being the full set.
     */
    private CameraViewIntent() {
    }

    /**
     * Holds two intents without data, Confirm and Dismiss, both built on the singleton pattern.
     */
    public static abstract class ActionIntent extends CameraViewIntent {

        public static final class Confirm extends ActionIntent {

            /**
             * None of the singleton variants overrides equals, so equality is identity; the
             * creator returns this same object, so an intent read back from a parcel still equals
             * Confirm.instance.
             */
            public static final Confirm instance = new Confirm();

            /**
             * The platform requires a public static field named CREATOR. Static fields initialize
             * in source order, so instance is already set when the creator is built and later
             * returns it.
             */
            public static final Parcelable.Creator<Confirm> CREATOR = new ConfirmCreator();

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
                // Fails at once, naming the parameter "out", when no parcel is supplied.
                Intrinsics.checkNotNullParameter(parcel, "out");
                // The int carries no data and the creator discards it; writer and reader must
                // still agree on exactly one int, or whatever follows in the same parcel is read
                // out of position.
                parcel.writeInt(1);
            }

            @Override
            public int describeContents() {
                // Zero means the flattened form contains no file descriptors.
                return 0;
            }

            public static final class ConfirmCreator
                    implements Parcelable.Creator<Confirm> {
                @Override
                public final Confirm createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Consumes the int written by writeToParcel; leaving it unread would shift
                    // every later read from the same parcel by one int.
                    parcel.readInt();
                    // Returning the shared object instead of a new one keeps identity comparisons
                    // against instance valid after a parcel round trip.
                    return instance;
                }

                /**
                 * Parcelable.Creator contract: returns a typed array of the requested size with
                 * every slot null, used when arrays of this type are read from a parcel.
                 */
                public final Confirm[] newArray(int i) {
                    return new Confirm[i];
                }
            }

        }

        /**
         * Same singleton layout as Confirm: one int written, one int read and discarded, the
         * shared instance returned.
         */
        public static final class Dismiss extends ActionIntent {

            public static final Dismiss instance = new Dismiss();

            public static final Parcelable.Creator<Dismiss> CREATOR = new DismissCreator();

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
                Intrinsics.checkNotNullParameter(parcel, "out");
                parcel.writeInt(1);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final class DismissCreator
                    implements Parcelable.Creator<Dismiss> {
                @Override
                public final Dismiss createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return instance;
                }

                public final Dismiss[] newArray(int i) {
                    return new Dismiss[i];
                }
            }

        }

    }

    /**
     * Holds the intents for the error state: five singletons (Retry, Back, Close, Reset, Finish)
     * and Error, the only one here that carries data.
     */
    public static abstract class ErrorIntent extends CameraViewIntent {

        public static final class Retry extends ErrorIntent {

            /**
             * Shared singleton, compared by identity like Confirm.instance.
             */
            public static final Retry instance = new Retry();

            public static final Parcelable.Creator<Retry> CREATOR = new Retry.RetryCreator();


            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
                Intrinsics.checkNotNullParameter(parcel, "out");
                parcel.writeInt(1);
            }

            public static final class RetryCreator implements Parcelable.Creator<Retry> {
                public final Retry createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return Retry.instance;
                }

                public final Retry[] newArray(int size) {
                    return new Retry[size];
                }
            }

        }

        /**
         * Singleton with the same one-int parcel layout as Retry.
         */
        public static final class Back extends ErrorIntent {

            public static final Back instance = new Back();

            public static final Parcelable.Creator<Back> CREATOR = new Back.BackCreator();

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
                Intrinsics.checkNotNullParameter(parcel, "out");
                parcel.writeInt(1);
            }

            public static final class BackCreator implements Parcelable.Creator<Back> {
                public final Back createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return Back.instance;
                }

                public final Back[] newArray(int size) {
                    return new Back[size];
                }
            }

        }

        /**
         * Singleton with the same one-int parcel layout as Retry.
         */
        public static final class Close extends ErrorIntent {

            public static final Close instance = new Close();

            public static final Parcelable.Creator<Close> CREATOR = new CloseCreator();

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
                Intrinsics.checkNotNullParameter(parcel, "out");
                parcel.writeInt(1);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final class CloseCreator
                    implements Parcelable.Creator<Close> {
                @Override
                public final Close createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return instance;
                }

                @Override
                public final Close[] newArray(int size) {
                    return new Close[size];
                }
            }

        }

        /**
         * Value-style intent that wraps a CameraError; two instances are equal when their wrapped
         * errors are equal.
         */
        public static final class Error extends ErrorIntent {

            /**
             * Never null after construction, so equals, hashCode and toString can use it without
             * checks.
             */
            public final CameraError error;

            public static final Parcelable.Creator<Error> CREATOR = new ErrorCreator();

            public Error(CameraError error) {
                super();
                // The same check runs when ErrorCreator rebuilds the intent, so a parcel that
                // holds null for the error fails here.
                Intrinsics.checkNotNullParameter(error, "error");
                this.error = error;
            }

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
                Intrinsics.checkNotNullParameter(parcel, "out");
                // writeParcelable stores the value's class name and then its contents, which lets
                // readParcelable in the creator rebuild the right class; the flags are passed down
                // to the nested write.
                parcel.writeParcelable(this.error, flags);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof Error)) return false;
                Error errorIntent = (Error) o;
                // areEqual compares with equals and treats null safely, so two Error intents
                // holding separate but equal CameraError objects are equal, unlike the
                // identity-compared singletons.
                return Intrinsics.areEqual(error, errorIntent.error);
            }

            @Override
            public int hashCode() {
                // Matches equals: equal errors give equal hashes; error is known to be non-null.
                return error.hashCode();
            }

            @Override
            public String toString() {
                return "Error(error=" + error + ")";
            }

            public static final class ErrorCreator implements Parcelable.Creator<Error> {

                public final Error createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Error's class loader is used to find the CameraError class named in the
                    // parcel; a null result is rejected by the constructor.
                    return new Error((CameraError) parcel.readParcelable(Error.class.getClassLoader()));
                }

                public final Error[] newArray(int i) {
                    return new Error[i];
                }

            }

        }

        /**
         * Singleton with the same one-int layout as Retry: the creator discards the int and
         * returns instance.
         */
        public static final class Reset extends ErrorIntent {

            public static final Reset instance = new Reset();

            public static final Parcelable.Creator<Reset> CREATOR = new ResetCreator();

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
                Intrinsics.checkNotNullParameter(parcel, "out");
                parcel.writeInt(1);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final class ResetCreator
                    implements Parcelable.Creator<Reset> {
                @Override
                public final Reset createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return instance;
                }

                @Override
                public final Reset[] newArray(int size) {
                    return new Reset[size];
                }
            }

        }

        /**
         * Singleton with the same one-int layout; the creator discards the int and returns
         * instance.
         */
        public static final class Finish extends ErrorIntent {

            public static final Finish instance = new Finish();

            public static final Parcelable.Creator<Finish> CREATOR = new FinishCreator();

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
                Intrinsics.checkNotNullParameter(parcel, "out");
                parcel.writeInt(1);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final class FinishCreator
                    implements Parcelable.Creator<Finish> {
                @Override
                public final Finish createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return instance;
                }

                @Override
                public final Finish[] newArray(int size) {
                    return new Finish[size];
                }
            }

        }

    }

    /**
     * Holds the outcomes of a scan: the Empty singleton and three wrappers, around a
     * ScannerResult, a ScannerContent and a DocumentScannerErrorModel.
     */
    public static abstract class ResultIntent extends CameraViewIntent {

        public static final class Empty extends ResultIntent {

            /**
             * Shared instance; Empty has no data, so comparisons rely on identity.
             */
            public static final Empty instance = new Empty();

            public static final Parcelable.Creator<Empty> CREATOR =
                    new EmptyCreator();


            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
                Intrinsics.checkNotNullParameter(parcel, "out");
                parcel.writeInt(1);
            }

            /**
             * Reads and discards the single int written by writeToParcel, then returns the shared
             * Empty instance.
             */
            public static final class EmptyCreator implements Parcelable.Creator<Empty> {
                public final Empty createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return instance;
                }

                public final Empty[] newArray(int size) {
                    return new Empty[size];
                }
            }

        }

        /**
         * Wraps a ScannerResult, with equality taken from that value.
         */
        public static final class Result extends ResultIntent {

            public final ScannerResult result;

            public static final Parcelable.Creator<Result> CREATOR =
                    new ResultCreator();

            public Result(ScannerResult result) {
                super();
                Intrinsics.checkNotNullParameter(result, "result");
                this.result = result;
            }

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
                Intrinsics.checkNotNullParameter(parcel, "out");
                // The result is written as a parcelable with its class name, so ResultCreator can
                // rebuild it with readParcelable.
                parcel.writeParcelable(this.result, flags);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof Result)) return false;
                Result that = (Result) o;
                // Two Result intents are equal when their ScannerResult values are equal by
                // equals.
                return Intrinsics.areEqual(result, that.result);
            }

            @Override
            public int hashCode() {
                // Delegates to the non-null result, which keeps it consistent with equals.
                return result.hashCode();
            }

            @Override
            public String toString() {
                return "Result(result=" + result + ")";
            }

            public static final class ResultCreator implements Parcelable.Creator<Result> {


                public final Result createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Resolves the ScannerResult class with Result's class loader; a null read
                    // fails the constructor's check.
                    return new Result((ScannerResult) parcel.readParcelable(Result.class.getClassLoader()));
                }

                public final Result[] newArray(int i) {
                    return new Result[i];
                }

            }

        }

        /**
         * Same shape as Result, but wraps a ScannerContent.
         */
        public static final class Content extends ResultIntent {
            public final ScannerContent content;

            public final static Parcelable.Creator<Content> CREATOR = new ContentCreator();

            public Content(ScannerContent content) {
                super();
                Intrinsics.checkNotNullParameter(content, "content");
                this.content = content;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
                Intrinsics.checkNotNullParameter(parcel, "out");
                // Written with its class name so ContentCreator can restore the exact class.
                parcel.writeParcelable(this.content, flags);
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof Content)) return false;
                Content that = (Content) o;
                // Equality follows ScannerContent.equals, so separate but equal contents compare
                // equal.
                return Intrinsics.areEqual(content, that.content);
            }

            @Override
            public int hashCode() {
                return content.hashCode();
            }

            @Override
            public String toString() {
                return "Content(content=" + content + ")";
            }

            public static final class ContentCreator implements Parcelable.Creator<Content> {


                public final Content createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Reads the single parcelable written by writeToParcel; a null value fails the
                    // constructor's check.
                    return new Content((ScannerContent) parcel.readParcelable(Content.class.getClassLoader()));
                }

                public final Content[] newArray(int i) {
                    return new Content[i];
                }

            }

        }

        /**
         * Wraps the scanner's error model; the field is non-null and drives equality.
         */
        public static final class ScannerError extends ResultIntent {

            public final DocumentScannerErrorModel error;

            public static final Parcelable.Creator<ScannerError> CREATOR = new ScannerErrorCreator();


            public ScannerError(DocumentScannerErrorModel error) {
                super();
                Intrinsics.checkNotNullParameter(error, "error");
                this.error = error;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
                Intrinsics.checkNotNullParameter(parcel, "out");
                // The only field, written as a parcelable so ScannerErrorCreator can read it back
                // with readParcelable.
                parcel.writeParcelable(this.error, flags);
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof ScannerError)) return false;
                ScannerError that = (ScannerError) o;
                // Equal when both wrap error models that are equal by equals.
                return Intrinsics.areEqual(error, that.error);
            }

            @Override
            public int hashCode() {
                return error.hashCode();
            }

            @Override
            public String toString() {
                return "ScannerError(error=" + error + ")";
            }

            public static final class ScannerErrorCreator implements Parcelable.Creator<ScannerError> {


                public final ScannerError createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Uses ScannerError's class loader to resolve the model class; a null read is
                    // rejected by the constructor.
                    return new ScannerError((DocumentScannerErrorModel) parcel.readParcelable(ScannerError.class.getClassLoader()));
                }

                public final ScannerError[] newArray(int i) {
                    return new ScannerError[i];
                }

            }

        }

    }

    /**
     * Holds four singletons, Done, Idle, Loading and Ready, each written as one int and read back
     * as its shared instance.
     */
    public static abstract class StateIntent extends CameraViewIntent {

        /**
         * Singleton, compared by identity.
         */
        public static final class Done extends StateIntent {

            public static final Done instance = new Done();

            public static final Parcelable.Creator<Done> CREATOR = new DoneCreator();

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
                Intrinsics.checkNotNullParameter(parcel, "out");
                parcel.writeInt(1);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final class DoneCreator
                    implements Parcelable.Creator<Done> {
                public final Done createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return instance;
                }

                @Override
                public final Done[] newArray(int size) {
                    return new Done[size];
                }
            }

        }

        /**
         * Singleton with the same one-int parcel layout as Done.
         */
        public static final class Idle extends StateIntent {

            public static final Idle instance = new Idle();

            public static final Parcelable.Creator<Idle> CREATOR = new IdleCreator();

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
                Intrinsics.checkNotNullParameter(parcel, "out");
                parcel.writeInt(1);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final class IdleCreator
                    implements Parcelable.Creator<Idle> {
                @Override
                public final Idle createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return instance;
                }

                @Override
                public final Idle[] newArray(int i) {
                    return new Idle[i];
                }
            }

        }

        /**
         * Singleton with the same one-int parcel layout as Done.
         */
        public static final class Loading extends StateIntent {

            public static final Loading instance = new Loading();

            public static final Parcelable.Creator<Loading> CREATOR = new LoadingCreator();

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
                Intrinsics.checkNotNullParameter(parcel, "out");
                parcel.writeInt(1);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final class LoadingCreator
                    implements Parcelable.Creator<Loading> {
                @Override
                public final Loading createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return instance;
                }

                @Override
                public final Loading[] newArray(int size) {
                    return new Loading[size];
                }
            }

        }

        /**
         * Singleton with the same one-int parcel layout as Done.
         */
        public static final class Ready extends StateIntent {

            public static final Ready instance = new Ready();

            public static final Parcelable.Creator<Ready> CREATOR = new ReadyCreator();

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
                Intrinsics.checkNotNullParameter(parcel, "out");
                parcel.writeInt(1);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final class ReadyCreator
                    implements Parcelable.Creator<Ready> {
                @Override
                public final Ready createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return instance;
                }

                @Override
                public final Ready[] newArray(int size) {
                    return new Ready[size];
                }
            }

        }

    }

    /**
     * Holds Save, which carries a document and a list of Uris; UploadObjective, which carries two
     * strings; and the Cancel singleton.
     */
    public static abstract class SaveIntent extends CameraViewIntent {

        public static final class Save extends SaveIntent {

            public final DocumentModel document;

            /**
             * Kept as the caller's list object, so changes the caller makes to it later also
             * change this intent's equals, hashCode and toString.
             */
            public final List<Uri> galleryContent;

            public static final Parcelable.Creator<Save> CREATOR = new Save.SaveCreator();

            public Save(DocumentModel document, List<? extends Uri> galleryContent) {
                super();
                Intrinsics.checkNotNullParameter(document, "document");
                Intrinsics.checkNotNullParameter(galleryContent, "galleryContent");
                this.document = document;
                // An unchecked cast is enough because a List of any Uri subtype can only hand out
                // Uri elements; the list is stored as given.
                this.galleryContent = (List<Uri>) galleryContent;
            }

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
                Intrinsics.checkNotNullParameter(parcel, "out");
                // The document goes first; SaveCreator reads the document before the list, so the
                // two must keep this order.
                parcel.writeParcelable(this.document, flags);
                // SaveCreator expects one int count right after the document, then that many Uri
                // parcelables, so whatever writeList puts into the parcel must fit that layout;
                // the returned iterator walks galleryContent.
                Iterator iterator = ParcelUtils.writeList(galleryContent, parcel);

                while (iterator.hasNext()) {
                    // Each Uri is written with its class name, matching readParcelable in the
                    // creator. With two Uris the parcel holds: the document, the count 2, the
                    // first Uri, then the second Uri.
                    parcel.writeParcelable((Parcelable) iterator.next(), flags);
                }

            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof Save)) return false;
                Save that = (Save) o;
                // Both fields must match. List equality compares element by element in order, so
                // the same Uris in a different order give unequal intents.
                return Intrinsics.areEqual(document, that.document) &&
                        Intrinsics.areEqual(galleryContent, that.galleryContent);
            }

            @Override
            public int hashCode() {
                int result = document.hashCode();
                // Standard 31-based mixing of the two hashes: a document hash of 7 and a list hash
                // of 3 give 31 * 7 + 3 = 220.
                result = 31 * result + galleryContent.hashCode();
                return result;
            }

            @Override
            public String toString() {
                return "Save(document=" + document + ", galleryContent=" + galleryContent + ")";
            }

            public static final class SaveCreator
                    implements Parcelable.Creator<Save> {
                public final Save createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    DocumentModel document = (DocumentModel) parcel.readParcelable(Save.class.getClassLoader());
                    // The element count comes right after the document, matching the write order
                    // in writeToParcel.
                    int size = parcel.readInt();
                    // The count is used as the initial capacity; a negative count makes the
                    // ArrayList constructor throw before any element is read.
                    List<Uri> galleryContent = new ArrayList(size);
                    int index = 0;

                    // Runs exactly size times; a count of 0 reads nothing and leaves an empty
                    // list.
                    while (index != size) {
                        ++index;
                        // Each element is read with Save's class loader, in the order it was
                        // written.
                        Uri uri = (Uri) parcel.readParcelable(Save.class.getClassLoader());
                        galleryContent.add(uri);
                    }

                    // The constructor checks both values again, so a document read back as null
                    // fails here.
                    return new Save(document, galleryContent);
                }

                @Override
                public final Save[] newArray(int size) {
                    return new Save[size];
                }
            }

        }

        /**
         * Value-style intent that carries a document id and a uuid string; both are non-null and
         * both take part in equality.
         */
        public static final class UploadObjective extends SaveIntent {

            public final String documentId;

            public final String uuid;

            public UploadObjective(String documentId, String uuid) {
                super();
                Intrinsics.checkNotNullParameter(documentId, "documentId");
                Intrinsics.checkNotNullParameter(uuid, "uuid");
                this.documentId = documentId;
                this.uuid = uuid;
            }

            /**
             * Declared after the constructor, but as a static field it is still ready before any
             * parcel is read through it.
             */
            public static final Parcelable.Creator<SaveIntent.UploadObjective> CREATOR = new SaveIntent.UploadObjective.UploadObjectiveCreator();

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
                Intrinsics.checkNotNullParameter(parcel, "out");
                // documentId is written before uuid; the creator relies on this order.
                parcel.writeString(this.documentId);
                parcel.writeString(this.uuid);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof SaveIntent.UploadObjective)) return false;
                UploadObjective that = (UploadObjective) o;
                return Intrinsics.areEqual(documentId, that.documentId) &&
                        Intrinsics.areEqual(uuid, that.uuid);
            }

            @Override
            public int hashCode() {
                // Same 31-based mixing as Save.hashCode: string hashes of 2 and 5 give 31 * 2 + 5
                // = 67.
                int result = documentId.hashCode();
                result = 31 * result + uuid.hashCode();
                return result;
            }

            @Override
            public String toString() {
                return "UploadObjective(documentId=" + documentId + ", uuid=" + uuid + ")";
            }

            public static final class UploadObjectiveCreator
                    implements Parcelable.Creator<SaveIntent.UploadObjective> {
                public final SaveIntent.UploadObjective createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Java evaluates arguments from left to right, so the first readString becomes
                    // documentId and the second becomes uuid, matching the write order; a null
                    // string fails the constructor's check.
                    return new SaveIntent.UploadObjective(parcel.readString(), parcel.readString());
                }

                @Override
                public final SaveIntent.UploadObjective[] newArray(int i) {
                    return new SaveIntent.UploadObjective[i];
                }
            }

        }

        /**
         * Singleton with no data, using the same one-int layout as the other singletons.
         */
        public static final class Cancel extends SaveIntent {

            public static final Cancel instance = new Cancel();

            public static final Parcelable.Creator<Cancel> CREATOR = new SaveIntent.Cancel.CancelCreator();

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
                Intrinsics.checkNotNullParameter(parcel, "out");
                parcel.writeInt(1);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final class CancelCreator
                    implements Parcelable.Creator<SaveIntent.Cancel> {
                @Override
                public final SaveIntent.Cancel createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Discards the int written by writeToParcel so later reads from the parcel
                    // stay aligned.
                    parcel.readInt();
                    // Returns the shared Cancel object, so it still compares equal to instance by
                    // identity.
                    return instance;
                }

                @Override
                public final SaveIntent.Cancel[] newArray(int i) {
                    return new SaveIntent.Cancel[i];
                }
            }

        }

    }

}
