/*
 * Base binding for a category filter chip: it holds the button view, and subclasses implement
 * setModel to store and bind a CategoryModel.
 */
package dossier.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import io.dorvodex.dossier.ui.category.model.CategoryModel;

/**
 * Shared fields for a category filter chip: the checkable button and the category it shows.
 */
public abstract class CategoryFilterBindingBase extends ViewDataBinding {
  @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables

  /**
   * Holds the model that setModel stores; nothing here tracks its changes.
   */
  public CategoryModel model;

  public final MaterialButton button;

  public CategoryFilterBindingBase(Object bindingComponent, View root, MaterialButton button) {
    // 0 observed field ids, so no observable field drives a rebind.
    super(bindingComponent, root, 0);
    this.button = button;
  }

  public abstract void setModel(CategoryModel model);
}
