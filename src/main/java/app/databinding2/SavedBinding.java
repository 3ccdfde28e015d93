/*
 * Declares the views a binding for a layout with an action button and two text views exposes, plus
 * the view model set through setViewModel. The 1 passed to the superclass reserves one observable
 * slot, which the implementation uses for the view model's state LiveData.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.dorvodex.core.ui.buro.document.saved.SavedViewModel;

public abstract class SavedBinding extends ViewDataBinding {
    @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables
    public static final int STATE_NONE = 0;
    public SavedViewModel viewModel;
    public final MaterialButton actionButton;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;

    public SavedBinding(Object obj, View view, MaterialButton materialButton, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(obj, view, 1);
        this.actionButton = materialButton;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
    }

    public abstract void setViewModel(SavedViewModel savedViewModel);
}
