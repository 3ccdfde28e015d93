/*
 * Both calls suspend and answer a SignatureEntity; storeSignature takes its source as a uri
 * string.
 */
package signature.data

import signature.model.SignatureEntity

/** The user's stored signature: read it, or store a new one from a file uri. */
interface SignatureRepository {
    suspend fun getSignature(): SignatureEntity
    suspend fun storeSignature(sourceUri: String): SignatureEntity
}
