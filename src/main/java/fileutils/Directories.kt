/*
 * Ensures a directory exists.
 */
package fileutils

import java.io.File
import java.io.IOException

/** Makes [dir] and its parents if missing; fails if it still is no directory. */
fun ensureDirectory(dir: File) {
    // isDirectory is checked again because mkdirs also returns false when the directory appeared
    // in the meantime.
    if (!dir.isDirectory && !dir.mkdirs() && !dir.isDirectory) throw IOException("Cannot create directory $dir")
}
