package color;

import cos.CosArray;
import cos.CosObject;
import cosmodel.CosObjectProvider;

/**
 * ColorSpace wrapper.
 *
 */
public final class ColorSpaceWrapper implements CosObjectProvider {

  /**
   * An array-form color space, kept and returned as its COS array.
   */
  public final CosArray cosObject;

  public ColorSpaceWrapper(final CosArray cosObject) {
    this.cosObject = cosObject;
  }

  @Override
  public final CosObject getCosObject() {
    return cosObject;
  }

}
