/*
 * Gson-mapped dossier status, holding a display name, a machine slug and an optional image string,
 * used as BuroDossier's nullable status.
 */
package io.dorvodex.dossier.data.dto.dossiers

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class, so Gson can still build it by
 * reflection.
 */
@Keep
public data class BuroDossierStatus(

    /**
     * Название статуса
     */
    @SerializedName("name")
    val name: String,

    /**
     * Краткое машинное имя статуса (slug)
     */
    @SerializedName("slug")
    val slug: String,

    @SerializedName("image")
    val image: String? = null
)
