/*
 * Abstract binding whose only exposed view is the root ConstraintLayout. It has no model field and
 * no setter, so no data is bound through it.
 */
package app.selrovex.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseEmptyStateBinding extends ViewDataBinding {
    @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables
    @NonNull
    public final ConstraintLayout rootLayout;

    public BaseEmptyStateBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }
}
