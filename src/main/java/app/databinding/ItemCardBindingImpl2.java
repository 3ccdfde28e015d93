/*
 * Fills a deadline card from one DeadlineEntry. A binding pass reads entry.deadline, then toggles
 * firstTextView visibility and the card's clickable and focusable state from
 * activationObjectiveAvailable, lets the adapters render the deadline into the second text and the
 * icon, and sets its name on labelView. Dirty bits in dirtyFlags, guarded by the object's lock,
 * link setItem and invalidateAll to executeBindings, and each setter calls requestRebind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.deadline.ListItem.DeadlineEntry;
import app.dossier.output.DeadlineModel;

import util.ArrayHelper;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import pl.DeadlineBindingsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.selrovex.android.R;

public final class ItemCardBindingImpl2 extends ItemCardBindingBase2
{
  /**
   * Starts with every bit set so the first executeBindings() call binds all views before any setter runs.
   */
  public long dirtyFlags = -1;

  public final MaterialCardView cardView;

  public ItemCardBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root)
  {
    // Five bound views come back; the casts map index 0 to the card, 1 to the icon, 2 to the
    // label, 3 and 4 to the second and first text.
    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null);
    super(bindingComponent, root, (MaterialTextView) bindings[4], (MaterialTextView) bindings[3], (AppCompatImageView) bindings[1], (MaterialTextView) bindings[2]);
    this.firstTextView.setTag(null);
    this.secondTextView.setTag(null);
    this.iconView.setTag(null);
    this.cardView = (MaterialCardView) bindings[0];
    this.cardView.setTag(null);
    this.labelView.setTag(null);
    // The root carries this binding under R.id.dataBinding so it can be looked up from the view.
    root.setTag(R.id.dataBinding, this);
    // Leaves bit 2 pending and requests the first pass, which binds with a null item if none was
    // set.
    invalidateAll();
  }

  @Override
  public final void executeBindings()
  {
    long dirtyFlags = 0;
    synchronized (this)
    {
      // Read and clear under the lock so a setItem racing with executeBindings() is picked up by the next pass,
      // not lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    boolean activationObjectiveAvailable = false;
    String deadlineName = null;

    DeadlineModel deadline = null;
    DeadlineEntry item = this.item;

    // Mask 3 covers both bit 1 from setItem and bit 2 from invalidateAll; with flags 0 nothing
    // below runs.
    if ((dirtyFlags & 3L) != 0) {
      if (item != null) {
        deadline = item.deadline;
      }
      // With no item or no deadline the locals keep false and null, which clears the views.
      if (deadline != null) {
        activationObjectiveAvailable = deadline.activationObjectiveAvailable;
        deadlineName = deadline.name;
      }
    }
    if ((dirtyFlags & 3L) != 0) {
      ArrayHelper.setVisible(this.firstTextView, activationObjectiveAvailable);
      DeadlineBindingsKt.setDeadlineText(this.secondTextView, deadline);
      DeadlineBindingsKt.setDeadlineIcon(this.iconView, deadline);
      // Clickability tracks the same flag that shows firstTextView.
      this.cardView.setClickable(activationObjectiveAvailable);
      this.cardView.setFocusable(activationObjectiveAvailable);
      TextViewBindingAdapter.setText(this.labelView, deadlineName);
    }
  }

  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Overwrites any pending bit 1 with 2; the next pass still rebinds everything since 2 passes
      // the mask.
      this.dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int field, Object object, int fieldId)
  {
    return false;
  }

  @Override
  public final void setItem(DeadlineEntry item)
  {
    // Assigned before the flag is raised so the scheduled pass sees the new entry.
    this.item = item;
    synchronized (this)
    {
      this.dirtyFlags |= 1;
    }
    notifyPropertyChanged(2);
    requestRebind();
  }
}
