package app.ui.icon;

import coil.request.ImageRequest;
import coil.size.Dimension;
import coil.size.Scale;
import coil.size.Size;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * One-argument function (super(1)) that configures a request builder for a fixed pixel size.
 */
public final class IconRequestInitializer extends Lambda implements Function1 {
   public final int value;

   public IconRequestInitializer(int value) {
      super(1);
      this.value = value;
   }

   @Override
   public final Object invoke(Object receiver) {
      // The cast fails if the receiver is not that builder type.
      ImageRequest.Builder builder = (ImageRequest.Builder) receiver;
      Intrinsics.checkNotNullParameter(builder, "$this$null");
      int size = this.value;
      // square size of `value` pixels on both sides
      builder.size(new Size(new Dimension.Pixels(size), new Dimension.Pixels(size)));
      // size() and scale() clear the resolved lifecycle, size resolver and scale the builder may
      // already hold, so each invocation sets the same state whatever came before.
      builder.scale(Scale.FIT);
      return Unit.INSTANCE;
   }
}
