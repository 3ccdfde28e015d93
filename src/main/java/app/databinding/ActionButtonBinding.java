/*
 * Holds the view binding for one MaterialButton and the ListItem.ButtonItem it shows; subclasses
 * implement setItem, which is the only way to set the item because setVariable accepts no id.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.deadline.ListItem;

public abstract class ActionButtonBinding extends ViewDataBinding {
	@Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables
	public static final int DEFAULT_INDEX = 0;
	public final MaterialButton button;

	public ListItem.ButtonItem item;

	public ActionButtonBinding(java.lang.Object _bindingComponent, View _root,
			MaterialButton button) {
		super(_bindingComponent, _root, 0);
		this.button = button;
	}

	public abstract void setItem(ListItem.ButtonItem item);
}
