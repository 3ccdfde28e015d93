/*
 * Base for named color spaces whose toString and COS object are both derived from the subclass's
 * getName.
 */
package color;

import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.cos.COSBase;

public abstract class CosColorSpace extends ColorSpaceBase {

  @Override
  public final String toString() {
    return getName();
  }

  @Override
  public final COSBase getCOSObject() {
    return COSName.getPDFName(getName());
  }
}
