/*
 * Resolves documentName inside the root/name folder and returns it only if it stays inside that
 * folder, exists and is non-empty. Each failed check throws a MessageException naming the
 * document.
 */
package document.files

import exceptions.MessageException
import java.io.File

class GetDocumentContentAction(
    private val manager: DefaultDocumentFileManager,
    private val documentName: String
) {

    operator fun invoke(): File {
        val dir = File(manager.rootDir.value, manager.nameProvider.getName())
        val file = File(dir, documentName)
        if (!file.canonicalPath.startsWith(dir.canonicalPath + File.separator))
            throw MessageException("Document $documentName is not valid!")
        if (!file.exists())
            throw MessageException("Document $documentName does not exist!")
        if (file.length() == 0L)
            throw MessageException("Document $documentName is empty!")
        return file
    }

}
