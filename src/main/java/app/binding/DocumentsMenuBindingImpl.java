/*
 * Binds the documents list menu dialog to its view model's state. setViewModel, invalidateAll and
 * onFieldChange each set a dirty bit: 1 for a state change, 2 for a new view model, 4 for
 * invalidateAll. executeBindings then reads and clears the bits, re-observes stateLiveData in slot
 * 0, and pushes the state's content into the three buttons, the title and the message.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.selrovex.android.R;
import app.dialog.BaseViewModel;
import app.content.ContentBindingsKt;
import io.dorvodex.app.ui.documents.list.menu.DocumentsListMenuViewModel;
import io.dorvodex.app.ui.documents.list.menu.model.DocumentsListMenuContent;
import io.dorvodex.core.ui.common.Content;
import io.dorvodex.core.ui.widget.RealtimeBlurViewHilt;
import gg.DocumentsListMenuViewState;

public final class DocumentsMenuBindingImpl extends DocumentsMenuBinding {

	/**
	 * Places id'd views in the mapped array. The view with id padding at slot 6 becomes blurView,
	 * and btn_close at slot 8 becomes closeButton.
	 */
	public static final SparseIntArray sViewsWithIds;
	public long dirtyFlags;

	static {
		SparseIntArray sparseIntArray = new SparseIntArray();
		sViewsWithIds = sparseIntArray;
		sparseIntArray.put(R.id.padding, 6);
		sViewsWithIds.put(R.id.content, 7);
		sViewsWithIds.put(R.id.btn_close, 8);
	}

	public DocumentsMenuBindingImpl(DataBindingComponent dataBindingComponent, View view) {
		Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, sViewsWithIds);
		super(dataBindingComponent, view, (AppCompatImageView) bindings[8], (MaterialButton) bindings[4], (MaterialButton) bindings[5], (MaterialButton) bindings[3], (MaterialTextView) bindings[2], (RealtimeBlurViewHilt) bindings[6], (MaterialTextView) bindings[1]);
		this.dirtyFlags = -1L;
		this.documentPickerButton.setTag(null);
		this.imagePickerButton.setTag(null);
		this.scannerButton.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.message.setTag(null);
		this.title.setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		// Snapshots and clears the flags under the lock, so a change that arrives while bindings
		// run sets a fresh bit for the next pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		BaseViewModel baseViewModel = this.viewModel;
		// Any of the three bits means the state must be re-read. For example, if setViewModel runs
		// before the first pass, the flags are 4|2 = 6, and 6 & 7 is non-zero.
		long stateDirtyFlags = dirtyFlags & 7;
		Content.Button documentPicker = null;
		Content.Button imagePicker = null;
		Content.Button scanner = null;
		Content.Text messageText = null;
		Content.Text titleText = null;
		if (stateDirtyFlags != 0) {
			LiveData stateLiveData = baseViewModel != null ? baseViewModel.stateLiveData : null;
			// Replaces whatever LiveData slot 0 observed before; with no view model it is given
			// null, so an old state no longer triggers rebinds.
			updateLiveDataRegistration(0, stateLiveData);
			DocumentsListMenuViewState value = stateLiveData != null ? (DocumentsListMenuViewState) stateLiveData.getValue() : null;
			DocumentsListMenuContent content = value != null ? value.content : null;
			// A null view model, LiveData, state or content leaves all five values null, and they
			// are still passed to the bind calls below.
			if (content != null) {
				messageText = content.getMessage();
				imagePicker = content.getButtonOpenImagePicker();
				documentPicker = content.getButtonOpenDocumentPicker();
				scanner = content.getButtonOpenScanner();
				titleText = content.getTitle();
			}
		}
		if (stateDirtyFlags != 0) {
			ContentBindingsKt.bindMaterialButton(this.documentPickerButton, documentPicker);
			ContentBindingsKt.bindMaterialButton(this.imagePickerButton, imagePicker);
			ContentBindingsKt.bindMaterialButton(this.scannerButton, scanner);
			ContentBindingsKt.bindText(this.message, messageText);
			ContentBindingsKt.bindText(this.title, titleText);
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		if (localFieldId != 0) {
			return false;
		}
		LiveData liveData = (LiveData) object;
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			// Slot 0 is the state LiveData; returning true makes the framework schedule a rebind.
			this.dirtyFlags |= 1;
		}
		return true;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, but bit 4 alone already selects the full state rebind.
			this.dirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public void setViewModel(DocumentsListMenuViewModel documentsListMenuViewModel) {
		this.viewModel = documentsListMenuViewModel;
		synchronized (this) {
			// Marks the view model bit, so the next executeBindings reads stateLiveData from the
			// new model.
			this.dirtyFlags |= 2;
		}
		notifyPropertyChanged(5);
		requestRebind();
	}
}
