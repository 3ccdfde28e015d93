/*
 * Holds the root ConstraintLayout of the no-objective layout as rootLayout. It defines no
 * variables and observes no fields.
 */
package app.selrovex.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NoObjectiveBindingBase extends ViewDataBinding {
    @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables

    public final ConstraintLayout rootLayout;

    public NoObjectiveBindingBase(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }

}
