/*
 * Contract exposing four MultiPurposeContent values, primary through quaternary, to whatever
 * implements it.
 */
package app.ui.content;

import io.dorvodex.core.ui.base.model.MultiPurposeContent;

public interface ContentProvider {

    MultiPurposeContent getPrimaryContent();

    MultiPurposeContent getSecondaryContent();

    MultiPurposeContent getTertiaryContent();

    MultiPurposeContent getQuaternaryContent();
}
