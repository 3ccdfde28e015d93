package color;

import cos.CosNames;
import cos.CosObject;

/**
 * A space whose COS form is just its name; toString and getCosObject both use getName.
 */
public abstract class CosColorSpace extends ColorSpaceBase {

  @Override
  public final String toString() {
    return getName();
  }

  @Override
  public final CosObject getCosObject() {
    return CosNames.ofName(getName());
  }
}
