/*
 * Wraps a PDF stream as an XObject, stamping the Type and Subtype names into its dictionary on
 * construction. parse turns a stored object into the matching subclass by its Subtype: image,
 * form, or composite, which becomes transparent when its Group type is transparency.
 */
package app.pdf.xobject;


import forms.CompositeXObject;
import forms.TransparentCompositeXObject;

import images.ImageXObject;

import java.io.IOException;

import model.PdfConvertible;
import model.PdfStreamHolder;

import pdfobjects.PdfDictionary;
import pdfobjects.PdfName;
import pdfobjects.PdfObject;
import pdfobjects.PdfStream;

public class XObject implements PdfConvertible {

    public final PdfStreamHolder stream;

    public XObject(PdfStream source, PdfName subtype) {
        stream = new PdfStreamHolder(source);
        source.setName(PdfName.TYPE, PdfName.XOBJECT.name);
        source.setName(PdfName.SUBTYPE, subtype.name);
    }

    public XObject(PdfStreamHolder holder, PdfName subtype) {
        super();
        stream = holder;
        PdfDictionary dictionary = holder.dictionary;
        dictionary.setName(PdfName.TYPE, PdfName.XOBJECT.name);
        dictionary.setName(PdfName.SUBTYPE, subtype.name);
    }

    /**
     * Returns null for null input. Throws IOException for a non-stream object or for any other
     * Subtype, including a missing one, which reports null.
     */
    public static XObject parse(PdfObject object) throws IOException {
        XObject result;
        if(object == null) {
            result = null;
        }
        else if((object instanceof PdfStream)) {
            String subtype = ((PdfStream)object).getNameAsString(PdfName.SUBTYPE);
            if(PdfName.IMAGE.name.equals(subtype)) {
                result = new ImageXObject(new PdfStreamHolder(((PdfStream)object)));
            }
            else if(PdfName.COMPOSITE.name.equals(subtype)) {
                PdfDictionary group = ((PdfStream)object).getDictionary(PdfName.GROUP);
                // A Group dictionary without the transparency group type still yields a plain
                // composite.
                if(group != null && PdfName.TRANSPARENCY.equals(group.getNameValue(PdfName.GROUP_TYPE))) {
                    result = new TransparentCompositeXObject(((PdfStream)object));
                }
                else {
                    result = new CompositeXObject(((PdfStream)object));
                }
            }
            else {
                if(!PdfName.FORM.name.equals(subtype)) {
                    throw new IOException("Invalid XObject Subtype: " + subtype);
                }

                result = new FormXObject(((PdfStream)object));
            }
        }
        else {
            throw new IOException("Unexpected object type: " + object.getClass().getName());
        }

        return result;
    }

    @Override
    public final PdfObject toPdfObject() {
        // Returns the held dictionary itself, so changes to the result alter this XObject.
        return stream.dictionary;
    }
}
