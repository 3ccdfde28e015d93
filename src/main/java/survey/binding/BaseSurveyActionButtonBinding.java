/*
 * Abstract data-binding base for a button layout whose one variable, a SurveyButtonModel, sits in
 * mModel and is set through the subclass's setModel.
 */
package survey.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import buttons.SurveyButtonModel;

public abstract class BaseSurveyActionButtonBinding extends ViewDataBinding {
  @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @Nullable
  public SurveyButtonModel mModel;

  public BaseSurveyActionButtonBinding(Object _bindingComponent, View _root) {
    // Zero observed-field slots, so this binding registers no LiveData.
    super(_bindingComponent, _root, 0);
  }

  public abstract void setModel(@Nullable SurveyButtonModel model);
}
