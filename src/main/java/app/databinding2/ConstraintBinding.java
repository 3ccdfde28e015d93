/*
 * Holds a root ConstraintLayout and a title TextView for a layout with no variables. The zero
 * passed to the superclass registers no observable slots, so the subclass gets no field change
 * notifications.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBinding extends ViewDataBinding {
    @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables
    public final ConstraintLayout rootLayout;
    public final TextView titleText;

    public ConstraintBinding(View view, TextView textView, ConstraintLayout constraintLayout, Object obj) {
        super(obj, view, 0);
        this.rootLayout = constraintLayout;
        this.titleText = textView;
    }
}
