/*
 * Defines a closed set of dialog view states. Each state wraps a MultiPurposeContent and can be
 * turned into a result Bundle. The four content-carrying subclasses keep their own content field,
 * write only that content to a Parcel and rebuild from it. Their equality and hashing depend on
 * the content alone. The empty state is a singleton bound to MultiPurposeContent.EMPTY. getResult
 * chooses a branch from the runtime subclass and puts at most one ActionResult, taken from the
 * content's checkbox or action set, under the content's result key.
 */
package io.dorvodex.dialog.multipurpose;

import app.dialog.ViewState;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import androidx.core.os.BundleKt;
import kotlin.NoWhenBranchMatchedException;

import kotlin.Pair;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.dorvodex.core.ui.base.model.ActionResult;
import io.dorvodex.core.ui.base.model.MultiPurposeContent;

@Keep
public abstract class MultiPurposeViewState implements ViewState {
    /**
     * Content as given to the base constructors. The four content-carrying subclasses also hold
     * the same reference in their own field and override getContent, so only EmptyViewState reads
     * this field through getContent.
     */
    private final MultiPurposeContent content;

    // Bit 0 of defaults set means the content argument is replaced by the empty content.
    public MultiPurposeViewState(final MultiPurposeContent content, final int defaults, final DefaultConstructorMarker marker) {
        // Example: defaults = 1 uses MultiPurposeContent.EMPTY whatever content is passed,
        // defaults = 0 keeps the argument, and bits above bit 0 are ignored.
        this((defaults & 1) != 0 ? MultiPurposeContent.EMPTY : content, null);
    }

    /**
     * The one place the field is set; both public constructors end here.
     */
    private MultiPurposeViewState(final MultiPurposeContent content) {
        this.content = content;
    }

    /**
     * Every subclass shown calls this constructor and passes null for the marker, which is not
     * read.
     */
    public MultiPurposeViewState(final MultiPurposeContent content, final DefaultConstructorMarker marker) {
        this(content);
    }

    @NonNull
    public MultiPurposeContent getContent() {
        return content;
    }

    /**
     * Builds the result for the current state. The chosen entry is stored under the content's
     * result key. When there is no checkbox, no actions or no matching action, the result comes
     * from BundleKt.bundleOf() and has no entry under that key.
     */
    @NonNull
    public final Bundle getResult() {
        // Each branch either assigns result or throws, so result is always set before the return.
        Bundle result;

        // The branch order is by state type, and exactly one branch applies to any shown subclass.
        // A subclass outside these five reaches the NoWhenBranchMatchedException throw at the end.
        if (this instanceof CheckboxViewState) {
            result = BundleKt.bundleOf();

            // The checkbox is read through getContent, so a subclass override of getContent
            // decides which checkbox is used.
            final MultiPurposeContent.DialogCheckbox checkbox = getContent().getCheckbox();
            if (checkbox != null) {
                // The checkbox action runs on every call to getResult, with the current checked
                // flag, and its return value is wrapped in ActionResult. For example, a checked
                // box calls invoke(true).
                result = BundleKt.bundleOf(new Pair<>(
                        getContent().getResultKey(),
                        new ActionResult(checkbox.getAction().invoke(checkbox.isChecked()))
                ));
            }
        } else if (this instanceof NegativeViewState) {
            result = BundleKt.bundleOf();

            final MultiPurposeContent.DialogActions actions = getContent().getActions();
            if (actions != null) {
                // A negative state reports only the negative action of the action set, even when a
                // positive or default action is present.
                final Parcelable negativeAction = actions.getNegativeAction();
                if (negativeAction != null) {
                    result = BundleKt.bundleOf(new Pair<>(
                            getContent().getResultKey(),
                            new ActionResult(negativeAction)
                    ));
                }
            }
        } else if (this instanceof PositiveViewState) {
            result = BundleKt.bundleOf();

            final MultiPurposeContent.DialogActions actions = getContent().getActions();
            if (actions != null) {
                // A positive state reports only the positive action; the negative and default
                // actions are ignored.
                final Parcelable positiveAction = actions.getPositiveAction();
                if (positiveAction != null) {
                    result = BundleKt.bundleOf(new Pair<>(
                            getContent().getResultKey(),
                            new ActionResult(positiveAction)
                    ));
                }
            }
        } else if (this instanceof IdleViewState) {
            result = BundleKt.bundleOf();

            final MultiPurposeContent.DialogActions actions = getContent().getActions();
            if (actions != null) {
                // An idle state reports the default action, not the positive or negative one.
                final Parcelable defaultAction = actions.getDefaultAction();
                if (defaultAction != null) {
                    result = BundleKt.bundleOf(new Pair<>(
                            getContent().getResultKey(),
                            new ActionResult(defaultAction)
                    ));
                }
            }
        } else if (this instanceof EmptyViewState) {
            // The empty state never carries an action and always yields the result from BundleKt.bundleOf().
            result = BundleKt.bundleOf();
        } else {
            throw new NoWhenBranchMatchedException();
        }

        return result;
    }

