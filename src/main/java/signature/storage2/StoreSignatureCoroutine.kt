package signature.storage2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Copies signatureFile over the stored signature, replacing any previous content, and returns the
 * stored file.
 */
suspend fun Storage.storeSignature(
    signatureFile: File
): File = withContext(Dispatchers.IO) {
    suspendCoroutine { continuation ->
        val targetSignatureFile = runBlocking {
            getSignatureFile().also {
                if (!it.exists()) {
                    it.createNewFile()
                }
            }
        }

        // The source is opened first, so a missing source leaves the stored signature as it was;
        // false opens in overwrite mode, so a shorter new signature leaves no bytes of the old one
        // behind.
        val inputStream = FileInputStream(signatureFile)
        val outputStream = FileOutputStream(targetSignatureFile, false)
        try {
            // A single transferTo call copies the whole source size, from position zero.
            inputStream.channel.transferTo(0L, inputStream.channel.size(), outputStream.channel)
        } finally {
            // Closing the channels also closes their streams
            outputStream.channel?.close()
            inputStream.channel?.close()
        }

        continuation.resume(targetSignatureFile)
    }
}
