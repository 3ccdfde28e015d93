/*
 * An XObject whose stream gets the Form subtype written into its dictionary.
 */
package app.pdf.xobject;

import pdfobjects.PdfName;
import pdfobjects.PdfStream;

public final class FormXObject extends XObject {

    public FormXObject(PdfStream stream) {
        super(stream, PdfName.FORM);
    }
}
