/*
 * Link movement method for TextViews that catches any Exception thrown while LinkMovementMethod
 * handles a touch, reports it to AppLog, and treats the event as consumed instead of letting the
 * exception propagate.
 */
package app.ui.links;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLog;

public final class SafeLinkMovementMethod extends LinkMovementMethod {
    @Override // android.text.method.LinkMovementMethod, android.text.method.ScrollingMovementMethod, android.text.method.BaseMovementMethod
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        Intrinsics.checkNotNullParameter(event, "event");
        try {
            return super.onTouchEvent(widget, buffer, event);
        } catch (Exception e) {
            AppLog.logger.report(e);
            // Returning true marks the touch as handled; only Exception subclasses are caught, so
            // an Error still propagates.
            return true;
        }
    }
}
