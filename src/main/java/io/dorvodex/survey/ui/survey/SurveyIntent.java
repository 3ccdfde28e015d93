/*
 * Defines the intents the survey screen sends to SurveyViewModel, grouped into question intents,
 * load intents and a close intent, each implementing the Parcelable methods. Intents without data
 * are singletons. Their writeToParcel writes one int 1, and their creator reads and discards it
 * and returns the shared instance, so an unparcelled intent is the same object that was sent.
 * UpdateQuestionIntent and FetchIntent carry a value, compare equal by that value and parcel it so
 * their creators can build a new instance around it.
 */
package io.dorvodex.survey.ui.survey;

import app.dialog.ViewIntent;

import android.os.Parcel;
import android.os.Parcelable;

import survey.QuestionModel;
import survey.model.SurveyItem;

import kotlin.jvm.internal.Intrinsics;

public abstract class SurveyIntent implements ViewIntent {

    /**
     * Question intents are passed by SurveyViewModel to its view handler.
     */
    public static abstract class QuestionIntent extends SurveyIntent {
        public static final class DismissIntent extends QuestionIntent {
            /**
             * Android locates a Parcelable's creator through a static field named CREATOR, so this
             * field name must stay as it is.
             */
            public static final Parcelable.Creator<DismissIntent> CREATOR = new DismissIntentCreator();
            /**
             * The creator returns this object instead of building a new one, so a DismissIntent
             * read back from a parcel is identical to this instance.
             */
            public static final DismissIntent instance = new DismissIntent();

            @Override
            public final int describeContents() {
                // 0 means the parcelled form contains no file descriptors.
                return 0;
            }

            @Override
            public final void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                // The 1 carries no data; it is the single value createFromParcel consumes, which
                // keeps the write and read sides in step.
                out.writeInt(1);
            }

            public static final class DismissIntentCreator implements Parcelable.Creator<DismissIntent> {
                @Override // android.os.Parcelable.Creator
                public final DismissIntent createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Reads past the int written by writeToParcel, then hands back the singleton.
                    parcel.readInt();
                    return DismissIntent.instance;
                }

