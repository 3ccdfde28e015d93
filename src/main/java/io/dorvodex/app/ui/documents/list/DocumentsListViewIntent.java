/*
 * Defines the closed set of user intents that a documents list screen can raise, as a tree of
 * parcelable value classes under one abstract root. Document-specific actions each carry a
 * DocumentModel, or, for editing content, a content URI string and a name. Query, refresh,
 * search-mode and selection intents carry a query string or nothing. Every concrete class writes
 * its payload to a Parcel and has a CREATOR that reads the same fields back in the same order.
 * Payload-free intents are singletons: they write a placeholder int 1 and read back the shared
 * INSTANCE, so a parcel round trip keeps identity.
 */
package io.dorvodex.app.ui.documents.list;

import app.dialog.ViewIntent;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import io.dorvodex.core.ui.buro.model.DocumentModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import helpers.HashCombiner;

/**
 * Root of the intent hierarchy. The only no-argument constructor is private, so new subtypes
 * outside this file must go through the public marker constructor at the bottom; every nested
 * group here calls it with super(null).
 */
@Keep
public abstract class DocumentsListViewIntent implements ViewIntent {

    /**
     * Groups intents that act on a single document or its content. Each concrete subclass is
     * final, and equality checks its exact class, so two different action kinds on the same
     * document are never equal.
     */
    public abstract static class DocumentAction extends DocumentsListViewIntent {
        /**
         * Carries the document to be viewed; equality, hash and parceling all depend on that one
         * field.
         */
        public final static class ViewAction extends DocumentAction {
            /**
             * Rebuilds a ViewAction from a Parcel by reading back the single Parcelable that
             * writeToParcel wrote, so the read here must stay in step with that write.
             */
            public final static Parcelable.Creator<ViewAction> CREATOR = new Parcelable.Creator<ViewAction>() {
                @Override
                public final ViewAction createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // The class loader of this action class is passed so the parcel can resolve
                    // the DocumentModel class when unmarshalling. If the parcel yields null, the
                    // constructor's null check throws a NullPointerException rather than creating
                    // an action with no document.
                    return new ViewAction((DocumentModel) parcel.readParcelable(ViewAction.class.getClassLoader()));
                }

                @Override
                public final ViewAction[] newArray(int size) {
                    return new ViewAction[size];
                }
            };
            /**
             * Never null after construction, because the constructor rejects null; equals,
             * hashCode and toString rely on this without checking it again.
             */
            public final DocumentModel document;

            public ViewAction(DocumentModel document) {
                // Kotlin's runtime check throws a NullPointerException naming the parameter when
                // document is null. This guards Java callers and the CREATOR path alike.
                Intrinsics.checkNotNullParameter(document, "document");
                this.document = document;
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final boolean equals(Object other) {
                // The identity check is a shortcut; the instanceof test after it also rejects
                // null, because instanceof is false for null.
                if (this == other) {
                    return true;
                } else if (!(other instanceof ViewAction)) {
                    return false;
                } else {
                    ViewAction other2 = (ViewAction) other;
                    // Intrinsics.areEqual is a null-tolerant equals: both null counts as equal;
                    // otherwise it delegates to DocumentModel.equals. So two views of equal
                    // document models are equal even when they are different objects.
                    if (!Intrinsics.areEqual(this.document, other2.document)) {
                        return false;
                    }
                    return true;
                }
            }

            @Override
            public final int hashCode() {
                // Uses only the document's hash, which stays consistent with equals because that
                // field is the only one compared. A DeleteAction on the same document has the same
                // hash, but equals still tells them apart by class.
                return this.document.hashCode();
            }

            @Override
            public final String toString() {
                return "View(document=" + this.document + ")";
            }

            @Override
            public final void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                // The flags are passed through unchanged, so the document is written the way the
                // caller asked; the CREATOR's single readParcelable must match this single write.
                out.writeParcelable(this.document, flags);
            }
        }

