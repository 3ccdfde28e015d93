/*
 * Declares one conversion from an objective id into MultiPurposeContent.
 */
package content.mapping;

import io.dorvodex.core.ui.base.model.MultiPurposeContent;

public interface ContentMapper {

    MultiPurposeContent toMultiPurposeContent(String objectiveId);

}
