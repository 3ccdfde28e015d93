/*
 * Suspend calls that read the signature file or save a given one, each returning a File.
 */
package signature.data

import java.io.File

/** The signature file on the device. */
interface LocalSignatureDataSource {
    suspend fun getSignature(): File
    suspend fun saveSignatureFile(file: File): File
}
