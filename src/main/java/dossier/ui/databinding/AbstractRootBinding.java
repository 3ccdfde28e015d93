/*
 * Base binding for a layout that exposes only its root ConstraintLayout. setVariable accepts no
 * id, and the zero passed up means no observable fields are tracked.
 */
package dossier.ui.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractRootBinding extends ViewDataBinding {
  @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables
  public final ConstraintLayout rootLayout;

  public AbstractRootBinding(View root, ConstraintLayout rootLayout, Object bindingComponent) {
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
  }
}
