/*
 * Builds text content by letting a caller's block fill a fresh TextBuilder, then copying its
 * resource id and text; fields the block leaves unset arrive as 0 and null.
 */
package dialogcontent;

import kotlin.jvm.functions.Function1;

import io.dorvodex.core.ui.common.Content;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ContentTextBuilderKt {
  public static final Content.Text buildText(Function1<? super TextBuilder, Unit> block) {
    Intrinsics.checkParameterIsNotNull(block, "block");
    TextBuilder builder = new TextBuilder();
    block.invoke(builder);
    return new Content.Text(builder.resId, builder.text);
  }
}
