package io.dorvodex.dossier.data.dto.dossiers

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import io.dorvodex.core.data.dto.buro.documents.BuroDocument
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * @constructor Model of dossier
 * @see [BuroDocument]
 * @see [BuroDossierType]
 * @see [BuroDossierStatus]
 */
@Keep
public data class BuroDossier(

    @SerializedName("uuid")
    val uuid: String,

    @SerializedName("type")
    val type: BuroDossierType,

    /**
     * Время СОЗДАНИЯ dossier
     */
    @SerializedName("created_at")
    val createdAt: LocalDateTime,

    /**
     * Время В ПОСЛЕДНИЙ раз обновлял dossier
     */
    @SerializedName("modified_at")
    val modifiedAt: LocalDateTime,

    @SerializedName("expiration_date")
    val expirationDate: LocalDate? = null,

    @SerializedName("processed")
    val processed: Boolean = false,

    @SerializedName("documents")
    val documents: List<BuroDocument> = emptyList(),

    @SerializedName("status")
    val status: BuroDossierStatus? = null
)
