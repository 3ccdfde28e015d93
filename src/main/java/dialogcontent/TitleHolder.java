/*
 * Mutable holder for one text-content title, null until assigned.
 */
package dialogcontent;

import io.dorvodex.core.ui.common.Content;

public final class TitleHolder {
  public Content.Text title;
}
