/*
 * Abstract binding for the survey screen that holds the question container frame and a
 * SurveyViewModel in mViewModel; inflate returns the concrete SurveyRunningBinding for the
 * inflated layout.
 */
package survey.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.dorvodex.survey.ui.survey.SurveyViewModel;

public abstract class BaseSurveyRunningBinding extends ViewDataBinding {
  @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public BaseSurveyRunningBinding(Object _bindingComponent, View _root,
      FrameLayout container) {
    // One observed-field slot, which the subclass uses for the view model's state LiveData.
    super(_bindingComponent, _root, 1);
    this.container = container;
  }

  @NonNull
  public final FrameLayout container;

  @Nullable
  public SurveyViewModel mViewModel;

  public abstract void setViewModel(@Nullable SurveyViewModel viewModel);

  @Nullable public SurveyViewModel getViewModel() { return mViewModel; }

  /** The survey layout (fragment_survey) inflated with its binding. */
  public static BaseSurveyRunningBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
    // The concrete constructor runs mapBindings over the new view and queues an initial full
    // rebind.
    return new SurveyRunningBinding(null, inflater.inflate(app.selrovex.android.R.layout.fragment_survey, parent, attach));
  }
}
