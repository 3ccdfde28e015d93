/*
 * Exposes four buttons of the fragment_objective_upload_document layout (close, scanner, document
 * and image pickers) as final fields. Observes no fields and defines no variables, and leaves
 * setHandlers to its subclass. The static inflate method builds the layout with the default
 * binding component.
 */
package app.selrovex.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ImportOptionsBindingBase extends ViewDataBinding {
    @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables

    public static final int bindingRootId = 0;

    public final AppCompatImageView closeButton;
    public final MaterialButton documentPickerButton;
    public final MaterialButton imagePickerButton;
    public final MaterialButton scannerButton;

    public ImportOptionsBindingBase(Object _bindingComponent, View _root
        , AppCompatImageView closeButton, MaterialButton documentPickerButton, MaterialButton imagePickerButton, MaterialButton scannerButton
    ) {
        // The 0 reserves no observed local fields, so subclasses receive no field-change
        // callbacks.
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
        this.documentPickerButton = documentPickerButton;
        this.imagePickerButton = imagePickerButton;
        this.scannerButton = scannerButton;
    }

    public static ImportOptionsBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the inflated root is not added to the parent.
        return inflateInternal(inflater, app.selrovex.android.R.layout.fragment_objective_upload_document, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Subclass hook for handler wiring; the one shown leaves it empty.
     */
    public abstract void setHandlers();
}
