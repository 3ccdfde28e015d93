/*
 * Builds the path directory/phoneNumber/default_signature on the IO dispatcher, creating both
 * directories if absent, and returns it without creating the file itself.
 */
package signature.storage2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun Storage.getSignatureFile(): File = withContext(Dispatchers.IO) {
    suspendCoroutine { continuation ->
        val signatureDirectory = directory
            .value
            .apply { mkdirs() }

        val userSignatureDirectory =
            File(signatureDirectory, wrapper.phoneNumber).apply {
                mkdirs()
            }

        continuation.resume(File(userSignatureDirectory, "default_signature"))
    }
}
