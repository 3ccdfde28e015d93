/*
 * Three-component color space named by COSName.DEVICERGB, with a shared RGB instance.
 */
package color;

import com.tom_roush.pdfbox.cos.COSName;

public final class DeviceRGB extends CosColorSpace {

  public static final DeviceRGB RGB = new DeviceRGB();

  @Override
  public String getName() {
    return COSName.DEVICERGB.getName();
  }


  /**
   * Each instance builds its own color with all three components at 0.
   */
  public final PDColor initialColor = new PDColor(new float[] { 0, 0, 0 }, this);

  public DeviceRGB() {

  }

  @Override
  public final int getComponentCount() {
    return 3;
  }

}
