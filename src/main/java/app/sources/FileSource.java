package app.sources;

/**
 * A file source of the documents' data layer (buro.remote's EmptyFileSource is the one there is);
 * it declares nothing of its own.
 */
public interface FileSource {
}
