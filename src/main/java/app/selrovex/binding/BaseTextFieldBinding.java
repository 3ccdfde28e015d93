/*
 * Abstract binding that holds a single TextInputEditText and the PelviRiaStoreDataFieldModel bound
 * to it. Subclasses supply the mapped view and implement setTextFieldModel to store the model and
 * request a rebind.
 */
package app.selrovex.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import app.objective.store.PelviRiaStoreDataFieldModel;

public abstract class BaseTextFieldBinding extends ViewDataBinding {
    @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables
    public final TextInputEditText editText;
    public PelviRiaStoreDataFieldModel mTextFieldModel;

    public BaseTextFieldBinding(Object _bindingComponent, View _root
        , TextInputEditText editText) {
        // Zero local fields are registered, so no observable field inside the model can trigger a
        // rebind.
        super(_bindingComponent, _root, 0);
        this.editText = editText;
    }
 public static final int defaultFlags = ((0&0)&0)&0;

    public abstract void setTextFieldModel(@Nullable PelviRiaStoreDataFieldModel TextFieldModel);
}
