package app.ui.icon;

import p3.f;

import ut.l_2;

import vt.m_2;

/**
 * One-argument function (super(1)) that configures a request builder for a fixed pixel size.
 */
public final class IconRequestInitializer extends m_2 implements l_2 {
   public final int value;

   public IconRequestInitializer(int value) {
      super(1);
      this.value = value;
   }

   @Override
   public final Object invoke(Object receiver) {
      // The cast fails if the receiver is not that builder type.
      f.a_2 builder = (f.a_2) receiver;
      vt.l_2.f(builder, "$this$null");
      int size = this.value;
      // square size of `value` pixels on both sides
      builder.K = new q3.d_2(new q3.f(new q3.b_2.a_2(size), new q3.b_2.a_2(size)));
      // These clear values the builder may already hold, so each invocation sets the same state
      // whatever came before.
      builder.M = null;
      builder.N = null;
      builder.O = 0;
      builder.L = 2;
      return jt.l_2.a;
   }
}
