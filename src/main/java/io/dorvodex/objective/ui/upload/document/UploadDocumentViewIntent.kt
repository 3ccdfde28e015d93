/*
 * Parcelable intents in two sealed groups. The view model routes by group alone, so a new subtype
 * reaches its group's delegate with no change to the routing.
 */
package io.dorvodex.objective.ui.upload.document

import app.dialog.ViewIntent
import io.dorvodex.core.ui.buro.model.DocumentModel
import kotlinx.parcelize.Parcelize

/** What the upload-document screen asks: content intents go to the document delegate, load intents to the objective delegate. */
sealed class UploadDocumentViewIntent : ViewIntent {
    sealed class ContentIntent : UploadDocumentViewIntent() {
        /** A picked file (content uri and display name) to be named before upload. */
        @Parcelize data class EditContentName(@JvmField val contentUri: String, @JvmField val name: String) : ContentIntent()
        @Parcelize object CancelUpload : ContentIntent()
        @Parcelize object RemoveDocument : ContentIntent()
        @Parcelize object ReplaceDocument : ContentIntent()
        @Parcelize object RetryUpload : ContentIntent()
        /**
         * Carries the document to upload.
         */
        @Parcelize data class UploadContent(@JvmField val document: DocumentModel) : ContentIntent()
        /** A picked file that is neither a PDF nor a JPEG. */
        @Parcelize object UnsupportedContentType : ContentIntent()
    }
    sealed class LoadIntent : UploadDocumentViewIntent() {
        /**
         * Sent by the view model's init from the "uuid" argument.
         */
        @Parcelize data class FetchDocument(@JvmField val uuid: String) : LoadIntent()
        /** Sent once a document is uploaded: the objective is submitted with it. */
        @Parcelize object ResetState : LoadIntent()
    }
}
