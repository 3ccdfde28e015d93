/*
 * Single-method supplier of a MultiPurposeContent value.
 */
package content2;

import io.dorvodex.core.ui.base.model.MultiPurposeContent;

public interface ContentSource {
    MultiPurposeContent getContent();
}
