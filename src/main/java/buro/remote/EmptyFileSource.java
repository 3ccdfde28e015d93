/*
 * Implements FileSource with no members and no state of its own.
 */
package buro.remote;

import app.sources.FileSource;

public final class EmptyFileSource implements FileSource {
}
