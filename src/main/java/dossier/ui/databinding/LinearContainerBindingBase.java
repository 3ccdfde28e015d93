/*
 * Holds the root LinearLayoutCompat as a final field for LinearContainerBinding to fill.
 */
package dossier.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBindingBase extends ViewDataBinding {
    @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayout;
    public LinearContainerBindingBase(Object _bindingComponent, View _root, androidx.appcompat.widget.LinearLayoutCompat linearLayout) {
        // Zero observed fields, since the subclass registers no LiveData or observable.
        super(_bindingComponent, _root, 0);
        this.linearLayout = linearLayout;
    }
    public abstract void bindVariables();
    public static final int bindingId = 0;
}
