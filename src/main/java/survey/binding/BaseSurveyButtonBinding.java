/*
 * Abstract binding base for a button layout with a single SurveyButtonModel variable in mModel,
 * which a subclass's setModel stores before a rebind.
 */
package survey.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import buttons.SurveyButtonModel;

public abstract class BaseSurveyButtonBinding extends ViewDataBinding {
  @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @Nullable
  public SurveyButtonModel mModel;

  public BaseSurveyButtonBinding(Object _bindingComponent, View _root) {
    // Passes zero local fields, so the button binding observes no LiveData.
    super(_bindingComponent, _root, 0);
  }

  public abstract void setModel(@Nullable SurveyButtonModel model);
}
