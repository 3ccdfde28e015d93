/*
 * A singleton function object passed where a TextBuilder configuration block is expected. It
 * points the builder at the generic error string resource and returns Unit.
 */
package io.dorvodex.objective.ui.objectives;

import app.selrovex.android.R;

import dialogcontent.TextBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Sets the generic error message on a text builder.
public final class ErrorTextConfigurer extends Lambda implements Function1 {
   public static final ErrorTextConfigurer instance = new ErrorTextConfigurer();

   @Override
   public Object invoke(Object p1) {
      TextBuilder textBuilder = (TextBuilder)p1;
      Intrinsics.checkNotNullParameter(textBuilder, "$this$text");
      textBuilder.resId = R.string.error_message_generic;
      return Unit.INSTANCE;
   }

   public ErrorTextConfigurer() {
      // Arity 1 for the Lambda base, matching the Function1 contract.
      super(1);
   }
}
