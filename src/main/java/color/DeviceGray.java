package color;

import com.tom_roush.pdfbox.cos.COSName;

/**
 * DeviceGray color space.
 *
 */
public final class DeviceGray extends CosColorSpace {

  /**
   * Shared one-component instance; the constructor stays public.
   */
  public static final DeviceGray GRAY = new DeviceGray();

  @Override
  public String getName() {
    return COSName.DEVICEGRAY.getName();
  }

  public DeviceGray() {
    // the initial color is built but not kept
    new PDColor(new float[] { 0 }, this);
  }

  @Override
  public final int getComponentCount() {
    return 1;
  }

}
