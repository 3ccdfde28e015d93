/*
 * Abstract data-binding holder for a steps banner layout: the constructor stores the title text,
 * banner image, banner box and subtitle text views in final fields and tells ViewDataBinding there
 * are no observed local fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class StepsBannerBinding extends ViewDataBinding {
    @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables
    public final TextView titleText;
    public final AppCompatImageView bannerImage;
    public final ConstraintLayout stepsBannerBox;
    public final TextView subtitleText;

    /**
     * Subclasses must pass the four views in this order: title, image, box, subtitle.
     */
    public StepsBannerBinding(Object obj, View view, TextView textView, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, TextView textView2) {
        super(obj, view, 0);
        this.titleText = textView;
        this.bannerImage = appCompatImageView;
        this.stepsBannerBox = constraintLayout;
        this.subtitleText = textView2;
    }
}
