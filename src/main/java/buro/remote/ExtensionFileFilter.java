package buro.remote;

import java.io.File;
import java.io.FileFilter;
import java.util.List;
import java.util.Locale;

import tt.e_2;

import vt.l_2;

/**
 * Accepts files whose extension, upper-cased with Locale.ROOT, appears in the list.
 */
public final class ExtensionFileFilter implements FileFilter {
    public final List<String> extensions;

    public ExtensionFileFilter(List<String> list) {
        this.extensions = list;
    }

    @Override
    public final boolean accept(File file) {
        l_2.e(file, "file");
        // Locale.ROOT keeps case mapping stable across device locales, so list entries must
        // already be upper case, e.g. "PDF", not "pdf".
        String ext = e_2.D(file).toUpperCase(Locale.ROOT);
        l_2.e(ext, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        return this.extensions.contains(ext);
    }
}
