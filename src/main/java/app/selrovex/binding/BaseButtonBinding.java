/*
 * Abstract binding for a layout whose only bound view is a MaterialButton. It keeps the
 * ObjectiveModel that a subclass reads back during its binding pass.
 */
package app.selrovex.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import io.dorvodex.objective.ui.objectives.model.ObjectiveModel;

public abstract class BaseButtonBinding extends ViewDataBinding {
    @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables
    public final MaterialButton button;
    public ObjectiveModel mObjectiveModel;

    public BaseButtonBinding(Object _bindingComponent, View _root
        , MaterialButton button) {
        // Passing zero local fields means the base class observes no observable fields for this
        // binding.
        super(_bindingComponent, _root, 0);
        this.button = button;
    }
 public static final int defaultFlags = ((0&0)&0)&0;

    public abstract void setObjectiveModel(@Nullable ObjectiveModel ObjectiveModel);
}
