/*
 * Sets the selected flag of category models by matching slugs. One helper carries a selection over
 * from older data, and the other moves the selection to a chosen category.
 */
package ui.category

import io.dorvodex.dossier.ui.category.model.CategoryModel

internal fun restoreSelection(
    list: ArrayList<CategoryModel>,
    oldData: List<CategoryModel>
): List<CategoryModel> {

    // A new category is selected only if oldData has a selected model with the same slug. For
    // example, old [b selected] and new [a, b] give [a off, b on].
    val tempList = list.map { categoryModel ->
        val isSelected = oldData.any { modelV2 ->
            modelV2.slug == categoryModel.slug && modelV2.selected
        }
        categoryModel.copy(selected = isSelected)
    }
    // Without a previous selection the first category becomes selected.
    return if (tempList.isNotEmpty() && tempList.none { model -> model.selected }) {
        tempList.toMutableList()
            .apply {
                // The list holds at least one category here.
                this[0] = this[0].copy(selected = true)
            }.toList()
    } else {
        tempList
    }
}

internal fun List<CategoryModel>.markSelected(selection: CategoryModel): Iterable<CategoryModel> {
    // If the selection's slug is not in the list, the list and its current flags are returned
    // unchanged.
    if (!this.any { it.slug == selection.slug }) {
        return this
    }
    return this.map { model ->
        model.copy(selected = model.slug == selection.slug)
    }
}
