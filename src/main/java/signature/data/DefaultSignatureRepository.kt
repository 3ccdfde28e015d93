/*
 * Adapts a local data source into signature entities, turning the stored locations into URI
 * strings.
 */
package signature.data

import android.net.Uri
import androidx.core.net.toUri
import androidx.core.net.toFile
import signature.model.SignatureEntity

class DefaultSignatureRepository(
    private val localSignatureDataSource: LocalSignatureDataSource
) : SignatureRepository {
    override suspend fun getSignature(): SignatureEntity {
        return localSignatureDataSource.getSignature().toUri().toString().let(::SignatureEntity)
    }

    override suspend fun storeSignature(sourceUri: String): SignatureEntity {
        // toFile accepts only file-scheme URIs, so a content or other URI string throws
        // IllegalArgumentException here.
        val result = localSignatureDataSource.saveSignatureFile(Uri.parse(sourceUri).toFile())
        return SignatureEntity(result.toUri().toString())
    }
}
