/*
 * Parcelable subcategory holding only display text and image, both defaulted.
 */
package io.dorvodex.dossier.ui.category.model

import android.os.Parcelable

import androidx.annotation.Keep

import io.dorvodex.core.ui.common.Content

import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class SubCategoryModel(
    val name: Content.Text = Content.Text(),
    val image: Content.Image = Content.Image(),
) : Parcelable {
    companion object {
        @JvmField
        val Unknown = SubCategoryModel()
    }
}
