/*
 * FileFilter that accepts a file when its extension, upper-cased in Locale.ROOT, appears in the
 * list given at construction.
 */
package buro.remote;

import java.io.File;
import java.io.FileFilter;
import java.util.List;
import java.util.Locale;

import kotlin.io.FilesKt;

import kotlin.jvm.internal.Intrinsics;

public final class ExtensionFileFilter implements FileFilter {
    public final List<String> extensions;

    public ExtensionFileFilter(List<String> list) {
        this.extensions = list;
    }

    @Override
    public final boolean accept(File file) {
        Intrinsics.checkNotNullExpressionValue(file, "file");
        // Entries in extensions must be upper case to match. For example, scan.Jpg gives "JPG", so
        // a list holding "jpg" rejects it.
        String ext = FilesKt.getExtension(file).toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(ext, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        return this.extensions.contains(ext);
    }
}
