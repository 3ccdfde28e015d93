/*
 * Click span that runs a given Runnable when its text is tapped. It keeps the link coloring from
 * ClickableSpan but draws no underline.
 */
package app.text.links;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RunnableClickableSpan extends ClickableSpan {
    public final Runnable action;
    public final boolean underline = false;

    public RunnableClickableSpan(Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "action");
        this.action = runnable;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "textView");
        this.action.run();
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        // The superclass sets link color and underline first, so the underline override must come
        // after it.
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(this.underline);
    }
}
