/*
 * Predicate that keeps only documents whose validity status is EXPIRING.
 */
package io.dorvodex.core.ui.buro.model

import app.document.list.DocumentValidity

internal object ExpiringFilter : (DocumentModel) -> Boolean {

    override fun invoke(input: DocumentModel): Boolean = input.status == DocumentValidity.EXPIRING
}
