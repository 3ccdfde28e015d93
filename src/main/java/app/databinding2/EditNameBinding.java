/*
 * Declares the views a binding for a name-editing layout exposes: two buttons, a text input, a
 * title and a nested binding for an included background, plus the view model set through
 * setViewModel. The 2 passed to the superclass reserves two observable slots. The implementation
 * uses them for the nested binding and for the view model's state LiveData.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import io.dorvodex.core.ui.buro.document.name.edit.EditNameViewModel;

public abstract class EditNameBinding extends ViewDataBinding {
    @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables
    public static final int STATE_NONE = 0;
    public EditNameViewModel viewModel;
    public final Button negativeButton;
    public final Button positiveButton;
    public final TextInputEditText nameInput;
    public final BaseDataBinding blurredBackground;
    public final AppCompatTextView titleView;

    public EditNameBinding(Object obj, View view, Button button, Button button2, TextInputEditText textInputEditText, BaseDataBinding baseDataBinding, AppCompatTextView appCompatTextView) {
        super(obj, view, 2);
        this.negativeButton = button;
        this.positiveButton = button2;
        this.nameInput = textInputEditText;
        this.blurredBackground = baseDataBinding;
        this.titleView = appCompatTextView;
    }

    public abstract void setViewModel(EditNameViewModel editNameViewModel);
}
