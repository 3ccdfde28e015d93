/*
 * Parcelable result types that each carry a message and an optional cause Throwable. Five final
 * subclasses, Load, Init, Store, Save and Crop, share the same shape: each passes its values to
 * the base constructor, keeps its own copies that its getters, equals, hashCode and parcel writing
 * use, and has a Creator that rebuilds it from a Parcel in the order writeToParcel wrote it.
 * Equality is per subclass, so a Load and a Save with the same message and cause are not equal.
 */
package app.loadstate;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public abstract class LoadResult implements Parcelable {
    /**
     * Returns the base field; each subclass overrides this to return its own copy.
     */
    public String getMessage() {
        return this.message;
    }

    public Throwable getCause() {
        return this.cause;
    }

    /**
     * Set once in the constructor; subclasses pass here the same values they keep in their own
     * fields.
     */
    public final String message;
    public final Throwable cause;

    public LoadResult(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }

    public static final class Load extends LoadResult {
        /**
         * Used by the Android Parcelable mechanism to recreate Load instances through the Creator
         * below.
         */
        public static final Parcelable.Creator<LoadResult.Load> CREATOR = new Creator();
        /**
         * Hold the same values as the base fields; the overridden getters and writeToParcel read
         * these.
         */
        public final String message;
        public final Throwable cause;

        @Override
        public final int hashCode() {
            // Message hash times 31 plus cause hash, with 0 for no cause; example: message hash 2
            // and no cause gives 62.
            int result = this.getMessage().hashCode();
            Throwable throwable = this.getCause();
            return (throwable != null ? throwable.hashCode() : 0) + result * 31;
        }

        @Override
        public final boolean equals(Object obj) {
            // The same instance is equal at once; otherwise the other object must be a Load with
            // equal message and cause, where Objects.equals treats two nulls as equal.
            if (this != obj) {
                if (obj instanceof LoadResult.Load) {
                    LoadResult.Load other = (LoadResult.Load) obj;
                    if (Objects.equals(this.getMessage(), other.getMessage()) && Objects.equals(this.getCause(), other.getCause())) {
                        return true;
                    }

                    return false;
                }

                return false;
            }

            return true;
        }

        public Load(String message, Throwable cause) {
            super(message, cause);
            this.message = message;
            this.cause = cause;
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no content flags are reported.
            return 0;
        }

        @Override
        public String toString() {
            // Example: a Load with message "timeout" and no cause prints Load(message=timeout,
            // cause=null).
            return "Load(message=" + this.getMessage() + ", cause=" + this.getCause() + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // Message first, then the cause as a Serializable; Creator reads in this same order,
            // so both must change together.
            parcel.writeString(this.message);
            parcel.writeSerializable(this.cause);
        }

        @Override
        public Throwable getCause() {
            return this.cause;
        }

        @Override
        public String getMessage() {
            return this.message;
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Reads the string then the Serializable to mirror writeToParcel; the cast to
                // Throwable relies on writeToParcel having stored a Throwable or null.
                return new LoadResult.Load(parcel.readString(), (Throwable) parcel.readSerializable());
            }

            @Override
            public final Object[] newArray(int size) {
                // Returns a Load[] of the requested length, filled with nulls.
                return new LoadResult.Load[size];
            }
        }
    }

    /**
     * Same structure and rules as Load, with equality limited to other Init instances.
     */
    public static final class Init extends LoadResult {
        public static final Parcelable.Creator<LoadResult.Init> CREATOR = new Creator();
        public final String message;
        public final Throwable cause;

        @Override
        public final int hashCode() {
            // Same formula as Load: 31 times the message hash plus the cause hash, or 0 for no
            // cause.
            int result = this.getMessage().hashCode();
            Throwable throwable = this.getCause();
            return (throwable != null ? throwable.hashCode() : 0) + result * 31;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof LoadResult.Init) {
                    LoadResult.Init other = (LoadResult.Init) obj;
                    if (Objects.equals(this.getMessage(), other.getMessage()) && Objects.equals(this.getCause(), other.getCause())) {
                        return true;
                    }

                    return false;
                }

                return false;
            }

            return true;
        }

        public Init(String message, Throwable cause) {
            super(message, cause);
            this.message = message;
            this.cause = cause;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public String toString() {
            return "Init(message=" + this.getMessage() + ", cause=" + this.getCause() + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // Write order must match Init.Creator.createFromParcel: message, then cause.
            parcel.writeString(this.message);
            parcel.writeSerializable(this.cause);
        }

        @Override
        public Throwable getCause() {
            return this.cause;
        }

        @Override
        public String getMessage() {
            return this.message;
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Rebuilds an Init from the string and Serializable written by writeToParcel.
                return new LoadResult.Init(parcel.readString(), (Throwable) parcel.readSerializable());
            }

            @Override
            public final Object[] newArray(int size) {
                return new LoadResult.Init[size];
            }
        }
    }

    /**
     * Same structure as Load; equals accepts only other Store instances, so a Store never equals a
     * Load or Save holding the same message and cause.
     */
    public static final class Store extends LoadResult {
        public static final Parcelable.Creator<LoadResult.Store> CREATOR = new Creator();
        public final String message;
        public final Throwable cause;

        @Override
        public final int hashCode() {
            int result = this.getMessage().hashCode();
            Throwable throwable = this.getCause();
            // With message hash h and cause hash c the result is 31h + c; c is 0 without a cause.
            return (throwable != null ? throwable.hashCode() : 0) + result * 31;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof LoadResult.Store) {
                    LoadResult.Store other = (LoadResult.Store) obj;
                    if (Objects.equals(this.getMessage(), other.getMessage()) && Objects.equals(this.getCause(), other.getCause())) {
                        return true;
                    }

                    return false;
                }

                return false;
            }

            return true;
        }

        public Store(String message, Throwable cause) {
            super(message, cause);
            this.message = message;
            this.cause = cause;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public String toString() {
            return "Store(message=" + this.getMessage() + ", cause=" + this.getCause() + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // Paired with Store.Creator, which reads these two values back in the same order.
            parcel.writeString(this.message);
            parcel.writeSerializable(this.cause);
        }

        @Override
        public Throwable getCause() {
            return this.cause;
        }

        @Override
        public String getMessage() {
            return this.message;
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Reads message then cause, mirroring Store.writeToParcel.
                return new LoadResult.Store(parcel.readString(), (Throwable) parcel.readSerializable());
            }

            @Override
            public final Object[] newArray(int size) {
                return new LoadResult.Store[size];
            }
        }
    }

    /**
     * Same structure as Load; equality holds only between Save instances with equal message and
     * cause.
     */
    public static final class Save extends LoadResult {
        public static final Parcelable.Creator<LoadResult.Save> CREATOR = new Creator();
        public final String message;
        public final Throwable cause;

        @Override
        public final int hashCode() {
            // Equal Save objects get equal hashes, since both this and equals use only message and
            // cause.
            int result = this.getMessage().hashCode();
            Throwable throwable = this.getCause();
            return (throwable != null ? throwable.hashCode() : 0) + result * 31;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof LoadResult.Save) {
                    LoadResult.Save other = (LoadResult.Save) obj;
                    if (Objects.equals(this.getMessage(), other.getMessage()) && Objects.equals(this.getCause(), other.getCause())) {
                        return true;
                    }

                    return false;
                }

                return false;
            }

            return true;
        }

        public Save(String message, Throwable cause) {
            super(message, cause);
            this.message = message;
            this.cause = cause;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public String toString() {
            return "Save(message=" + this.getMessage() + ", cause=" + this.getCause() + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // Paired with Save.Creator; changing either side alone breaks unparcelling.
            parcel.writeString(this.message);
            parcel.writeSerializable(this.cause);
        }

        @Override
        public Throwable getCause() {
            return this.cause;
        }

        @Override
        public String getMessage() {
            return this.message;
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Mirrors Save.writeToParcel: string first, then the Serializable cast back to
                // Throwable.
                return new LoadResult.Save(parcel.readString(), (Throwable) parcel.readSerializable());
            }

            @Override
            public final Object[] newArray(int size) {
                return new LoadResult.Save[size];
            }
        }
    }

    /**
     * Last of the five variants, with the same fields, equality and parcel format as Load, but
     * equal only to other Crop instances.
     */
    public static final class Crop extends LoadResult {
        public static final Parcelable.Creator<LoadResult.Crop> CREATOR = new Creator();
        public final String message;
        public final Throwable cause;

        @Override
        public final int hashCode() {
            int result = this.getMessage().hashCode();
            Throwable throwable = this.getCause();
            // 31 times the message hash plus the cause hash, or plus 0 when cause is null.
            return (throwable != null ? throwable.hashCode() : 0) + result * 31;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof LoadResult.Crop) {
                    LoadResult.Crop other = (LoadResult.Crop) obj;
                    if (Objects.equals(this.getMessage(), other.getMessage()) && Objects.equals(this.getCause(), other.getCause())) {
                        return true;
                    }

                    return false;
                }

                return false;
            }

            return true;
        }

        public Crop(String message, Throwable cause) {
            super(message, cause);
            this.message = message;
            this.cause = cause;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public String toString() {
            // Same format as the other variants, prefixed with Crop.
            return "Crop(message=" + this.getMessage() + ", cause=" + this.getCause() + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // Crop.Creator reads these back in this order.
            parcel.writeString(this.message);
            parcel.writeSerializable(this.cause);
        }

        @Override
        public Throwable getCause() {
            return this.cause;
        }

        @Override
        public String getMessage() {
            return this.message;
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new LoadResult.Crop(parcel.readString(), (Throwable) parcel.readSerializable());
            }

            @Override
            public final Object[] newArray(int size) {
                // Returns a Crop[] of the given size with every slot null.
                return new LoadResult.Crop[size];
            }
        }
    }
}
