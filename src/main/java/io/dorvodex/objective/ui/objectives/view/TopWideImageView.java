/*
 * Scales its drawable to fill the view width, keeping the aspect ratio and the top edge aligned.
 * The image matrix is recomputed each time the view's frame is set.
 */
package io.dorvodex.objective.ui.objectives.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;

public final class TopWideImageView extends AppCompatImageView {

    public TopWideImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        Intrinsics.checkNotNullParameter(context, "context");
        // MATRIX makes the view draw with the image matrix that setMatrix builds.
        this.setScaleType(ImageView.ScaleType.MATRIX);
    }

    private final void setMatrix(int viewWidth) {
        Drawable drawable = this.getDrawable();
        float drawableWidth = drawable.getIntrinsicWidth();
        float viewWidthFloat = (float)viewWidth;
        float ratio = viewWidthFloat / drawableWidth;
        Matrix imageMatrix = this.getImageMatrix();
        imageMatrix.setScale(ratio, ratio, 0.0F, 0.0F);
        // When the width is scaled to fit, this comes to zero apart from float rounding. For
        // example, a 1080-wide view and a 540-wide drawable give ratio 2 and dx = (1080 - 1080) /
        // 2 = 0.
        float dx = (float)((viewWidthFloat - drawableWidth * ratio) / (float)2);
        imageMatrix.postTranslate(dx, 0.0F);
        this.setImageMatrix(imageMatrix);
    }

    @Override
    public boolean setFrame(int l, int t, int r, int b) {
        // Without a drawable there is no intrinsic width to scale from. The matrix is set before
        // super applies the new frame.
        if (this.getDrawable() != null) {
            this.setMatrix(r - l);
        }

        return super.setFrame(l, t, r, b);
    }
}
