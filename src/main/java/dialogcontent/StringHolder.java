/*
 * Mutable holder for a single string, which stays null until assigned.
 */
package dialogcontent;

public final class StringHolder {
  public String value;
}
