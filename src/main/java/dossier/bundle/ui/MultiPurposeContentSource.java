package dossier.bundle.ui;

import io.dorvodex.core.ui.base.model.MultiPurposeContent;

/**
 * Data source for multipurpose content.
 *
 */
public interface MultiPurposeContentSource {

    /**
     * Load content from source.
     *
     * @return {@link MultiPurposeContent} item with content
     */
    MultiPurposeContent getContent();

    /**
     * Get default content from source.
     *
     * @return {@link MultiPurposeContent} item with default content
     */
    MultiPurposeContent getDefaultContent();

    /**
     * Load content from source by its id.
     *
     * @param id String specifying the id for a certain MultiPurposeContent item
     * @return {@link MultiPurposeContent} item with content
     */
    MultiPurposeContent getContentById(final String id);
}
