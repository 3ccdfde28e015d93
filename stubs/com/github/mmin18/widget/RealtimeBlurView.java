package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for RealtimeBlurView (com.github.mmin18:realtimeblurview, not on Maven Central): instead of
 * blurring what lies behind it, it draws the library's default translucent overlay colour.
 */
public class RealtimeBlurView extends View {
    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The view whose content would be blurred: the activity's decor view. */
    public View getActivityDecorView() {
        // This view's root here; the library takes the decor view of its context's activity.
        return getRootView();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(0xAAFFFFFF);
    }
}
