/*
 * Abstract binding for the question screen that exposes its answer list, submit button, subtitle,
 * question text, media image and toolbar as fixed view references. The view model sits in
 * mViewModel and is set through the subclass's setViewModel. inflate builds the concrete
 * SurveyQuestionBinding, which fills these fields from the inflated layout.
 */
package survey.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.question.store.QuestionViewModel;

public abstract class BaseSurveyQuestionBinding extends ViewDataBinding {
  @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public BaseSurveyQuestionBinding(Object _bindingComponent, View _root,
      RecyclerView answersList, MaterialButton submitButton, MaterialTextView subtitleText,
      MaterialTextView questionText, AppCompatImageView mediaImage, MaterialToolbar toolbar) {
    // Reserves two observed-field slots, which the subclass uses for the two LiveData values it
    // reads from the view model.
    super(_bindingComponent, _root, 2);
    this.answersList = answersList;
    this.submitButton = submitButton;
    this.subtitleText = subtitleText;
    this.questionText = questionText;
    this.mediaImage = mediaImage;
    this.toolbar = toolbar;
  }

  @NonNull
  public final RecyclerView answersList;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView questionText;

  @NonNull
  public final AppCompatImageView mediaImage;

  @NonNull
  public final MaterialToolbar toolbar;

  @Nullable
  public QuestionViewModel mViewModel;

  public abstract void setViewModel(@Nullable QuestionViewModel viewModel);

  @Nullable public QuestionViewModel getViewModel() { return mViewModel; }

  /** The question layout (fragment_question) inflated with its binding. */
  public static BaseSurveyQuestionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
    // A null binding component is passed, and the concrete constructor maps the views, tags the
    // root with the binding and schedules a first full rebind.
    return new SurveyQuestionBinding(null, inflater.inflate(app.selrovex.android.R.layout.fragment_question, parent, attach));
  }
}
