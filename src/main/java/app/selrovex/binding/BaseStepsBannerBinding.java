/*
 * Abstract binding for the level banner layout. It exposes the title, subtitle, icon and container
 * views along with the LevelModel they display, and a static inflate builds the banner from its
 * layout resource. Subclasses implement setStepsModel to store the model and request a rebind.
 */
package app.selrovex.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import objectives.model.LevelModel;

public abstract class BaseStepsBannerBinding extends ViewDataBinding {
    @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables
    public final MaterialTextView titleView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final ConstraintLayout container;
    public final MaterialTextView subtitleView;
    public LevelModel mStepsModel;

    public BaseStepsBannerBinding(Object _bindingComponent, View _root
        , MaterialTextView titleView
        , AppCompatImageView iconView
        , ConstraintLayout container
        , MaterialTextView subtitleView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.container = container;
        this.subtitleView = subtitleView;
    }
 public static final int defaultFlags = ((0&0)&0)&0;
    /**
     * Inflates view_level_banner through the base class using the app's default binding component.
     * When attachToRoot is true, the inflated view is added to root, following the LayoutInflater
     * rules.
     */
    public static BaseStepsBannerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, app.selrovex.android.R.layout.view_level_banner, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void setStepsModel(@Nullable LevelModel StepsModel);
}
