/*
 * Adapts an Android ColorSpace to ColorSpaceBase by passing its name through. It reports the
 * component count only on SDK levels above 26 and 0 otherwise.
 */
package color;

import android.graphics.ColorSpace;
import android.os.Build;
import com.tom_roush.pdfbox.cos.COSBase;

/**
 * Color space from Android API.
 *
 */
public final class AndroidColorSpace extends ColorSpaceBase {

  public final ColorSpace colorSpace;

  public AndroidColorSpace(final ColorSpace colorSpace) {
    this.colorSpace = colorSpace;
  }

  @Override
  public final String getName() {
    return colorSpace.getName();
  }

  @Override
  public final int getComponentCount() {
    if (Build.VERSION.SDK_INT > 26) {
      return colorSpace.getComponentCount();
    }
    return 0;
  }

  @Override
  public final COSBase getCOSObject() {
    // These spaces have no COS form, so any caller asking for one gets an exception.
    throw new UnsupportedOperationException("JPX color spaces don't have COS objects");
  }

}
