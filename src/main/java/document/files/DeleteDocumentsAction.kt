/*
 * Recursively deletes the whole document folder for the current name under the manager's root
 * directory.
 */
package document.files

import java.io.File

class DeleteDocumentsAction(
    private val manager: DefaultDocumentFileManager,
) {

    operator fun invoke() {
        val docDir = File(manager.rootDir.value, manager.nameProvider.getName())
        docDir.deleteRecursively()
    }

}
