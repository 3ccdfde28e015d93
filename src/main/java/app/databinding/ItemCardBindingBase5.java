/*
 * Abstract data binding for the inactive deadline card. It keeps the four views found in the
 * layout and leaves binding an entry to a subclass's setItem.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.deadline.ListItem.DeadlineEntry;

import com.google.android.material.textview.MaterialTextView;

/** The inactive deadline card: the same four views and entry as ItemCardBindingBase4. */
public abstract class ItemCardBindingBase5 extends ViewDataBinding
{
  /**
   * Returning false tells the binding framework that no variable was set, whatever the id.
   */
  @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables
  public static final int FIELD_COUNT = 0;
  public DeadlineEntry item;
  public final MaterialTextView firstTextView;
  public final MaterialTextView secondTextView;
  public final AppCompatImageView iconView;
  public final MaterialTextView labelView;

  public ItemCardBindingBase5(Object bindingComponent, View root, MaterialTextView firstTextView, MaterialTextView secondTextView, AppCompatImageView iconView, MaterialTextView labelView)
  {
    // The 0 matches FIELD_COUNT, so this binding observes no fields.
    super(bindingComponent, root, 0);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.iconView = iconView;
    this.labelView = labelView;
  }

  public abstract void setItem(DeadlineEntry item);
}