    /**
     * State whose result comes from the content's checkbox. Its own content field is what
     * getContent, writeToParcel, equals, hashCode and toString all read.
     */
    public static final class CheckboxViewState extends MultiPurposeViewState {
        public static final Parcelable.Creator<CheckboxViewState> CREATOR = new Parcelable.Creator<CheckboxViewState>() {
            @Override
            @NonNull
            public CheckboxViewState createFromParcel(@NonNull final Parcel parcel) {
                // Reads back the single parcelable that writeToParcel writes, using this class's
                // loader to resolve the content class. Reads must stay in the same order as the
                // writes.
                return new CheckboxViewState(
                        parcel.readParcelable(CheckboxViewState.class.getClassLoader())
                );
            }

            @Override
            @NonNull
            public CheckboxViewState[] newArray(final int size) {
                return new CheckboxViewState[size];
            }
        };
        public final MultiPurposeContent content;

        public CheckboxViewState(@NonNull final MultiPurposeContent content) {
            super(content, null);
            // Set after super so that the base field and this field hold the same content.
            this.content = content;
        }

        @Override
        @NonNull
        public MultiPurposeContent getContent() {
            return content;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull final Parcel out, final int flags) {
            // The Parcel form is just the content. Any field added to the state must be written
            // here and read by CREATOR in the same order.
            out.writeParcelable(content, flags);
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof CheckboxViewState)) return false;

