/*
 * Parcelable UI category holding display text, image, slug and selection flag; Unknown is a shared
 * instance with an empty slug.
 */
package io.dorvodex.dossier.ui.category.model

import android.os.Parcelable

import androidx.annotation.Keep

import io.dorvodex.core.ui.common.Content

import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class CategoryModel(
    val name: Content.Text = Content.Text(),
    val image: Content.Image = Content.Image(),
    val slug: String,
    val selected: Boolean = false,
) : Parcelable {
    companion object {
        @JvmField
        val Unknown = CategoryModel(slug = "")
    }
}
