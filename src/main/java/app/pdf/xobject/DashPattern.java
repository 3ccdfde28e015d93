/*
 * Holds a line dash array read from a PdfArray, with the phase always 0. Converts back to the
 * nested PDF form of a dash array followed by the phase.
 */
package app.pdf.xobject;

import java.util.Arrays;

import model.PdfConvertible;
import pdfobjects.PdfArray;
import pdfobjects.PdfFloat;
import pdfobjects.PdfInteger;
import pdfobjects.PdfObject;
import support.ExtendedToStringFormatter;

public final class DashPattern implements PdfConvertible {

    public final float[] dashArray;
    public final int phase;

    public DashPattern(PdfArray array) {
        super();
        // Every element becomes a dash length; the phase is fixed at 0 rather than read from the
        // array.
        dashArray = array.toFloatArray();
        phase = 0;
    }

    @Override
    public final String toString() {
        return ExtendedToStringFormatter.build(new StringBuilder("PDLineDashPattern{array=").append(Arrays.toString(dashArray)).append(", phase="), phase, "}");
    }

    @Override
    public final PdfObject toPdfObject() {
        // The output nests the dashes, so dashes 3 and 2 become [[3 2] 0].
        PdfArray result = new PdfArray();
        PdfArray dashes = new PdfArray();
        dashes.items.clear();
        float[] values = dashArray;
        for(int i = 0; i < values.length; i = i + 1) {
            dashes.add(new PdfFloat(values[i]));
        }

        result.add(dashes);
        result.add(PdfInteger.valueOf(((long)phase)));
        return result;
    }

}
