/*
 * Holds the views of the signature edit layout as final fields, each set once in the constructor,
 * plus a view model reference that can change. The 1 passed to ViewDataBinding reserves one
 * observed slot for a subclass to register. setViewModel is left abstract for a subclass to
 * implement. setVariable accepts no id and reports false for every call.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.isseiaoki.simplecropview.CropImageView;

import io.dorvodex.app.ui.signature.edit.SoldaVanViewModel;

/**
 * Base for the signature edit screen: a crop view, status and info texts, a toolbar and the bound
 * SoldaVanViewModel.
 */
public abstract class SoldaVanBindingBase extends ViewDataBinding {
    @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables

    public final CropImageView cropView;
    public final AppCompatTextView headerText;
    public final AppCompatTextView actionText;
    public final AppCompatTextView infoText;
    public final MaterialToolbar toolbar;
    public final AppCompatTextView statusText;
    /**
     * Not assigned by the constructor, so it is null until something outside it sets the field.
     */
    public SoldaVanViewModel mViewModel;

    public SoldaVanBindingBase(Object component, View root, CropImageView cropView, AppCompatTextView headerText, AppCompatTextView actionText, AppCompatTextView infoText, MaterialToolbar toolbar, AppCompatTextView statusText) {
        super(component, root, 1);
        this.cropView = cropView;
        this.headerText = headerText;
        this.actionText = actionText;
        this.infoText = infoText;
        this.toolbar = toolbar;
        this.statusText = statusText;
    }

    public static final int layoutVersion = 0;

    public abstract void setViewModel(SoldaVanViewModel viewModel);
}
