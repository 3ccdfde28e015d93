/*
 * Both calls suspend and deal in uri strings: saveDocument stores a copy, and getDocumentUri finds
 * a stored document's URI by its identifier.
 */
package storage

/** Files of the user's documents on the device, by document identifier. */
interface DocumentFileManager {
    /** Copies the file at [sourceUri] to the document [documentName]; answers the copy's file URI. */
    suspend fun saveDocument(sourceUri: String, documentName: String): String
    suspend fun getDocumentUri(identifier: String): String
}
