/*
 * Declares how to build display content from an objective model, plus a separate empty-content
 * variant.
 */
package evrarex;

import io.dorvodex.core.ui.base.model.MultiPurposeContent;
import io.dorvodex.objective.ui.objectives.model.ObjectiveModel;

public interface EvraRexFactory {

    MultiPurposeContent createContent(ObjectiveModel objects);

    MultiPurposeContent createEmptyContent();

}
