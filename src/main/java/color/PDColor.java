/*
 * Pairs color component values with a color space. The constructor clones the array, so later
 * writes to the caller's array do not reach it.
 */
package color;

import java.util.Arrays;

/**
 * Color wrapper.
 *
 */
public final class PDColor {

  public final float[] components;
  public final ColorSpaceBase pattern;

  public PDColor(final float[] components, final ColorSpaceBase pattern) {
    this.components = components.clone();
    this.pattern = pattern;
  }



  @Override
  public String toString() {
    return "PDColor{" +
            "components=" + Arrays.toString(components) +
            ", patternName=null" +
            '}';
  }


}
