/*
 * A realtime blur view that finds the hosting Activity's decor view even when the view's context
 * is a wrapper around that Activity.
 */
package io.dorvodex.core.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;

import com.github.mmin18.widget.RealtimeBlurView;

public class RealtimeBlurViewHilt extends RealtimeBlurView {

    public RealtimeBlurViewHilt(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Walks getBaseContext through nested ContextWrappers until it reaches an Activity, null, or a
     * context that is not a wrapper. It returns that Activity's window decor view, or null if no
     * Activity was found.
     */
    @Override
    public View getActivityDecorView() {
        Context context = getContext();
        while (true) {
            if (context == null || (context instanceof Activity) || !(context instanceof ContextWrapper)) {
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            return ((Activity) context).getWindow().getDecorView();
        } else {
            return null;
        }
    }
}
