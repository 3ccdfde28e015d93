/*
 * Resolves the signature file on the IO dispatcher and returns it only if it exists and is
 * non-empty; otherwise it throws ErrorException, checking missing before empty.
 */
package signature.storage2

import exceptions.ErrorException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun Storage.getSignature(): File = withContext(Dispatchers.IO) {
    suspendCoroutine { continuation ->
        val file = runBlocking {
            getSignatureFile()
        }

        if (!file.exists()) {
            throw ErrorException("Signature does not exist!")
        }

        if (file.length() == 0L) {
            throw ErrorException("Signature is empty!")
        }
        continuation.resume(file)
    }
}
