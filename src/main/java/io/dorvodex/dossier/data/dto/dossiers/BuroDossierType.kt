package io.dorvodex.dossier.data.dto.dossiers

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Dossier type; name is the display title, slug the short machine key.
 */
@Keep
public data class BuroDossierType(

    /**
     * Название типа
     */
    @SerializedName("name")
    val name: String,

    /**
     * Краткое машинное имя типа (slug)
     */
    @SerializedName("slug")
    val slug: String
)
