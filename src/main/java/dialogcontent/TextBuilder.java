/*
 * Mutable target that text-building blocks fill; resId starts at 0 and text at null.
 */
package dialogcontent;

public final class TextBuilder {
  public String text;
  public int resId;
}
