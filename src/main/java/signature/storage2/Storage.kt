/*
 * Implements LocalSignatureDataSource by forwarding each call to functions of this package;
 * directory is resolved from the context's filesDir on first access.
 */
package signature.storage2

import android.content.Context
import signature.data.LocalSignatureDataSource
import java.io.File
import signature.storage2.getSignature as readSignature

/** The signature folder (filesDir/signature, one subfolder per phone number): the receiver of the signature file functions. */
class Storage(context: Context, @JvmField val wrapper: PhoneNumberSource) : LocalSignatureDataSource {
    /** Whose signature: the signed-in user's phone number. */
    interface PhoneNumberSource { val phoneNumber: String }

    val directory: Lazy<File> = lazy { File(context.filesDir, "signature") }

    /**
     * Without the import alias, getSignature() here would resolve to this member and call itself.
     */
    override suspend fun getSignature(): File = readSignature()
    override suspend fun saveSignatureFile(file: File): File = storeSignature(file)
}
