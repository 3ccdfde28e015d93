/*
 * Abstract binding for a dialog layout that holds one positive button and inflates a fixed layout
 * resource through DataBindingUtil.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBindingBase extends ViewDataBinding {
    @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables

    public final Button positiveButton;

    public DialogBindingBase(Object component, View root, Button positiveButton) {
        // The 0 tells ViewDataBinding that this binding has no observable slots to register, so it
        // never reacts to observed data.
        super(component, root, 0);
        this.positiveButton = positiveButton;
    }

    public static final int layoutVersion = 0;

    /**
     * The attach flag is handed to DataBindingUtil.inflate unchanged; true adds the inflated root
     * to parent.
     */
    public static DialogBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.selrovex.android.R.layout.fragment_saved_signed_document, parent, attach);
    }
}
