/*
 * Abstract binding for a row holding one switch, tied to a single store-data field model that a
 * subclass assigns through setItem.
 */
package app.selrovex.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.objective.store.PelviRiaStoreDataFieldModel;

public abstract class SwitchItemBinding extends ViewDataBinding {
    @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables
    public final SwitchMaterial toggle;

    public PelviRiaStoreDataFieldModel item;

    public SwitchItemBinding(
            final Object _bindingComponent,
            final View _root,
            final SwitchMaterial toggle) {

        // Zero observed local field slots, so this binding watches no LiveData or observable
        // fields.
        super(_bindingComponent, _root, 0);

        this.toggle = toggle;
    }

    public abstract void setItem(final PelviRiaStoreDataFieldModel item);
}