                @Override // android.os.Parcelable.Creator
                public final DismissIntent[] newArray(int size) {
                    // Typed array required by the Parcelable framework; its slots start out null.
                    return new DismissIntent[size];
                }
            }
        }

        public static final class ShowResultsIntent extends QuestionIntent {
            public static final Parcelable.Creator<ShowResultsIntent> CREATOR = new ShowResultsIntentCreator();
            /**
             * Shared instance that the creator below returns, so identity survives parcelling.
             */
            public static final ShowResultsIntent instance = new ShowResultsIntent();

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                // Writes only the one int, since this intent has no fields to save.
                out.writeInt(1);
            }

            public static final class ShowResultsIntentCreator implements Parcelable.Creator<ShowResultsIntent> {
                @Override // android.os.Parcelable.Creator
                public final ShowResultsIntent createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // The value read is ignored, so whatever int sits in that slot, the same
                    // instance comes back.
                    parcel.readInt();
                    return ShowResultsIntent.instance;
                }

                @Override // android.os.Parcelable.Creator
                public final ShowResultsIntent[] newArray(int size) {
                    return new ShowResultsIntent[size];
                }
            }
        }

        public static final class SkipIntent extends QuestionIntent {
            public static final Parcelable.Creator<SkipIntent> CREATOR = new SkipIntentCreator();
            /**
             * The single SkipIntent, also returned when one is read from a parcel.
             */
            public static final SkipIntent instance = new SkipIntent();

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                // One int is written so the creator has exactly one value to read back.
                out.writeInt(1);
            }

            public static final class SkipIntentCreator implements Parcelable.Creator<SkipIntent> {
                @Override // android.os.Parcelable.Creator
                public final SkipIntent createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Consumes the int so the parcel's read position moves past this intent.
                    parcel.readInt();
                    return SkipIntent.instance;
                }

                @Override // android.os.Parcelable.Creator
                public final SkipIntent[] newArray(int size) {
                    return new SkipIntent[size];
                }
            }
        }

        public static final class RetryIntent extends QuestionIntent {
            public static final Parcelable.Creator<RetryIntent> CREATOR = new RetryIntentCreator();
            /**
             * RetryIntent has no state, so this one instance stands for every retry.
             */
            public static final RetryIntent instance = new RetryIntent();

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                out.writeInt(1);
            }

            public static final class RetryIntentCreator implements Parcelable.Creator<RetryIntent> {
                @Override // android.os.Parcelable.Creator
                public final RetryIntent createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    // Skips the marker int and returns the existing instance instead of building a
                    // new one.
                    return RetryIntent.instance;
                }

                @Override // android.os.Parcelable.Creator
                public final RetryIntent[] newArray(int size) {
                    return new RetryIntent[size];
                }
            }
        }

        /**
         * Carries a whole QuestionModel, so unlike the singletons each instance is distinct and is
         * compared by value.
         */
        public static final class UpdateQuestionIntent extends QuestionIntent {
            public static final Parcelable.Creator<UpdateQuestionIntent> CREATOR = new UpdateQuestionIntentCreator();
            /**
             * Never null, because the constructor checks the argument before storing it.
             */
            public final QuestionModel questionModel;

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof UpdateQuestionIntent)) {
                    return false;
                }
                // Two intents are equal when their models are equal, which agrees with hashCode,
                // since that uses only the model's hash.
                return Intrinsics.areEqual(this.questionModel, ((UpdateQuestionIntent) other).questionModel);
            }

            @Override
            public final int hashCode() {
                return this.questionModel.hashCode();
            }

            @Override
            public final String toString() {
                return "UpdateQuestion(questionModel=" + this.questionModel + ")";
            }

            @Override
            public final void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                // Writes the model's fields inline with no class name, so createFromParcel must
                // read them back with QuestionModel.CREATOR in the same order.
                this.questionModel.writeToParcel(out, flags);
            }

            public UpdateQuestionIntent(QuestionModel questionModel) {
                super();
                // A null model fails here, before the field is assigned.
                Intrinsics.checkNotNullParameter(questionModel, "questionModel");
                this.questionModel = questionModel;
            }

            public static final class UpdateQuestionIntentCreator implements Parcelable.Creator<UpdateQuestionIntent> {
                @Override // android.os.Parcelable.Creator
                public final UpdateQuestionIntent createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Rebuilds the model from the inline fields written by writeToParcel and wraps
                    // it in a new intent.
                    return new UpdateQuestionIntent(QuestionModel.CREATOR.createFromParcel(parcel));
                }

                @Override // android.os.Parcelable.Creator
                public final UpdateQuestionIntent[] newArray(int size) {
                    return new UpdateQuestionIntent[size];
                }
            }
        }
    }

    /**
     * Load intents are forwarded by SurveyViewModel to its fetch handler.
     */
    public static abstract class LoadIntent extends SurveyIntent {
        public static final class FetchIntent extends LoadIntent {
            public static final Parcelable.Creator<FetchIntent> CREATOR = new FetchIntentCreator();
            /**
             * Identifies the survey to load; SurveyViewModel builds it from its uuid argument.
             */
            public final SurveyItem identifier;

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof FetchIntent)) {
                    return false;
                }
                // Equality and hashCode both depend only on identifier, so two fetches of the same
                // item compare equal.
                return Intrinsics.areEqual(this.identifier, ((FetchIntent) other).identifier);
            }

            @Override
            public final int hashCode() {
                return this.identifier.hashCode();
            }

            @Override
            public final String toString() {
                return "Fetch(identifier=" + this.identifier + ")";
            }

            @Override
            public final void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                // writeParcelable records the item's class name before its fields, which lets
                // readParcelable rebuild whichever SurveyItem subtype was stored.
                out.writeParcelable(this.identifier, flags);
            }

            public FetchIntent(SurveyItem identifier) {
                super();
                Intrinsics.checkNotNullParameter(identifier, "identifier");
                this.identifier = identifier;
            }

            public static final class FetchIntentCreator implements Parcelable.Creator<FetchIntent> {
                @Override // android.os.Parcelable.Creator
                public final FetchIntent createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // FetchIntent's class loader resolves the SurveyItem class named in the
                    // parcel. A null read would be rejected by the constructor's null check.
                    return new FetchIntent((SurveyItem) parcel.readParcelable(FetchIntent.class.getClassLoader()));
                }

                @Override // android.os.Parcelable.Creator
                public final FetchIntent[] newArray(int size) {
                    return new FetchIntent[size];
                }
            }
        }

        public static final class RefreshIntent extends LoadIntent {
            public static final Parcelable.Creator<RefreshIntent> CREATOR = new RefreshIntentCreator();
            /**
             * Singleton refresh request; unlike FetchIntent it names no survey item.
             */
            public static final RefreshIntent instance = new RefreshIntent();

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                // Only the marker int is written, since there is no identifier to save.
                out.writeInt(1);
            }

            public static final class RefreshIntentCreator implements Parcelable.Creator<RefreshIntent> {
                @Override // android.os.Parcelable.Creator
                public final RefreshIntent createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    // Returns the shared RefreshIntent after reading the marker.
                    return RefreshIntent.instance;
                }

                @Override // android.os.Parcelable.Creator
                public final RefreshIntent[] newArray(int size) {
                    return new RefreshIntent[size];
                }
            }
        }
    }

    /**
     * SurveyViewModel handles this intent itself by emitting an Exit effect instead of passing it
     * to either handler.
     */
    public static final class CloseIntent extends SurveyIntent {
        public static final Parcelable.Creator<CloseIntent> CREATOR = new CloseIntentCreator();
        /**
         * Single shared close intent, also what the creator returns.
         */
        public static final CloseIntent instance = new CloseIntent();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // One int, matching the single readInt in the creator.
            out.writeInt(1);
        }

        public static final class CloseIntentCreator implements Parcelable.Creator<CloseIntent> {
            @Override // android.os.Parcelable.Creator
            public final CloseIntent createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // Skips the marker int and returns the existing instance.
                return CloseIntent.instance;
            }

            @Override // android.os.Parcelable.Creator
            public final CloseIntent[] newArray(int size) {
                return new CloseIntent[size];
            }
        }
    }
}
