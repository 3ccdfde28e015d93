/*
 * Supplies MultiPurposeContent looked up by a string key, or a fallback default.
 */
package content;

import io.dorvodex.core.ui.base.model.MultiPurposeContent;

public interface ContentProvider {
    MultiPurposeContent getContent(String str);

    MultiPurposeContent getDefaultContent();
}
