/*
 * Deletes one named file or directory tree under the manager's root/name folder. It does nothing
 * when documentName resolves outside that folder, e.g. "../other".
 */
package document.files

import java.io.File

class DeleteDocumentAction(
    private val manager: DefaultDocumentFileManager,
    private val documentName: String
) {

    operator fun invoke() {
        val parent = File(manager.rootDir.value, manager.nameProvider.getName())
        val file = File(parent, documentName)
        if (!file.canonicalPath.startsWith(parent.canonicalPath + File.separator)) return
        file.deleteRecursively()
    }

}
