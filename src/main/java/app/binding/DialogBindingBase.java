package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a dialog layout with no variables; only the positive button is exposed.
 */
public abstract class DialogBindingBase extends ViewDataBinding {
    @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables

    public final Button positiveButton;

    public DialogBindingBase(Object component, View root, Button positiveButton) {
        // Zero observable local fields, so nothing triggers rebinding by itself.
        super(component, root, 0);
        this.positiveButton = positiveButton;
    }

    public static final int layoutVersion = 0;
}
