/*
 * Implements DocumentSource by holding the DocumentService passed to its constructor; it declares
 * no methods itself.
 */
package buro.remote;

import app.services.DocumentService;
import app.sources.DocumentSource;

public final class FileSourceAdapter implements DocumentSource {
    public final DocumentService delegate;

    public FileSourceAdapter(DocumentService delegate) {
        this.delegate = delegate;
    }
}
