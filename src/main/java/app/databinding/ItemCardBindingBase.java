/*
 * Abstract data-binding base for a deadline card: it keeps final references to the card's three
 * text views and its icon, plus the DeadlineEntry being shown, and leaves setItem to subclasses.
 * setVariable rejects every id, so the entry is supplied through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.deadline.ListItem.DeadlineEntry;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemCardBindingBase extends ViewDataBinding
{
  @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables
  public static final int FIELD_COUNT = 0;
  /**
   * Public and mutable; writing it directly sets no dirty bit, so no rebind follows.
   */
  public DeadlineEntry item;
  public final MaterialTextView firstTextView;
  public final MaterialTextView secondTextView;
  public final AppCompatImageView iconView;

  public final MaterialTextView labelView;

  public ItemCardBindingBase(Object bindingComponent, View root, MaterialTextView firstTextView, MaterialTextView secondTextView, AppCompatImageView iconView, MaterialTextView labelView)
  {
    // Zero tells ViewDataBinding there are no observable fields to track, matching FIELD_COUNT.
    super(bindingComponent, root, 0);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.iconView = iconView;
    this.labelView = labelView;
  }

  public abstract void setItem(DeadlineEntry item);
}
