/*
 * Mutable holder for a dialog's title, message, image and confirm callback, all null until
 * assigned.
 */
package dialogcontent;

import kotlin.jvm.functions.Function0;

import io.dorvodex.core.ui.common.Content;

import kotlin.Unit;

public final class DialogContentHolder {
  public Content.Text title;
  public Content.Text message;
  public Content.Image image;
  public Function0<Unit> onConfirm;
}
