/*
 * Keeps the root LinearLayoutCompat as a final field that LinearWrapperBinding fills.
 */
package dossier.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearWrapperBindingBase extends ViewDataBinding {
    @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayout;
    public LinearWrapperBindingBase(Object _bindingComponent, View _root, androidx.appcompat.widget.LinearLayoutCompat linearLayout) {
        // No observed fields, because the subclass registers nothing for observation.
        super(_bindingComponent, _root, 0);
        this.linearLayout = linearLayout;
    }
    public abstract void bindVariables();
    public static final int bindingId = 0;
}
