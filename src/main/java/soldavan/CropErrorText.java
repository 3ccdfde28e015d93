/*
 * Singleton text block that sets only the crop error message resource on a TextBuilder. Passed to
 * buildText, it gives text content with that resource id and null text.
 */
package soldavan;

import app.selrovex.android.R;

import dialogcontent.TextBuilder;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CropErrorText extends Lambda implements Function1 {
  public static final CropErrorText instance = new CropErrorText();

  @Override
  public final Object invoke(Object value) {
    TextBuilder builder = (TextBuilder) value;
    Intrinsics.checkParameterIsNotNull(builder, "$this$text");
    builder.resId = R.string.signature_edit_crop_error_message;
    return Unit.INSTANCE;
  }

  public CropErrorText() {
    super(1);
  }
}
