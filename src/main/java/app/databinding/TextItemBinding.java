/*
 * Declares the views of a deadline card row (title, subtitle, icon and badge) and the
 * ListItem.DeadlineEntry it shows; the subclass implements setItem and the binding, and since
 * setVariable rejects every id, setItem is the only way in. No observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.deadline.ListItem;

public abstract class TextItemBinding extends ViewDataBinding {
	@Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables
	public static final int FIELD_COUNT = 0;
	public final MaterialTextView title;

	public final MaterialTextView subtitle;

	public final AppCompatImageView icon;

	public final MaterialTextView badge;

	public ListItem.DeadlineEntry item;

	public TextItemBinding(java.lang.Object _bindingComponent, View _root,
			MaterialTextView title,
			MaterialTextView subtitle,
			AppCompatImageView icon,
			MaterialTextView badge) {
		super(_bindingComponent, _root, 0);
		this.title = title;
		this.subtitle = subtitle;
		this.icon = icon;
		this.badge = badge;
	}

	public abstract void setItem(ListItem.DeadlineEntry item);
}
