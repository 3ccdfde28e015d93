/*
 * Base for bindings with no variables and no observed fields; setVariable rejects every variable
 * id.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBinding extends ViewDataBinding {
    @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables
    public BaseDataBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
