/*
 * Keeps typed references to a chat button and its LinearLayoutCompat container, with no
 * observed-field slots and no variables, so no bound data changes after inflation; refresh is
 * declared for subclasses to define.
 */
package dossier.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ChatButtonBinding extends ViewDataBinding {
  @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final LinearLayoutCompat buttonContainer;

  @NonNull
  public final MaterialButton chatButton;

  public ChatButtonBinding(@NonNull final Object _bindingComponent, @NonNull final View _root,
      @NonNull final MaterialButton chatButton,
      @NonNull final LinearLayoutCompat buttonContainer) {
    // Zero slots: ViewDataBinding observes nothing for this layout.
    super(_bindingComponent, _root, 0);
    this.chatButton = chatButton;
    this.buttonContainer = buttonContainer;
  }

  public abstract void refresh();
}