        /**
         * Same shape as ViewAction, but a distinct type, so it is never equal to a View or Delete
         * action on the same document.
         */
        public final static class ConfirmDeleteAction extends DocumentAction {
            public final static Parcelable.Creator<ConfirmDeleteAction> CREATOR = new Parcelable.Creator<ConfirmDeleteAction>() {
                @Override
                public final ConfirmDeleteAction createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Reads the one Parcelable written by writeToParcel; a null result fails the
                    // constructor's null check.
                    return new ConfirmDeleteAction((DocumentModel) parcel.readParcelable(ConfirmDeleteAction.class.getClassLoader()));
                }

                @Override
                public final ConfirmDeleteAction[] newArray(int size) {
                    return new ConfirmDeleteAction[size];
                }
            };
            public final DocumentModel document;

            public ConfirmDeleteAction(DocumentModel document) {
                Intrinsics.checkNotNullParameter(document, "document");
                this.document = document;
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof ConfirmDeleteAction)) {
                    return false;
                } else {
                    ConfirmDeleteAction other2 = (ConfirmDeleteAction) other;
                    // Compares documents with null-safe equality; no other state takes part.
                    if (!Intrinsics.areEqual(this.document, other2.document)) {
                        return false;
                    }
                    return true;
                }
            }

            @Override
            public final int hashCode() {
                // Hash of the document alone, matching the single field used in equals.
                return this.document.hashCode();
            }

            @Override
            public final String toString() {
                return "ConfirmDelete(document=" + this.document + ")";
            }

            @Override
            public final void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                out.writeParcelable(this.document, flags);
            }
        }

        /**
         * Carries the document for a delete, as opposed to the confirmation step above. Both hold
         * identical data and differ only by class, so code handling them must match on type, not
         * on payload.
         */
        public final static class DeleteAction extends DocumentAction {
            public final static Parcelable.Creator<DeleteAction> CREATOR = new Parcelable.Creator<DeleteAction>() {
                @Override
                public final DeleteAction createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Uses this class's own loader to resolve DocumentModel, the same as the
                    // sibling CREATORs.
                    return new DeleteAction((DocumentModel) parcel.readParcelable(DeleteAction.class.getClassLoader()));
                }

                @Override
                public final DeleteAction[] newArray(int size) {
                    return new DeleteAction[size];
                }
            };
            public final DocumentModel document;

            public DeleteAction(DocumentModel document) {
                Intrinsics.checkNotNullParameter(document, "document");
                this.document = document;
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof DeleteAction)) {
                    // Because the check is against DeleteAction exactly, a ConfirmDeleteAction
                    // holding the same document returns false here.
                    return false;
                } else {
                    DeleteAction other2 = (DeleteAction) other;
                    if (!Intrinsics.areEqual(this.document, other2.document)) {
                        return false;
                    }
                    return true;
                }
            }

            @Override
            public final int hashCode() {
                return this.document.hashCode();
            }

            @Override
            public final String toString() {
                return "Delete(document=" + this.document + ")";
            }

            @Override
            public final void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                out.writeParcelable(this.document, flags);
            }
        }

        /**
         * The only document action whose payload is two strings rather than a DocumentModel; both
         * are required and both take part in equality and hashing.
         */
        public final static class EditContentAction extends DocumentAction {
            public final static Parcelable.Creator<EditContentAction> CREATOR = new Parcelable.Creator<EditContentAction>() {
                @Override
                public final EditContentAction createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Reads contentUri first and name second, matching the write order in
                    // writeToParcel. Swapping either side would silently exchange the two fields.
                    // A null string from the parcel is rejected by the constructor.
                    return new EditContentAction(parcel.readString(), parcel.readString());
                }

                @Override
                public final EditContentAction[] newArray(int size) {
                    return new EditContentAction[size];
                }
            };
            /**
             * Stored as a plain string, not parsed, so any text the caller passes is kept as is.
             */
            public final String contentUri;
            public final String name;

            public EditContentAction(String contentUri, String name) {
                // Each parameter is checked separately, so the exception names whichever of
                // contentUri or name was null; contentUri is checked first.
                Intrinsics.checkNotNullParameter(contentUri, "contentUri");
                Intrinsics.checkNotNullParameter(name, "name");
                this.contentUri = contentUri;
                this.name = name;
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof EditContentAction)) {
                    return false;
                } else {
                    EditContentAction other2 = (EditContentAction) other;
                    // Fields are compared in order, contentUri then name; the first mismatch
                    // returns false without looking at the second.
                    if (!Intrinsics.areEqual(this.contentUri, other2.contentUri)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.name, other2.name)) {
                        return false;
                    }
                    return true;
                }
            }

            @Override
            public final int hashCode() {
                // Combines both hashes in the usual 31-multiplier style. Example: contentUri "a"
                // hashes to 97 and name "b" hashes to 98, giving 98 + 97*31 = 3105. Large values
                // wrap around in int arithmetic without error.
                return this.name.hashCode() + (this.contentUri.hashCode() * 31);
            }

            @Override
            public final String toString() {
                // Starts the builder with the class label and contentUri, then
                // HashCombiner.appendAndBuild is given the builder, the name and the closing
                // parenthesis to finish the text.
                return HashCombiner.appendAndBuild(new StringBuilder("EditContent(contentUri=").append(this.contentUri).append(", name="), this.name, ")");
            }

            @Override
            public final void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                // Order here defines the wire layout the CREATOR reads: contentUri, then name.
                out.writeString(this.contentUri);
                out.writeString(this.name);
            }
        }

        /**
         * Payload-free document action held as a singleton. It does not override equals or
         * hashCode, so two values are equal only when they are the same object.
         */
        public final static class DismissAction extends DocumentAction {
            /**
             * The shared instance that createFromParcel always returns, which keeps identity-based
             * equality working after parceling.
             */
            public final static DismissAction INSTANCE = new DismissAction();
            public final static Parcelable.Creator<DismissAction> CREATOR = new Parcelable.Creator<DismissAction>() {
                @Override
                public final DismissAction createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Consumes the placeholder int written by writeToParcel so the parcel's read
                    // position advances past this entry; the value itself is ignored.
                    parcel.readInt();
                    return DismissAction.INSTANCE;
                }

                @Override
                public final DismissAction[] newArray(int size) {
                    return new DismissAction[size];
                }
            };

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                // Writes a placeholder so the object occupies one int in the parcel; the reader
                // discards it and returns INSTANCE.
                out.writeInt(1);
            }
        }

        /**
         * Carries the document for a rename and is parceled as a single DocumentModel, like the
         * other document-only actions.
         */
        public final static class RenameAction extends DocumentAction {
            public final static Parcelable.Creator<RenameAction> CREATOR = new Parcelable.Creator<RenameAction>() {
                @Override
                public final RenameAction createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // The single readParcelable pairs with the single writeParcelable in
                    // writeToParcel below.
                    return new RenameAction((DocumentModel) parcel.readParcelable(RenameAction.class.getClassLoader()));
                }

                @Override
                public final RenameAction[] newArray(int size) {
                    return new RenameAction[size];
                }
            };
            public final DocumentModel document;

            public RenameAction(DocumentModel document) {
                Intrinsics.checkNotNullParameter(document, "document");
                this.document = document;
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof RenameAction)) {
                    return false;
                } else {
                    RenameAction other2 = (RenameAction) other;
                    if (!Intrinsics.areEqual(this.document, other2.document)) {
                        return false;
                    }
                    return true;
                }
            }

            @Override
            public final int hashCode() {
                return this.document.hashCode();
            }

            @Override
            public final String toString() {
                return "Rename(document=" + this.document + ")";
            }

            @Override
            public final void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                out.writeParcelable(this.document, flags);
            }
        }

        /**
         * Holds the document to share; equality and hashing are by that document only, and the
         * exact class must match.
         */
        public final static class ShareAction extends DocumentAction {
            public final static Parcelable.Creator<ShareAction> CREATOR = new Parcelable.Creator<ShareAction>() {
                @Override
                public final ShareAction createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    return new ShareAction((DocumentModel) parcel.readParcelable(ShareAction.class.getClassLoader()));
                }

                @Override
                public final ShareAction[] newArray(int size) {
                    return new ShareAction[size];
                }
            };
            public final DocumentModel document;

            public ShareAction(DocumentModel document) {
                Intrinsics.checkNotNullParameter(document, "document");
                this.document = document;
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof ShareAction)) {
                    return false;
                } else {
                    ShareAction other2 = (ShareAction) other;
                    if (!Intrinsics.areEqual(this.document, other2.document)) {
                        return false;
                    }
                    return true;
                }
            }

            @Override
            public final int hashCode() {
                return this.document.hashCode();
            }

            @Override
            public final String toString() {
                return "Share(document=" + this.document + ")";
            }

            @Override
            public final void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                out.writeParcelable(this.document, flags);
            }
        }

        /**
         * Holds the document to download, with the same single-field parcel layout as the other
         * document actions.
         */
        public final static class DownloadAction extends DocumentAction {
            public final static Parcelable.Creator<DownloadAction> CREATOR = new Parcelable.Creator<DownloadAction>() {
                @Override
                public final DownloadAction createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    return new DownloadAction((DocumentModel) parcel.readParcelable(DownloadAction.class.getClassLoader()));
                }

                @Override
                public final DownloadAction[] newArray(int size) {
                    return new DownloadAction[size];
                }
            };
            public final DocumentModel document;

            public DownloadAction(DocumentModel document) {
                Intrinsics.checkNotNullParameter(document, "document");
                this.document = document;
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof DownloadAction)) {
                    return false;
                } else {
                    DownloadAction other2 = (DownloadAction) other;
                    if (!Intrinsics.areEqual(this.document, other2.document)) {
                        return false;
                    }
                    return true;
                }
            }

            @Override
            public final int hashCode() {
                return this.document.hashCode();
            }

            @Override
            public final String toString() {
                return "Download(document=" + this.document + ")";
            }

            @Override
            public final void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                out.writeParcelable(this.document, flags);
            }
        }

        /**
         * Carries the document whose content is uploaded. Unlike EditContentAction, it keeps the
         * whole DocumentModel rather than a URI and a name.
         */
        public final static class UploadContentAction extends DocumentAction {
            public final static Parcelable.Creator<UploadContentAction> CREATOR = new Parcelable.Creator<UploadContentAction>() {
                @Override
                public final UploadContentAction createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    return new UploadContentAction((DocumentModel) parcel.readParcelable(UploadContentAction.class.getClassLoader()));
                }

                @Override
                public final UploadContentAction[] newArray(int size) {
                    return new UploadContentAction[size];
                }
            };
            public final DocumentModel document;

            public UploadContentAction(DocumentModel document) {
                Intrinsics.checkNotNullParameter(document, "document");
                this.document = document;
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof UploadContentAction)) {
                    return false;
                } else {
                    UploadContentAction other2 = (UploadContentAction) other;
                    if (!Intrinsics.areEqual(this.document, other2.document)) {
                        return false;
                    }
                    return true;
                }
            }

            @Override
            public final int hashCode() {
                return this.document.hashCode();
            }

            @Override
            public final String toString() {
                return "UploadContent(document=" + this.document + ")";
            }

            @Override
            public final void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                out.writeParcelable(this.document, flags);
            }
        }

        /**
         * Carries a document for a name update; it holds the same data as RenameAction but is a
         * separate type, so handlers tell the two apart by class.
         */
        public final static class UpdateNameAction extends DocumentAction {
            public final static Parcelable.Creator<UpdateNameAction> CREATOR = new Parcelable.Creator<UpdateNameAction>() {
                @Override
                public final UpdateNameAction createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    return new UpdateNameAction((DocumentModel) parcel.readParcelable(UpdateNameAction.class.getClassLoader()));
                }

                @Override
                public final UpdateNameAction[] newArray(int size) {
                    return new UpdateNameAction[size];
                }
            };
            public final DocumentModel document;

            public UpdateNameAction(DocumentModel document) {
                Intrinsics.checkNotNullParameter(document, "document");
                this.document = document;
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof UpdateNameAction)) {
                    return false;
                } else {
                    UpdateNameAction other2 = (UpdateNameAction) other;
                    if (!Intrinsics.areEqual(this.document, other2.document)) {
                        return false;
                    }
                    return true;
                }
            }

            @Override
            public final int hashCode() {
                return this.document.hashCode();
            }

            @Override
            public final String toString() {
                return "UpdateName(document=" + this.document + ")";
            }

            @Override
            public final void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                out.writeParcelable(this.document, flags);
            }
        }

        /**
         * Passes a null marker to the root's public constructor, which ignores it and runs the
         * private one. This is how subclasses outside the root's private scope reach it.
         */
        public DocumentAction() {
            super(null);
        }
    }

    /**
     * Carries the current search text. It sits directly under the root, not under
     * SearchModeAction, so matching on SearchModeAction does not catch it.
     */
    public static final class UpdateQueryAction extends DocumentsListViewIntent {
        public static final Parcelable.Creator<UpdateQueryAction> CREATOR = new Parcelable.Creator<UpdateQueryAction>() {
            @Override
            public final UpdateQueryAction createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads back the single string written by writeToParcel; a null read fails the
                // constructor's check.
                return new UpdateQueryAction(parcel.readString());
            }

            @Override
            public final UpdateQueryAction[] newArray(int size) {
                return new UpdateQueryAction[size];
            }
        };
        public final String query;

        public UpdateQueryAction(String query) {
            super(null);
            // The null check runs after super(null); an empty string passes and is stored as is.
            Intrinsics.checkNotNullParameter(query, "query");
            this.query = query;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof UpdateQueryAction)) {
                return false;
            } else {
                UpdateQueryAction other2 = (UpdateQueryAction) other;
                if (!Intrinsics.areEqual(this.query, other2.query)) {
                    return false;
                }
                return true;
            }
        }

        @Override
        public final int hashCode() {
            // Hash of the query alone, consistent with equals, which compares only the query.
            return this.query.hashCode();
        }

        @Override
        public final String toString() {
            // The builder holds the label, and HashCombiner.appendAndBuild receives the query and
            // the closing parenthesis to finish the string.
            return HashCombiner.appendAndBuild(new StringBuilder("UpdateQuery(query="), this.query, ")");
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // One string is the whole wire layout; the CREATOR reads exactly one string back.
            out.writeString(this.query);
        }
    }

    /**
     * Payload-free intent kept as a singleton; equality is by identity, since equals is not
     * overridden.
     */
    public static final class RefreshAction extends DocumentsListViewIntent {
        public static final RefreshAction INSTANCE = new RefreshAction();
        public static final Parcelable.Creator<RefreshAction> CREATOR = new Parcelable.Creator<RefreshAction>() {
            @Override
            public final RefreshAction createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Skips the placeholder int and returns the shared instance, so a refresh read
                // from a parcel is the same object as RefreshAction.INSTANCE.
                parcel.readInt();
                return RefreshAction.INSTANCE;
            }

            @Override
            public final RefreshAction[] newArray(int size) {
                return new RefreshAction[size];
            }
        };

        /**
         * Public constructor, so other instances can be created; those are not equal to INSTANCE
         * under identity equality.
         */
        public RefreshAction() {
            super(null);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }
    }

    /**
     * Groups intents about search mode, so a handler can match the group first and then the exact
     * type. Its constructor reaches the root through the marker constructor.
     */
    public static abstract class SearchModeAction extends DocumentsListViewIntent {
        public SearchModeAction() {
            super(null);
        }

        /**
         * Singleton, parceled as one placeholder int; reading it back returns INSTANCE.
         */
        public final static class CloseSearchAction extends SearchModeAction {
            public final static CloseSearchAction INSTANCE = new CloseSearchAction();
            public final static Parcelable.Creator<CloseSearchAction> CREATOR = new Parcelable.Creator<CloseSearchAction>() {
                @Override
                public final CloseSearchAction createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return CloseSearchAction.INSTANCE;
                }

                @Override
                public final CloseSearchAction[] newArray(int size) {
                    return new CloseSearchAction[size];
                }
            };

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                out.writeInt(1);
            }
        }
    }

    /**
     * Groups the selection-mode intents. Each one below is a payload-free singleton with the same
     * placeholder-int parcel layout.
     */
    public static abstract class SelectionAction extends DocumentsListViewIntent {
        public SelectionAction() {
            super(null);
        }

        /**
         * Carries no document, so it does not say which item to toggle; any such context has to
         * come from elsewhere.
         */
        public final static class ToggleSelectionAction extends SelectionAction {
            public final static ToggleSelectionAction INSTANCE = new ToggleSelectionAction();
            public final static Parcelable.Creator<ToggleSelectionAction> CREATOR = new Parcelable.Creator<ToggleSelectionAction>() {
                @Override
                public final ToggleSelectionAction createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return ToggleSelectionAction.INSTANCE;
                }

                @Override
                public final ToggleSelectionAction[] newArray(int size) {
                    return new ToggleSelectionAction[size];
                }
            };

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                out.writeInt(1);
            }
        }

        /**
         * Singleton compared by identity; createFromParcel returns INSTANCE after skipping the
         * placeholder.
         */
        public final static class ExitSelectionAction extends SelectionAction {
            public final static ExitSelectionAction INSTANCE = new ExitSelectionAction();
            public final static Parcelable.Creator<ExitSelectionAction> CREATOR = new Parcelable.Creator<ExitSelectionAction>() {
                @Override
                public final ExitSelectionAction createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return ExitSelectionAction.INSTANCE;
                }

                @Override
                public final ExitSelectionAction[] newArray(int size) {
                    return new ExitSelectionAction[size];
                }
            };

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                out.writeInt(1);
            }
        }

        /**
         * Same singleton pattern as its siblings: it writes the int 1, and the reader discards it
         * and returns INSTANCE.
         */
        public final static class ClearSelectionAction extends SelectionAction {
            public final static ClearSelectionAction INSTANCE = new ClearSelectionAction();
            public final static Parcelable.Creator<ClearSelectionAction> CREATOR = new Parcelable.Creator<ClearSelectionAction>() {
                @Override
                public final ClearSelectionAction createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return ClearSelectionAction.INSTANCE;
                }

                @Override
                public final ClearSelectionAction[] newArray(int size) {
                    return new ClearSelectionAction[size];
                }
            };

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                out.writeInt(1);
            }
        }

        /**
         * Singleton with no payload; because equals is identity, a check against this type should
         * use instanceof or INSTANCE itself.
         */
        public final static class SelectAllAction extends SelectionAction {
            public final static SelectAllAction INSTANCE = new SelectAllAction();
            public final static Parcelable.Creator<SelectAllAction> CREATOR = new Parcelable.Creator<SelectAllAction>() {
                @Override
                public final SelectAllAction createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return SelectAllAction.INSTANCE;
                }

                @Override
                public final SelectAllAction[] newArray(int size) {
                    return new SelectAllAction[size];
                }
            };

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                out.writeInt(1);
            }
        }
    }

    /**
     * Private, so code outside this class cannot extend the root directly; nested classes reach it
     * through the marker constructor below.
     */
    private DocumentsListViewIntent() {}

    /**
     * The marker parameter is ignored, and every caller here passes null; the constructor only
     * delegates to the private one.
     */
    public DocumentsListViewIntent(DefaultConstructorMarker constructor) {
        this();
    }
}
