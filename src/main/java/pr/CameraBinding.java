/*
 * Base data binding for the camera screen. It holds the screen's views and the current
 * CameraViewModel, which CameraBindingImpl reads each time it rebinds. The superclass is given one
 * observable slot, used for the view model's state LiveData. saveButton is not passed to this
 * constructor and stays null until the subclass sets it after super returns.
 */
package pr;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.oblara.documentscanner.ui.components.ProgressView;
import com.oblara.documentscanner.ui.components.scansurface.ScanSurfaceView;

import io.dorvodex.scanner.ui.camera.CameraViewModel;

public abstract class CameraBinding extends ViewDataBinding {
    @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables
    public static final int DEFAULT_VALUE;
    public final AppCompatTextView autoButtonLabel;
    public final View cameraButton;
    public final AppCompatImageView flashButton;
    public final AppCompatTextView galleryCountText;
    public final AppCompatImageView galleryThumbnail;
    /**
     * Set only through setViewModel and may be null, in which case the bindings fall back to an
     * empty, idle state.
     */
    public CameraViewModel mViewModel;
    public final ProgressView progressBar;
    public final ScanSurfaceView scanSurfaceView;
    public final ConstraintLayout shutterControls;
    public View saveButton; // the save control (SaveIntent.Cancel), set by CameraBindingImpl

    static {
        DEFAULT_VALUE = 0;
    }

    public CameraBinding(Object obj, View view, AppCompatTextView autoButtonLabel, View cameraButton, AppCompatImageView flashButton, AppCompatImageView galleryThumbnail, ProgressView progressBar, AppCompatTextView galleryCountText, ScanSurfaceView scanSurfaceView, ConstraintLayout shutterControls) {
        // The 1 is the number of observable slots. CameraBindingImpl registers the state LiveData
        // in slot 0.
        super(obj, view, 1);
        this.autoButtonLabel = autoButtonLabel;
        this.cameraButton = cameraButton;
        this.flashButton = flashButton;
        this.galleryThumbnail = galleryThumbnail;
        this.progressBar = progressBar;
        this.galleryCountText = galleryCountText;
        this.scanSurfaceView = scanSurfaceView;
        this.shutterControls = shutterControls;
    }

    /**
     * Implementations store the model, mark the binding dirty and request a rebind so the views
     * follow the new model.
     */
    public abstract void setViewModel(CameraViewModel cameraViewModel);
}