            final MultiPurposeContent otherContent = ((CheckboxViewState) other).content;
            // Two states are equal when Intrinsics.areEqual reports that their contents match. hashCode uses
            // content.hashCode(), so both depend only on the content.
            return Intrinsics.areEqual(content, otherContent);
        }

        @Override
        public int hashCode() {
            // Matches equals: two states with equal content give the same hash.
            return content.hashCode();
        }

        @Override
        @NonNull
        public String toString() {
            return "Checkbox(content=" + content + ")";
        }
    }

    /**
     * State whose result is the default action of the content's action set. Its parceling,
     * equality and hashing follow the same pattern as CheckboxViewState.
     */
    public static final class IdleViewState extends MultiPurposeViewState {
        public static final Parcelable.Creator<IdleViewState> CREATOR = new Parcelable.Creator<IdleViewState>() {
            @Override
            @NonNull
            public IdleViewState createFromParcel(@NonNull final Parcel parcel) {
                // Mirrors writeToParcel: one parcelable, resolved with this class's loader.
                return new IdleViewState(
                        parcel.readParcelable(IdleViewState.class.getClassLoader())
                );
            }

            @Override
            @NonNull
            public IdleViewState[] newArray(final int size) {
                return new IdleViewState[size];
            }
        };
        public final MultiPurposeContent content;

        public IdleViewState(@NonNull final MultiPurposeContent content) {
            super(content, null);
            this.content = content;
        }

        @Override
        @NonNull
        public MultiPurposeContent getContent() {
            return content;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull final Parcel out, final int flags) {
            // Only the content is written, in step with CREATOR above.
            out.writeParcelable(content, flags);
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof IdleViewState)) return false;

            final MultiPurposeContent otherContent = ((IdleViewState) other).content;
            return Intrinsics.areEqual(content, otherContent);
        }

        @Override
        public int hashCode() {
            return content.hashCode();
        }

        @Override
        @NonNull
        public String toString() {
            return "Idle(content=" + content + ")";
        }
    }

    /**
     * State whose result is the negative action. Its parceling, equality and hashing follow the
     * same content-only pattern.
     */
    public static final class NegativeViewState extends MultiPurposeViewState {
        public static final Parcelable.Creator<NegativeViewState> CREATOR = new Parcelable.Creator<NegativeViewState>() {
            @Override
            @NonNull
            public NegativeViewState createFromParcel(@NonNull final Parcel parcel) {
                // Reads the one parcelable written by writeToParcel.
                return new NegativeViewState(
                        parcel.readParcelable(NegativeViewState.class.getClassLoader())
                );
            }

            @Override
            @NonNull
            public NegativeViewState[] newArray(final int size) {
                return new NegativeViewState[size];
            }
        };
        public final MultiPurposeContent content;

        public NegativeViewState(@NonNull final MultiPurposeContent content) {
            super(content, null);
            this.content = content;
        }

        @Override
        @NonNull
        public MultiPurposeContent getContent() {
            return content;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull final Parcel out, final int flags) {
            out.writeParcelable(content, flags);
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof NegativeViewState)) return false;

            final MultiPurposeContent otherContent = ((NegativeViewState) other).content;
            return Intrinsics.areEqual(content, otherContent);
        }

        @Override
        public int hashCode() {
            return content.hashCode();
        }

        @Override
        @NonNull
        public String toString() {
            return "Negative(content=" + content + ")";
        }
    }

    /**
     * State whose result is the positive action. Its parceling, equality and hashing follow the
     * same content-only pattern.
     */
    public static final class PositiveViewState extends MultiPurposeViewState {
        public static final Parcelable.Creator<PositiveViewState> CREATOR = new Parcelable.Creator<PositiveViewState>() {
            @Override
            @NonNull
            public PositiveViewState createFromParcel(@NonNull final Parcel parcel) {
                // Reads the one parcelable written by writeToParcel.
                return new PositiveViewState(
                        parcel.readParcelable(PositiveViewState.class.getClassLoader())
                );
            }

            @Override
            @NonNull
            public PositiveViewState[] newArray(final int size) {
                return new PositiveViewState[size];
            }
        };
        public final MultiPurposeContent content;

        public PositiveViewState(@NonNull final MultiPurposeContent content) {
            super(content, null);
            this.content = content;
        }

        @Override
        @NonNull
        public MultiPurposeContent getContent() {
            return content;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull final Parcel out, final int flags) {
            out.writeParcelable(content, flags);
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof PositiveViewState)) return false;

            final MultiPurposeContent otherContent = ((PositiveViewState) other).content;
            return Intrinsics.areEqual(content, otherContent);
        }

        @Override
        public int hashCode() {
            return content.hashCode();
        }

        @Override
        @NonNull
        public String toString() {
            return "Positive(content=" + content + ")";
        }
    }

    /**
     * State with no content of its own: the constructor binds it to MultiPurposeContent.EMPTY. It
     * does not override equals, so instances compare by identity, and unparceling returns INSTANCE
     * so that a restored state is the shared object.
     */
    public static final class EmptyViewState extends MultiPurposeViewState {
        public static final Parcelable.Creator<EmptyViewState> CREATOR = new Parcelable.Creator<EmptyViewState>() {
            @Override
            @NonNull
            public EmptyViewState createFromParcel(@NonNull final Parcel parcel) {
                // Consumes the int written by writeToParcel so the parcel position stays in step;
                // its value is not checked.
                parcel.readInt();
                return INSTANCE;
            }

            @Override
            @NonNull
            public EmptyViewState[] newArray(final int size) {
                return new EmptyViewState[size];
            }
        };
        public static final EmptyViewState INSTANCE = new EmptyViewState();

        public EmptyViewState() {
            super(MultiPurposeContent.EMPTY, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull final Parcel out, final int flags) {
            // Writes one int that CREATOR reads and discards. No content is written because the
            // constructor always uses EMPTY.
            out.writeInt(1);
        }
    }
}
