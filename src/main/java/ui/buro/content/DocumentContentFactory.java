package ui.buro.content;

import io.dorvodex.core.ui.base.model.MultiPurposeContent;
import io.dorvodex.core.ui.buro.model.DocumentModel;

/**
 * Three producers of MultiPurposeContent: one takes no input, and two each take a DocumentModel;
 * implementations decide what content is built.
 */
public interface DocumentContentFactory {

  MultiPurposeContent getPlaceholderContent();

  MultiPurposeContent getDocumentContent(DocumentModel documentModel);

  MultiPurposeContent getDocumentDetailContent(DocumentModel documentModel);
}
