/*
 * Concrete camera binding that maps layout views into slots, records what changed in a bit mask,
 * and on each executeBindings pass shows or hides the controls according to the current
 * CameraViewState. Bit 1 means the state LiveData changed, bit 2 a new view model, and bit 4 a
 * full invalidation. Any of them (mask 7) reruns the whole pass. setViewModel and onFieldChange
 * set bits; requestRebind schedules executeBindings, which takes and clears the mask under the
 * lock before touching views and registers the state LiveData again, so later state changes come
 * back through onFieldChange.
 */
package pr;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.selrovex.android.R;

import util.ArrayHelper;

import coil.target.ImageViewTarget;

import com.oblara.documentscanner.ui.components.ProgressView;
import com.oblara.documentscanner.ui.components.scansurface.ScanSurfaceView;

import coil.Coil;
import coil.ImageLoader;

import io.dorvodex.scanner.ui.camera.CameraViewModel;
import io.dorvodex.scanner.ui.camera.CameraViewState;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import coil.request.ImageRequest;

import coil.transform.RoundedCornersTransformation;
import coil.transform.Transformation;

import kotlin.jvm.internal.Intrinsics;

public final class CameraBindingImpl extends CameraBinding {
    /**
     * Maps view ids that have no binding expression to their slot in the array that mapBindings
     * returns.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Read and written only while holding this object's lock, because changes can arrive from
     * observers while a pass is running.
     */
    public long mDirtyFlags;
    public final ConstraintLayout scanControls;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any bits already pending. Nothing is lost, because any bit within mask 7
            // rebinds everything.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the state LiveData, is observed. fieldId 0 means its value changed, and
        // returning true asks the framework to rebind.
        if (localFieldId != 0) {
            return false;
        }
        LiveData liveData = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    static {
        // Views without binding expressions are mapped by id to slots 6 to 10; the constructor
        // reads them from these slots.
        sViewsWithIds.put(R.id.scanSurfaceView, 6);
        sViewsWithIds.put(R.id.flashButton, 7);
        sViewsWithIds.put(R.id.autoButton, 8);
        sViewsWithIds.put(R.id.camera_button, 9);
        sViewsWithIds.put(R.id.save_button, 10);
    }

    public CameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 11 slots: slot 0 is the root, slots 1 to 5 are views the layout tags for binding, and
        // slots 6 to 10 come from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private CameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order: 8 auto-button label, 9 camera button, 7 flash, 3 thumbnail, 5 progress, 4
        // gallery count, 6 scan surface, 1 shutter controls.
        super(bindingComponent, view, (AppCompatTextView) bindings[8], (View) bindings[9], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[3], (ProgressView) bindings[5], (AppCompatTextView) bindings[4], (ScanSurfaceView) bindings[6], (ConstraintLayout) bindings[1]);
        // -1 sets every bit. The invalidateAll call at the end of the constructor then replaces it
        // with 4.
        this.mDirtyFlags = -1;
        // Clears the tags the layout placed on bound views so they can later be used freely.
        this.galleryThumbnail.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.scanControls = (ConstraintLayout) bindings[2];
        // Assigned here because the base constructor does not take the save control.
        this.saveButton = (View) bindings[10];
        this.scanControls.setTag(null);
        this.progressBar.setTag(null);
        this.galleryCountText.setTag(null);
        this.shutterControls.setTag(null);
        // Stores the binding on its root view so it can be looked up again from that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(CameraViewModel cameraViewModel) {
        this.mViewModel = cameraViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        boolean showControls;
        boolean runningAction;
        int gallerySize;
        boolean editing;
        List<Uri> list;
        long flags;
        synchronized (this) {
            // The mask is copied and cleared under the lock. Changes made while the pass runs set
            // new bits and trigger another pass, instead of being wiped.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CameraViewModel cameraViewModel = this.mViewModel;
        boolean hasGalleryContent = false;
        int thumbnailVisibility = 0;
        if ((flags & 7) != 0) {
            LiveData stateLiveData = cameraViewModel != null ? cameraViewModel.stateLiveData : null;
            // Ties slot 0 to the current model's LiveData. A null value drops the observation.
            // LiveData is observed only while the binding has a lifecycle owner.
            updateLiveDataRegistration(0, stateLiveData);
            CameraViewState cameraViewState = stateLiveData != null ? (CameraViewState) stateLiveData.getValue() : null;
            if (cameraViewState != null) {
                list = cameraViewState.getGalleryContent();
                boolean isRunningAction = cameraViewState.isRunningAction();
                editing = cameraViewState.isEditing();
                runningAction = isRunningAction;
            } else {
                // With no state yet, the gallery is empty and the screen is idle and not editing,
                // so the scan and shutter controls show and the thumbnail hides.
                list = CollectionsKt.emptyList();
                runningAction = false;
                editing = false;
            }
            if (list != null) {
                gallerySize = list.size();
            } else {
                gallerySize = 0;
            }
            // For example, two captured pictures give size 2, so the thumbnail, the count text and
            // the save control become visible.
            boolean nonEmpty = gallerySize > 0;
            showControls = !editing;
            hasGalleryContent = nonEmpty;
        } else {
            // List stays null here only when no bit is set. The view block below checks the same
            // mask, so it never sees that null.
            list = null;
            runningAction = false;
            showControls = false;
        }
        if ((flags & 7) != 0) {
            AppCompatImageView thumbnail = this.galleryThumbnail;
            Intrinsics.checkNotNullParameter(thumbnail, "imageView");
            // A missing state gives an empty list here, so the thumbnail is hidden.
            Intrinsics.checkNotNullParameter(list, "uris");
            // A non-empty list loads its first picture. An empty one gives visibility 8
            // (View.GONE).
            if (!list.isEmpty()) {
                // Load the first gallery picture as a thumbnail with rounded corners
                Object firstPicture = CollectionsKt.first(list);
                ImageLoader imageLoader = Coil.imageLoader(thumbnail.getContext());
                ImageRequest.Builder requestBuilder = new ImageRequest.Builder(thumbnail.getContext());
                requestBuilder.data(firstPicture);
                requestBuilder.target(new ImageViewTarget(thumbnail));
                float radius = thumbnail.getResources().getDimension(R.dimen.gallery_thumb_radius);
                requestBuilder.transformations(ArraysKt.toList(new Transformation[]{new RoundedCornersTransformation(radius, radius, radius, radius)}));
                requestBuilder.scale(coil.size.Scale.FIT);
                // enqueue loads asynchronously, so the thumbnail fills in after this pass returns.
                imageLoader.enqueue(requestBuilder.build());
            } else {
                thumbnailVisibility = 8;
            }
            thumbnail.setVisibility(thumbnailVisibility);
            // hasGalleryContent is true exactly when the list is non-empty, so this call and the
            // visibility set just before it use the same condition.
            ArrayHelper.setVisible(this.galleryThumbnail, hasGalleryContent);
            // The scan and shutter controls hide while editing. The progress bar follows
            // runningAction.
            ArrayHelper.setVisible(this.scanControls, showControls);
            ArrayHelper.setVisible(this.progressBar, runningAction);
            ArrayHelper.setVisible(this.galleryCountText, hasGalleryContent);
            ArrayHelper.setVisible(this.saveButton, hasGalleryContent);
            ArrayHelper.setVisible(this.shutterControls, showControls);
        }
    }
}
