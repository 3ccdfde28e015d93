/*
 * Holds a COSArray and returns it unchanged from getCOSObject, letting a raw array be used where a
 * COSObjectable is expected.
 */
package color;

import com.tom_roush.pdfbox.cos.COSArray;
import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.pdmodel.common.COSObjectable;

/**
 * ColorSpace wrapper.
 *
 */
public final class ColorSpaceWrapper implements COSObjectable {

  public final COSArray cosObject;

  public ColorSpaceWrapper(final COSArray cosObject) {
    this.cosObject = cosObject;
  }

  @Override
  public final COSBase getCOSObject() {
    return cosObject;
  }

}
