/*
 * Models a link target as one of four Parcelable variants. Web, TypeForm and Deep each wrap a
 * single Uri, while Empty is a singleton with no data. The Uri variants write only the Uri into a
 * parcel, and their Creators build a new instance from it, so equality after a round trip rests on
 * equals comparing the Uri. Variants holding the same Uri are never equal to one another. Empty
 * writes a placeholder int, and its Creator returns the shared INSTANCE.
 */
package io.dorvodex.core.ui.base.model.link;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.Objects;

@Keep
public interface Link extends Parcelable {
    /**
     * Wraps a Uri for a web target; no check is made on scheme or host, so any Uri, or null, is
     * accepted.
     */
    public final class Web implements Link {
        public static final Parcelable.Creator<Link.Web> CREATOR = new Link.Web.Creator();
        public final Uri uri;

        public Web(Uri uri) {
            super();
            this.uri = uri;
        }

        public final int describeContents() {
            return 0;
        }

        public final void writeToParcel(Parcel out, int flags) {
            // Only the Uri is written; writeParcelable also handles null by writing a null marker,
            // which readParcelable in Creator turns back into null.
            out.writeParcelable(this.uri, flags);
        }

        /**
         * The instanceof test is against Web only, so a TypeForm or Deep link with the same Uri is
         * never equal to this one.
         */
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof Link.Web)) {
                return false;
            } else {
                Link.Web other = (Link.Web) o;
                // Equality rests on Uri.equals, which compares string forms, so a Uri with and
                // without a trailing slash gives two unequal links.
                if (!Objects.equals(this.uri, other.uri)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            // Like equals, this accepts a link built or restored with a null URI; it hashes as 0.
            return this.uri == null ? 0 : this.uri.hashCode();
        }

        public String toString() {
            return "Web(uri=" + this.uri + ')';
        }

        public static final class Creator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel parcel) {
                // The class loader that loaded Link.Web is passed so readParcelable can resolve
                // the Uri's own Creator.
                return new Link.Web((Uri) parcel.readParcelable(Link.Web.class.getClassLoader()));
            }

            public final Object[] newArray(int size) {
                return new Link.Web[size];
            }
        }
    }

    /**
     * Has the same field and parcel format as Web; only the class differs, and that class is what
     * equals and toString tell apart.
     */
    public final class TypeForm implements Link {
        public static final Parcelable.Creator<Link.TypeForm> CREATOR = new Link.TypeForm.Creator();
        public final Uri uri;

        public TypeForm(Uri uri) {
            super();
            this.uri = uri;
        }

        public final int describeContents() {
            return 0;
        }

        public final void writeToParcel(Parcel out, int flags) {
            out.writeParcelable(this.uri, flags);
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof Link.TypeForm)) {
                return false;
            } else {
                Link.TypeForm other = (Link.TypeForm) o;
                if (!Objects.equals(this.uri, other.uri)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            // A null uri hashes as 0, consistent with equals accepting null URIs.
            return this.uri == null ? 0 : this.uri.hashCode();
        }

        public String toString() {
            return "TypeForm(uri=" + this.uri + ')';
        }

        public static final class Creator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel parcel) {
                // Builds a new TypeForm on each read, so a restored object is equal to the written
                // one but not the same object.
                return new Link.TypeForm((Uri) parcel.readParcelable(Link.TypeForm.class.getClassLoader()));
            }

            public final Object[] newArray(int size) {
                return new Link.TypeForm[size];
            }
        }
    }

    /**
     * Third Uri wrapper with the same parcel layout; a Deep read back from a parcel whose Uri was
     * null keeps that null.
     */
    public final class Deep implements Link {
        public static final Parcelable.Creator<Link.Deep> CREATOR = new Link.Deep.Creator();
        /**
         * May be null; equals and hashCode tolerate that.
         */
        public final Uri uri;

        public Deep(Uri uri) {
            super();
            this.uri = uri;
        }

        public final int describeContents() {
            return 0;
        }

        public final void writeToParcel(Parcel out, int flags) {
            out.writeParcelable(this.uri, flags);
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof Link.Deep)) {
                return false;
            } else {
                Link.Deep other = (Link.Deep) o;
                if (!Objects.equals(this.uri, other.uri)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            // A null uri hashes as 0, so a Deep link without a URI can still be used as a hash key.
            return this.uri == null ? 0 : this.uri.hashCode();
        }

        public String toString() {
            return "Deep(uri=" + this.uri + ')';
        }

        public static final class Creator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel parcel) {
                return new Link.Deep((Uri) parcel.readParcelable(Link.Deep.class.getClassLoader()));
            }

            public final Object[] newArray(int size) {
                return new Link.Deep[size];
            }
        }
    }

    public final class Empty implements Link {
        /**
         * Creator returns this shared instance. Because equals is inherited from Object, only this
         * instance equals itself, so compare Empty links by identity or instanceof.
         */
        public static final Link.Empty INSTANCE = new Link.Empty();
        public static final Parcelable.Creator<Link.Empty> CREATOR = new Link.Empty.Creator();

        public Empty() {
        }

        public final int describeContents() {
            return 0;
        }

        // Singleton: a placeholder int is written and read back only to keep the parcel format.
        public final void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel parcel) {
                parcel.readInt();
                // Unlike the Uri variants, no new object is made here; every unparceled Empty is
                // INSTANCE.
                return Link.Empty.INSTANCE;
            }

            public final Object[] newArray(int size) {
                return new Link.Empty[size];
            }
        }
    }
}
