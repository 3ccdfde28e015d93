package document.files

import java.io.File

class DeleteDocumentAction(
    private val manager: DefaultDocumentFileManager,
    private val documentName: String
) {

    operator fun invoke() {
        val file = File(File(manager.rootDir.value, manager.nameProvider.getName()), documentName)
        // The document is looked up by name directly under the root directory.
        file.deleteRecursively()
    }

}
