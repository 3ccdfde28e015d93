package document.files

import java.io.File

class DeleteDocumentAction(
    private val manager: DefaultDocumentFileManager,
    private val documentName: String
) {

    operator fun invoke() {
        val file = File(manager.rootDir.value, documentName)
        // The document is looked up by name directly under the root directory.
        file.deleteRecursively()
    }

}
