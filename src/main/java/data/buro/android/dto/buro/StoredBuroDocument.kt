/*
 * Holds one stored document's metadata and permission flags, and lets it pass between Android
 * components as a Parcelable. writeToParcel flattens the fields into a Parcel in a fixed order,
 * and the private constructor, reached through the CREATOR companion, reads them back in that same
 * order. The mime type and storage status use their own parcel handling, and the dates use Java
 * serialization.
 */
package data.buro.android.dto.buro

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.validity.ValidityState
import io.dorvodex.core.data.dto.buro.MimeType
import java.time.LocalDate
import java.util.Date

@Keep
data class StoredBuroDocument(
  val identifier: String,
  val name: String,
  val mimeType: MimeType,
  val createdAt: Date,
  val modifiedAt: Date,
  val expirationDate: LocalDate? = null,
  val signable: Boolean = false,
  val signed: Boolean = false,
  val sharable: Boolean = true,
  val manageable: Boolean = true,
  val renamable: Boolean = true,
  val deletable: Boolean = true,
  val status: ValidityState? = null,
  val fileUri: String,
  val storageStatus: StorageStatus = StorageStatus.REMOTE
) : Parcelable {
  /**
   * Each read must match the write order in writeToParcel exactly, or later fields read the wrong
   * bytes; a null string read here throws at the !! operator.
   */
  private constructor(parcel: Parcel) : this(
    identifier = parcel.readString()!!,
    name = parcel.readString()!!,
    mimeType = parcel.readParcelable(StoredBuroDocument::class.java.classLoader)!!,
    createdAt = parcel.readSerializable() as Date,
    modifiedAt = parcel.readSerializable() as Date,
    expirationDate = parcel.readSerializable() as LocalDate?,
    signable = parcel.readInt() != 0,
    signed = parcel.readInt() != 0,
    sharable = parcel.readInt() != 0,
    manageable = parcel.readInt() != 0,
    renamable = parcel.readInt() != 0,
    deletable = parcel.readInt() != 0,
    status = if (parcel.readInt() != 0) ValidityState.valueOf(parcel.readString()!!) else null,
    fileUri = parcel.readString()!!,
    storageStatus = StorageStatus.CREATOR.createFromParcel(parcel)
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(identifier)
    parcel.writeString(name)
    parcel.writeParcelable(mimeType, flags)
    parcel.writeSerializable(createdAt)
    parcel.writeSerializable(modifiedAt)
    parcel.writeSerializable(expirationDate)
    // Booleans travel as 1 or 0, and any nonzero int reads back as true.
    parcel.writeInt(if (signable) 1 else 0)
    parcel.writeInt(if (signed) 1 else 0)
    parcel.writeInt(if (sharable) 1 else 0)
    parcel.writeInt(if (manageable) 1 else 0)
    parcel.writeInt(if (renamable) 1 else 0)
    parcel.writeInt(if (deletable) 1 else 0)
    // A presence flag comes before the enum name so that a null status survives: null writes just
    // 0, and VALID-like values write 1 then the name.
    if (status == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeString(status.name)
    }
    parcel.writeString(fileUri)
    // The bytes written here must be exactly those that StorageStatus.CREATOR.createFromParcel
    // consumes in the constructor.
    storageStatus.writeToParcel(parcel, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<StoredBuroDocument> {
    override fun createFromParcel(parcel: Parcel): StoredBuroDocument {
      return StoredBuroDocument(parcel)
    }

    override fun newArray(size: Int): Array<StoredBuroDocument?> {
      return arrayOfNulls(size)
    }
  }
}
