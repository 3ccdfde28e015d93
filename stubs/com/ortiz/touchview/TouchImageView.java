// Stand-in for TouchImageView (com.github.MikeOrtiz:TouchImageView, not served): an ImageView with the called members only; no pinch zoom.
package com.ortiz.touchview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class TouchImageView extends AppCompatImageView {
    private float maxZoom = 3f;

    public TouchImageView(Context context) { super(context); }

    public TouchImageView(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * This stub has no zoom, so the value is only stored. In TouchImageView it caps how far pinch
     * zoom can enlarge the image.
     */
    public void setMaxZoom(float max) { maxZoom = max; }

    public float getMaxZoom() { return maxZoom; }
}
