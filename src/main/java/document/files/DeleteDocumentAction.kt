package document.files

import b9.b_2
import java.io.File

class DeleteDocumentAction(
    private val manager: DefaultDocumentFileManager,
    private val documentName: String
) {

    operator fun invoke() {
        val file = File(manager.rootDir.value, documentName)
        // The document is looked up by name directly under the root directory.
        b_2.B(file)
    }

}
