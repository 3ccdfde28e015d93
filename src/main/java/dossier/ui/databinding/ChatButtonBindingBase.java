/*
 * Exposes the chat button and its LinearLayoutCompat container as final fields for
 * ChatButtonBinding2 to fill.
 */
package dossier.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ChatButtonBindingBase extends ViewDataBinding {
    @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables
    @NonNull
    public final com.google.android.material.button.MaterialButton button;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayout;
    public ChatButtonBindingBase(Object _bindingComponent, View _root, com.google.android.material.button.MaterialButton button, androidx.appcompat.widget.LinearLayoutCompat linearLayout) {
        // A count of 0 observed fields matches ChatButtonBinding2, which registers none.
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.linearLayout = linearLayout;
    }
    public abstract void bindVariables();
    public static final int bindingId = 0;
}
