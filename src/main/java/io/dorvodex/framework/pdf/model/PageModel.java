/*
 * Represents one page outcome as a Parcelable: an index paired either with a Bitmap in Content2 or
 * with a Throwable in InvalidContent. Each subclass writes the index and then its payload, and its
 * CREATOR reads them back in that same order. Both subclasses keep a public index field of their
 * own beside the base class's private one. The constructor sets both to the same value, and
 * getIndex returns the subclass copy.
 */
package io.dorvodex.framework.pdf.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.Objects;

@Keep
public abstract class PageModel implements Parcelable  {

  private final int index;

  /**
   * Private, so Content2 and InvalidContent are the only subclasses.
   */
  private PageModel(int index) {
    this.index = index;
  }

  public int getIndex() {
    return this.index;
  }



  public static final class Content2 extends PageModel {
    public final int index;

    public final Bitmap content;

    /**
     * Android reads Parcelable objects back through this static field, which is assigned in the
     * static block below.
     */
    public static final Parcelable.Creator<Content2> CREATOR;

    public int describeContents() {
      return 0;
    }

    @Override
    public int getIndex() {
      return this.index;
    }

    @Override
    public String toString() {
      return "Content(index=" + this.index + ", content=" + this.content + ")";
    }

    @Override
    public int hashCode() {
      // Mixes the index with the bitmap's hash, e.g. index 3 gives 93 plus the bitmap's hash code.
      return Integer.hashCode(this.index) * 31 + this.content.hashCode();
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof Content2)) {
        return false;
      } else {
        Content2 otherContent = (Content2)other;
        if (this.index != otherContent.index) {
          return false;
        } else {
          return Objects.equals(this.content, otherContent.content);
        }
      }
    }

    /**
     * Write order must match createFromParcel: the int first, then the bitmap.
     */
    public void writeToParcel(Parcel out, int flags) {
      out.writeInt(this.index);
      out.writeParcelable(this.content, flags);
    }

    static {
      CREATOR = new ContentCreator();
    }

    public Content2(int index, Bitmap content) {
      super(index);
      this.index = index;
      this.content = content;
    }

    public static final class ContentCreator implements Creator {
      public ContentCreator() {
      }

      public Content2 createFromParcel(Parcel parcel) {
        // Content2's class loader is passed so readParcelable can resolve the Bitmap class.
        return new Content2(parcel.readInt(), (Bitmap)parcel.readParcelable(Content2.class.getClassLoader()));
      }

      public Content2[] newArray(int size) {
        return new Content2[size];
      }
    }
  }

  public static final class InvalidContent extends PageModel {
    public final int index;

    public final Throwable throwable;

    public static final Parcelable.Creator<InvalidContent> CREATOR = new InvalidContentCreator();

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public int getIndex() {
      return this.index;
    }

    @Override
    public String toString() {
      return "InvalidContent(index=" + this.index + ", throwable=" + this.throwable + ")";
    }

    @Override
    public int hashCode() {
      return Integer.hashCode(this.index) * 31 + this.throwable.hashCode();
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof InvalidContent)) {
        return false;
      } else {
        InvalidContent otherContent = (InvalidContent)other;
        if (this.index != otherContent.index) {
          return false;
        } else {
          return Objects.equals(this.throwable, otherContent.throwable);
        }
      }
    }

    public void writeToParcel(Parcel out, int flags) {
      out.writeInt(this.index);
      // The throwable goes through Java serialization, so reading it back builds a new object.
      // Throwable keeps identity equals, so a round-tripped InvalidContent does not equal the one
      // written.
      out.writeSerializable(this.throwable);
    }

    public InvalidContent(int index, Throwable throwable) {
      super(index);
      this.index = index;
      this.throwable = throwable;
    }

    public static final class InvalidContentCreator implements Creator {
      public InvalidContentCreator() {
      }

      public InvalidContent createFromParcel(Parcel parcel) {
        // Reads the int and then the serialized throwable, matching the order in writeToParcel.
        return new InvalidContent(parcel.readInt(), (Throwable) parcel.readSerializable());
      }

      public InvalidContent[] newArray(int size) {
        return new InvalidContent[size];
      }
    }
  }
}
