package color;

import com.tom_roush.pdfbox.pdmodel.common.COSObjectable;

/**
 * Base for color spaces, which also supply a COS form.
 */
public abstract class ColorSpaceBase implements COSObjectable {

  /**
   * Returns the number of components.
   */
  public abstract int getComponentCount();

  public abstract String getName();

}
