package app.services;

/**
 * The document service behind buro.remote's DocumentSource adapter; it declares nothing of its own.
 */
public interface DocumentService {
}
