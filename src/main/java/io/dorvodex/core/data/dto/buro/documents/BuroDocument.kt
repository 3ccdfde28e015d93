package io.dorvodex.core.data.dto.buro.documents

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.validity.ValidityState

import io.dorvodex.core.data.dto.buro.MimeType

import java.time.LocalDate
import java.util.Date

import com.google.gson.annotations.SerializedName

@Keep
data class BuroDocument(

		@SerializedName("id")
		val identifier: String,

		@SerializedName("filename")
		val name: String,

		@SerializedName("mimetype")
		val mimeType: MimeType,

		@SerializedName("created_at")
		val createdAt: Date,

		@SerializedName("modified_at")
		val modifiedAt: Date,

		@SerializedName("expiration_date")
		val expirationDate: LocalDate? = null,

		@SerializedName("signable")
		val signable: Boolean = false,

		@SerializedName("signed")
		val signed: Boolean = false,

		@SerializedName("sharable")
		val sharable: Boolean = true,

		@SerializedName("manageable")
		val manageable: Boolean = true,

		@SerializedName("renamable")
		val renamable: Boolean = true,

		@SerializedName("deletable")
		val deletable: Boolean = true,

		@SerializedName("status")
		val status: ValidityState? = null

) : Parcelable {

	/**
	 * Describe the kinds of special objects contained in this Parcelable's
	 * marshaled representation.
	 *
	 * @return a bitmask indicating the set of special object types marshaled
	 *         by this Parcelable object instance.
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Flatten this object in to a Parcel.
	 *
	 * @param out   The Parcel in which the object should be written.
	 * @param flags Additional flags about how the object should be written.
	 *              May be 0 or [Parcelable.PARCELABLE_WRITE_RETURN_VALUE].
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		// Fields are written in constructor order, and createFromParcel reads them back in that
		// same order, so adding, removing or moving a field means changing both methods together.
		out.apply {
			writeString(identifier)
			writeString(name)
			mimeType.writeToParcel(out, flags)
			writeSerializable(createdAt)
			writeSerializable(modifiedAt)
			writeSerializable(expirationDate)
			// Booleans travel as 1 or 0 ints; the reader treats any nonzero value as true.
			writeInt(if (signable) 1 else 0)
			writeInt(if (signed) 1 else 0)
			writeInt(if (sharable) 1 else 0)
			writeInt(if (manageable) 1 else 0)
			writeInt(if (renamable) 1 else 0)
			writeInt(if (deletable) 1 else 0)
			// A null status is written as a single 0; a present one as 1 followed by its enum
			// name, so the reader knows whether a string follows.
			status?.let {
				writeInt(1)
				writeString(status.name)
			} ?: writeInt(0)
		}
	}

	/**
	 * Exposed through CREATOR below, which Android looks up by that field name when unparcelling.
	 */
	class ParcelCreator : Parcelable.Creator<BuroDocument> {

		override fun createFromParcel(parcel: Parcel): BuroDocument {
			// Identifier, name and both dates are non-null here, so a parcel lacking them fails
			// with a null pointer or cast exception instead of producing a partial document.
			return BuroDocument(
				parcel.readString()!!,
				parcel.readString()!!,
				MimeType.CREATOR.createFromParcel(parcel),
				parcel.readSerializable() as Date,
				parcel.readSerializable() as Date,
				parcel.readSerializable() as LocalDate?,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				// a leading 0 marks a missing status
				if (parcel.readInt() == 0) null else ValidityState.valueOf(parcel.readString()!!)
			)
		}

		override fun newArray(size: Int): Array<BuroDocument?> {
			return arrayOfNulls(size)
		}
	}

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<BuroDocument> = ParcelCreator()
	}
}
