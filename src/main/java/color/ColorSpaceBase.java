package color;

import cosmodel.CosObjectProvider;

/**
 * Base for color spaces, which also supply a COS form.
 */
public abstract class ColorSpaceBase implements CosObjectProvider {

  /**
   * Returns the number of components.
   */
  public abstract int getComponentCount();

  public abstract String getName();

}
