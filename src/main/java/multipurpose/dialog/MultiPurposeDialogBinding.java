/*
 * Base data binding for the multi-purpose dialog layout. It exposes the dialog's eight views as
 * final fields plus the view model, and leaves the binding work to MultiPurposeDialogBindingImpl.
 * inflate creates the root view, optionally attaches it, and returns the concrete binding, which
 * locates the views itself.
 */
package multipurpose.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import io.dorvodex.core.ui.widget.RealtimeBlurViewHilt;
import io.dorvodex.dialog.multipurpose.MultiPurposeViewModel;

public abstract class MultiPurposeDialogBinding extends ViewDataBinding {
    @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables
    public static final int DEFAULT_VALUE = 0;

    /** Inflates dialog_multi_purpose and binds its views (what DataBindingUtil does through the module's mapper). */
    public static MultiPurposeDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToRoot) {
        // Inflated unattached and added afterwards, so parent must be non-null when attachToRoot
        // is true; with false, the caller places the root.
        View root = inflater.inflate(app.selrovex.android.R.layout.dialog_multi_purpose, parent, false);
        if (attachToRoot) parent.addView(root);
        // No DataBindingComponent is supplied.
        return new MultiPurposeDialogBindingImpl(null, root);
    }

    /**
     * Assigned through setViewModel. setVariable above rejects every id, so the generic variable
     * route never sets it.
     */
    public MultiPurposeViewModel viewModel;

    @NonNull
    public final AppCompatImageView blurToggleView;

    @NonNull
    public final MaterialButton negativeButton;

    @NonNull
    public final MaterialButton positiveButton;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final RealtimeBlurViewHilt blurView;

    @NonNull
    public final AppCompatTextView titleView;

    public MultiPurposeDialogBinding(Object _bindingComponent, View _root, AppCompatImageView blurToggleView,
                                     MaterialButton negativeButton,
                                     MaterialButton positiveButton,
                                     CheckBox checkBox,
                                     ImageView imageView,
                                     TextView messageView,
                                     RealtimeBlurViewHilt blurView,
                                     AppCompatTextView titleView) {
        // The final argument reserves one observable slot, which the implementation uses for the
        // view model's state LiveData.
        super(_bindingComponent, _root, 1);
        this.blurToggleView = blurToggleView;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.messageView = messageView;
        this.blurView = blurView;
        this.titleView = titleView;
    }

    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable MultiPurposeViewModel viewModel);
}
