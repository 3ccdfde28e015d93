/*
 * Defines view effects for the documents screens as parcelable value objects: one opens the
 * documents list menu with its content, the other shares a single document. Each subclass pairs
 * writeToParcel with a CREATOR that reads the same fields back in the same way. Equality and hash
 * codes depend only on the carried payload.
 */
package app.ui.actions;

import android.os.Parcel;
import android.os.Parcelable;

import io.dorvodex.app.ui.documents.list.menu.model.DocumentsListMenuContent;
import io.dorvodex.core.ui.buro.model.DocumentModel;

import java.util.Objects;

import app.dialog.ViewEffect;

/**
 * Actions used by documents
 */
public abstract class DocumentsAction implements ViewEffect {

  /**
   * OpenDocumentsListMenuAction
   */
  public static final class OpenDocumentsListMenu extends DocumentsAction {
    public static final Parcelable.Creator<OpenDocumentsListMenu> CREATOR = new OpenMenuCreator();

    public final DocumentsListMenuContent content;

    public OpenDocumentsListMenu(DocumentsListMenuContent content) {
      super();
      this.content = content;
    }

    @Override
    public int describeContents() {
      // Returns 0 because no file descriptors are written into the parcel.
      return 0;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      // Equality uses instanceof and compares only the content, so two menu actions with equal
      // content count as the same; hashCode follows the same field.
      if (!(o instanceof OpenDocumentsListMenu)) {
        return false;
      }
      OpenDocumentsListMenu other = (OpenDocumentsListMenu) o;
      if (!Objects.equals(content, other.content)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return content.hashCode();
    }

    @Override
    public String toString() {
      return "OpenDocumentsListMenu(content=" + content + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      // Writes the content's fields inline with no class header, so createFromParcel must read it
      // back through DocumentsListMenuContent.CREATOR rather than readParcelable; the two sides
      // must change together.
      content.writeToParcel(out, flags);
    }

    public static final class OpenMenuCreator implements Parcelable.Creator<OpenDocumentsListMenu> {
      @Override
      public OpenDocumentsListMenu[] newArray(int size) {
        return new OpenDocumentsListMenu[size];
      }

      @Override
      public OpenDocumentsListMenu createFromParcel(Parcel in) {
        return new OpenDocumentsListMenu(DocumentsListMenuContent.CREATOR.createFromParcel(in));
      }
    }
  }

  /**
   * ShareDocumentAction
   */
  public static final class ShareDocument extends DocumentsAction {
    public static final Parcelable.Creator<ShareDocument> CREATOR = new ShareDocumentCreator();

    /** the document to share */
    public final DocumentModel document;

    public ShareDocument(DocumentModel document) {
      super();
      this.document = document;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof ShareDocument)) {
        return false;
      }
      ShareDocument other = (ShareDocument) o;
      if (!Objects.equals(document, other.document)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return document.hashCode();
    }

    @Override
    public String toString() {
      return "ShareDocument(document=" + document + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      // Unlike the menu action, writeParcelable records the document's class name first, which is
      // why createFromParcel reads it back with readParcelable and a class loader.
      out.writeParcelable(document, flags);
    }

    public static final class ShareDocumentCreator implements Parcelable.Creator<ShareDocument> {
      @Override
      public ShareDocument[] newArray(int size) {
        return new ShareDocument[size];
      }

      @Override
      public ShareDocument createFromParcel(Parcel in) {
        // Uses the class loader that loaded ShareDocument to resolve the written class name, then
        // casts the result to DocumentModel.
        return new ShareDocument((DocumentModel) in.readParcelable(ShareDocument.class.getClassLoader()));
      }
    }
  }
}
