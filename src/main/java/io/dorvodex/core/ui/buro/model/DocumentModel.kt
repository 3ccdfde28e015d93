/*
 * Describes one stored document, with its type, dates, storage place, allowed actions and optional
 * validity, and moves it through a Parcel. The creator reads fields back in exactly the order
 * writeToParcel writes them, so adding or moving a field means changing both. EMPTY is a
 * placeholder with blank strings and both dates at INVALID_DATE_TIME, and EXPIRING_FILTER exposes
 * ExpiringFilter as a plain predicate.
 */
package io.dorvodex.core.ui.buro.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.document.list.DocumentValidity
import java.time.LocalDate
import java.util.ArrayList
import java.util.Date

@Keep
data class DocumentModel(
    val identifier: String,
    val name: String,
    val fileUri: String,
    val mimeType: MimeTypeModel,
    val createdAt: Date,
    val modifiedAt: Date,
    val expirationDate: LocalDate? = null,
    val storageStatus: StorageStatusModel = StorageStatusModel.REMOTE,
    val actions: List<DocumentAction> = arrayOf(
        DocumentAction.Share.AsFile,
        DocumentAction.Share.AsPdf,
        DocumentAction.Share.AsImage,
        DocumentAction.Rename,
        DocumentAction.Move,
        DocumentAction.Print,
        DocumentAction.Delete,
    ).toList(),
    val status: DocumentValidity? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(identifier)
        out.writeString(name)
        out.writeString(fileUri)
        mimeType.writeToParcel(out, flags)
        out.writeSerializable(createdAt)
        out.writeSerializable(modifiedAt)
        // expirationDate may be null; writeSerializable records the null and readSerializable
        // returns it, which the nullable cast accepts.
        out.writeSerializable(expirationDate)
        storageStatus.writeToParcel(out, flags)
        // The count goes first so the reader knows how many actions to read back; an empty list
        // writes just 0.
        out.writeInt(actions.size)
        for (action in actions) {
            // writeParcelable stores each action's class name, so readParcelable needs a class
            // loader to rebuild the concrete DocumentAction type.
            out.writeParcelable(action, flags)
        }
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The enum is stored by name, for example EXPIRING as the string "EXPIRING", and
            // restored with valueOf, which throws if the name matches no constant.
            out.writeString(status.name)
        }
    }

    class DocumentModelCreator : Parcelable.Creator<DocumentModel> {

        override fun createFromParcel(parcel: Parcel): DocumentModel {
            return DocumentModel(
                identifier = parcel.readString()!!,
                name = parcel.readString()!!,
                fileUri = parcel.readString()!!,
                mimeType = MimeTypeModel.CREATOR.createFromParcel(parcel),
                createdAt = parcel.readSerializable() as Date,
                modifiedAt = parcel.readSerializable() as Date,
                expirationDate = parcel.readSerializable() as LocalDate?,
                storageStatus = StorageStatusModel.CREATOR.createFromParcel(parcel),
                actions = run {
                    val size = parcel.readInt()
                    val list = ArrayList<DocumentAction?>(size)
                    repeat(size) {
                        list.add(parcel.readParcelable<DocumentAction>(DocumentModel::class.java.classLoader))
                    }
                    // Elements are stored as read, without a null check.
                    @Suppress("UNCHECKED_CAST")
                    list as List<DocumentAction>
                },
                status = if (parcel.readInt() == 0) null else DocumentValidity.valueOf(parcel.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<DocumentModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentModel> = DocumentModelCreator()
        /**
         * Zero milliseconds, the start of the epoch, used as both dates of EMPTY.
         */
        const val INVALID_DATE_TIME = 0L
        @JvmField
        val EMPTY = DocumentModel(
            identifier = "",
            name = "",
            fileUri = "",
            mimeType = MimeTypeModel.IMAGE_JPG,
            createdAt = Date(INVALID_DATE_TIME),
            modifiedAt = Date(INVALID_DATE_TIME),
        )
        val EXPIRING_FILTER: (DocumentModel) -> Boolean = ExpiringFilter
    }
}
