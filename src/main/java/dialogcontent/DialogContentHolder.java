package dialogcontent;

import functions.Function0;

import io.dorvodex.core.ui.common.Content;

import lang.Unit;

/**
 * Mutable holder for dialog title, message, image and confirm action.
 */
public final class DialogContentHolder {
  public Content.Text title;
  public Content.Text message;
  public Content.Image image;
  public Function0<Unit> onConfirm;
}
