/*
 * Parcelable error values for two situations, capture and init, each holding a message and an
 * optional Throwable. Each subclass keeps its own copies of both fields besides the base ones and
 * overrides the getters to return them. Equality, hashing and toString are defined per subclass,
 * so a CaptureError never equals an InitError with the same data. Parcelling writes the message
 * string and then the cause through Java serialization, and each creator reads them back in that
 * order.
 */
package app.error2;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public abstract class ErrorInfo implements Parcelable {

	@NotNull
	public final String message;

	@Nullable
	public final Throwable cause;

	/**
	 * Subclasses pass the same values here and also store them in their own fields.
	 */
	public ErrorInfo(@NotNull String message, @Nullable Throwable cause) {
		this.message = message;
		this.cause = cause;
	}

	@Nullable
	public Throwable getCause() {
		return cause;
	}

	@NotNull
	public String getMessage() {
		return message;
	}

	public static final class CaptureError extends ErrorInfo {

		@NotNull
		public final String message;

		@Nullable
		public final Throwable cause;

		public CaptureError(@NotNull String message, @Nullable Throwable cause) {
			super(message, cause);
			this.message = message;
			this.cause = cause;
		}

		@NotNull
		@Override
		public String getMessage() {
			return message;
		}

		@Nullable
		@Override
		public Throwable getCause() {
			return cause;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (!(o instanceof CaptureError)) return false;

			CaptureError that = (CaptureError) o;

			if (!Intrinsics.areEqual(message, that.message)) return false;
			// Throwable does not override equals, so two non-null causes match only when they are
			// the same object. A cause deserialized from a parcel is a new object and no longer
			// matches the original.
			return cause != null ? cause.equals(that.cause) : that.cause == null;
		}

		@Override
		public int hashCode() {
			int result = message.hashCode();
			// A null cause contributes 0; for example, message "x" with no cause hashes to 31 *
			// "x".hashCode().
			result = 31 * result + (cause != null ? cause.hashCode() : 0);
			return result;
		}

		@NotNull
		@Override
		public String toString() {
			return "Capture(message=" + message + ", cause=" + cause + ")";
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(@NotNull Parcel out, int flags) {
			out.writeString(this.message);
			// writeSerializable accepts null, so a missing cause survives the round trip. A cause
			// whose contents cannot be serialized makes this write throw.
			out.writeSerializable(this.cause);
		}

		public static final class CaptureErrorCreator implements Creator<CaptureError> {
			@Override
			public CaptureError createFromParcel(Parcel parcel) {
				// Reads in the same order as writeToParcel, message first and then cause.
				return new CaptureError(parcel.readString(), (Throwable) parcel.readSerializable());
			}

			@Override
			public CaptureError[] newArray(int size) {
				return new CaptureError[size];
			}
		}

		public static final Creator<CaptureError> CREATOR = new CaptureErrorCreator();
	}

	/**
	 * Uses the same layout and parcel format as CaptureError. Only its type, and so its equals
	 * match and toString label, differ.
	 */
	public static final class InitError extends ErrorInfo {

		@NotNull
		public final String message;

		@Nullable
		public final Throwable cause;

		public InitError(@NotNull String message, @Nullable Throwable cause) {
			super(message, cause);
			this.message = message;
			this.cause = cause;
		}

		@NotNull
		@Override
		public String getMessage() {
			return message;
		}

		@Nullable
		@Override
		public Throwable getCause() {
			return cause;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (!(o instanceof InitError)) return false;
			InitError initError = (InitError) o;
			if (!Intrinsics.areEqual(message, initError.message)) return false;
			return cause != null ? cause.equals(initError.cause) : initError.cause == null;
		}

		@Override
		public int hashCode() {
			int result = message.hashCode();
			result = 31 * result + (cause != null ? cause.hashCode() : 0);
			return result;
		}

		@NotNull
		@Override
		public String toString() {
			return "Init(message=" + message + ", cause=" + cause + ")";
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(@NotNull Parcel out, int flags) {
			out.writeString(this.message);
			out.writeSerializable(this.cause);
		}

		public static final class InitErrorCreator implements Creator<InitError> {
			@Override
			public InitError createFromParcel(Parcel parcel) {
				return new InitError(parcel.readString(), (Throwable) parcel.readSerializable());
			}

			@Override
			public InitError[] newArray(int size) {
				return new InitError[size];
			}
		}

		public static final Creator<InitError> CREATOR = new InitErrorCreator();
	}
}
