/*
 * Fills the question screen from a QuestionViewModel: the question text, a subtitle based on the
 * choice type, the media image, and the submit button's enabled state and label. Two LiveData
 * values from the view model are observed, one read as a QuestionModel in slot 0 and one read as a
 * QuestionState in slot 1. Their emissions reach onFieldChange, which marks dirty bits, and
 * executeBindings then redoes only the views fed by the changed source. setViewModel marks the
 * view model bit, and invalidateAll marks the full-rebind bit, which every branch of
 * executeBindings accepts.
 */
package survey.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.selrovex.android.R;

import app.content.ContentBindingsKt;

import kotlin.NoWhenBranchMatchedException;

import io.dorvodex.core.ui.common.Content;

import app.question.store.QuestionState;
import app.question.store.QuestionViewModel;

import survey.QuestionModel;
import survey.SurveyQuestion;
import survey.SurveyQuestionBase;

import kotlin.text.StringsKt;

import validation.SurveyValidation;

public final class SurveyQuestionBinding extends BaseSurveyQuestionBinding {

    /**
     * Maps the ids of views that have no binding expressions to fixed indices 5 to 9 of the
     * bindings array; indices 0 to 4 come from the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollable, 5);
        sViewsWithIds.put(R.id.answers, 6);
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.collapsing_toolbar, 8);
        sViewsWithIds.put(R.id.topAppBar, 9);
    }

    public long mDirtyFlags = -1L;

    public SurveyQuestionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root and four tagged views, plus the five id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private SurveyQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices follow the layout mapping: 6 is the answer list, 1 the submit button,
        // 4 the subtitle, 3 the question text, 2 the media image and 9 the toolbar.
        super(bindingComponent, root,
                (RecyclerView) bindings[6],
                (MaterialButton) bindings[1],
                (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[3],
                (AppCompatImageView) bindings[2],
                (MaterialToolbar) bindings[9]
        );
        final AppBarLayout appbar = ((AppBarLayout) bindings[7]);
        final CollapsingToolbarLayout collapsingToolbar = ((CollapsingToolbarLayout) bindings[8]);
        final NestedScrollView scrollable = ((NestedScrollView) bindings[5]);
        // Binding tags are cleared from the tagged views now that mapBindings has placed them.
        this.submitButton.setTag(null);
        this.subtitleText.setTag(null);
        this.questionText.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mediaImage.setTag(null);
        // Tagging the root lets data-binding lookups on this view find this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuestionViewModel viewModel = mViewModel;
        String javaLangStringQuestionText = null;
        QuestionModel viewModelQuestion;
        QuestionState viewModelStateCast;
        Content.Image viewModelQuestionImage;

        // Flags: 0x1 question data, 0x2 state, 0x4 view model, 0x8 full rebind
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers question data, view model or full rebind, the cases in which the question
            // source or its value may differ.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData viewModelQuestionLiveData;
                if (viewModel != null) {
                    viewModelQuestionLiveData = viewModel.stateLiveData();
                } else {
                    viewModelQuestionLiveData = null;
                }
                // Moves slot 0's observer to this LiveData, or drops it when the LiveData is null,
                // so a later emission calls onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, viewModelQuestionLiveData);
                if (viewModelQuestionLiveData != null) {
                    viewModelQuestion = (QuestionModel) viewModelQuestionLiveData.getValue();
                } else {
                    viewModelQuestion = null;
                }
                // The image content wraps the question's image, with the other constructor
                // arguments zero or null; with no question, a null image goes to setImage.
                viewModelQuestionImage = viewModelQuestion != null
                        ? new Content.Image(0, null, viewModelQuestion.surveyQuestion.image, null)
                        : null;
            } else {
                viewModelQuestion = null;
                viewModelQuestionImage = null;
            }
            // 0xe covers state, view model or full rebind.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData viewModelStateLiveData;
                if (viewModel != null) {
                    viewModelStateLiveData = viewModel.stateLiveData;
                } else {
                    viewModelStateLiveData = null;
                }
                // Slot 1 observes this LiveData, and its emissions arrive at onFieldChange as
                // localFieldId 1.
                updateLiveDataRegistration(1, viewModelStateLiveData);
                if (viewModelStateLiveData != null) {
                    viewModelStateCast = (QuestionState) viewModelStateLiveData.getValue();
                } else {
                    viewModelStateCast = null;
                }
            } else {
                viewModelStateCast = null;
            }
        } else {
            viewModelStateCast = null;
            viewModelQuestion = null;
            viewModelQuestionImage = null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            QuestionModel stateQuestionModel;
            boolean canProceed;
            // The button stays disabled whenever the state or its question model is missing;
            // otherwise SurveyValidation.canProceed decides.
            if (viewModelStateCast != null && (stateQuestionModel = viewModelStateCast.getQuestionModel()) != null) {
                canProceed = SurveyValidation.canProceed(stateQuestionModel);
            } else {
                canProceed = false;
            }
            this.submitButton.setEnabled(canProceed);

            QuestionModel stateQuestionModel1;
            SurveyQuestion stateSurveyQuestion;
            SurveyQuestionBase stateIdentifier;
            if (viewModelStateCast != null && (stateQuestionModel1 = viewModelStateCast.getQuestionModel()) != null
                    && (stateSurveyQuestion = stateQuestionModel1.surveyQuestion) != null) {
                stateIdentifier = stateSurveyQuestion.identifier;
            } else {
                stateIdentifier = null;
            }
            // A LastQuestion or SingleQuestion identifier shows the done label; any other
            // identifier, or none, shows the proceed label.
            this.submitButton.setText(
                    stateIdentifier instanceof SurveyQuestionBase.LastQuestion || stateIdentifier instanceof SurveyQuestionBase.SingleQuestion
                            ? R.string.btn_survey_done : R.string.btn_survey_proceed);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no question the subtitle is hidden, and its old text stays in place because the
            // setText below is skipped.
            this.subtitleText.setVisibility(((viewModelQuestion) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if (viewModelQuestion != null) {
                SurveyQuestion surveyQuestion = viewModelQuestion.surveyQuestion;
                // The enum ordinal selects the subtitle: 0 gives the single-choice text, 1 the
                // multiple-choice text formatted with maxAnswers (maxAnswers 3 passes 3 into the
                // string), 2 an empty string, and any further constant throws
                // NoWhenBranchMatchedException.
                int ordinal = surveyQuestion.identifier.getType().ordinal();
                String subtitle;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        subtitle = "";
                    } else {
                        subtitle = this.subtitleText.getResources()
                                .getString(R.string.question_subtitle_multiple_choice,
                                Integer.valueOf(surveyQuestion.maxAnswers));
                    }
                } else {
                    subtitle = this.subtitleText.getResources().getString(R.string.question_subtitle_single_choice);
                }
                this.subtitleText.setText(subtitle);
            }

            SurveyQuestion questionForVisibility;
            String questionForVisibilityText;
            if (viewModelQuestion != null && (questionForVisibility = viewModelQuestion.surveyQuestion) != null) {
                questionForVisibilityText = questionForVisibility.question;
            } else {
                questionForVisibilityText = null;
            }
            // The view is visible only when the question string is non-null and has a
            // non-whitespace character, so a string of spaces hides it.
            this.questionText.setVisibility(questionForVisibilityText != null && !StringsKt.isBlank(questionForVisibilityText)
                    ? android.view.View.VISIBLE : android.view.View.GONE);
            if (viewModelQuestion != null) {
                SurveyQuestion surveyQuestion = viewModelQuestion.surveyQuestion;
                if (surveyQuestion != null) {
                    javaLangStringQuestionText = surveyQuestion.question;
                }
            }
            // A missing question sets the empty string, which clears text left from a previous
            // question.
            this.questionText.setText(javaLangStringQuestionText == null ? "" : javaLangStringQuestionText);
            ContentBindingsKt.setImage(this.mediaImage, viewModelQuestionImage);
        }
    }

    /**
     * Slot 0 emissions set 0x1 and slot 1 emissions set 0x2, both only for fieldId 0, the id that
     * signals a whole LiveData value change. Returning true makes the base class request a rebind,
     * while unknown slots return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            LiveData stateData = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        LiveData questionData = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 matches both the 0xd and 0xe masks, so every view is rebound and both LiveData
            // registrations are refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind(); // Requests a call to executePendingBindings().
    }

    @Override
    public final void setViewModel(@Nullable QuestionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the view model bit is raised, and executeBindings then re-reads both LiveData
            // sources from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

}
