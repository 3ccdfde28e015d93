/*
 * Declares how to build the loading, error and empty placeholder content objects.
 */
package contentstate;

import io.dorvodex.core.ui.base.model.MultiPurposeContent;

public interface ContentStateFactory {

    MultiPurposeContent createLoadingContent();

    MultiPurposeContent createErrorContent();

    MultiPurposeContent createEmptyContent();

}
