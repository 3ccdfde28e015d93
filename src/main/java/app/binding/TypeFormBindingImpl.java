/*
 * Renders TypeFormViewModel state into a toolbar title and a WebView. Dirty bits are 1 for a state
 * change, 2 for a new view model and 4 for invalidateAll. Any of them makes executeBindings
 * re-observe stateLiveData, set the title and pick a URL from the state.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.MaterialToolbar;

import app.selrovex.android.R;
import app.dialog.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.dorvodex.app.ui.typeform.TypeFormViewModel;
import io.dorvodex.app.ui.typeform.TypeFormViewState;

public final class TypeFormBindingImpl extends TypeFormBinding {

	public long dirtyFlags;

	public TypeFormBindingImpl(DataBindingComponent dataBindingComponent, View view) {
		// Three slots and no id map: the root is at 0, the WebView at 1 and the toolbar at 2.
		Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null);
		super(dataBindingComponent, view, (MaterialToolbar) bindings[2], (WebView) bindings[1]);
		this.dirtyFlags = -1L;
		((CoordinatorLayout) bindings[0]).setTag(null);
		this.toolbar.setTag(null);
		this.webView.setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		String title;
		TypeFormViewState viewState;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		BaseViewModel baseViewModel = this.viewModel;
		// 7 is all three bits, so every pass with any bit set re-reads the state.
		long stateDirtyFlags = dirtyFlags & 7;
		title = null;
		viewState = null;
		if (stateDirtyFlags != 0) {
			LiveData stateLiveData = baseViewModel != null ? baseViewModel.stateLiveData : null;
			updateLiveDataRegistration(0, stateLiveData);
			if (stateLiveData != null) {
				viewState = (TypeFormViewState) stateLiveData.getValue();
			}
			if (viewState != null) {
				title = viewState.getTitle();
			}
		}
		if (stateDirtyFlags != 0) {
			// A null state or title sets a null toolbar title.
			this.toolbar.setTitle(title);
			WebView webView = this.webView;
			Intrinsics.checkNotNullParameter(webView, "view");
			String url;
			// Every such pass with a Form state calls loadUrl again, so setting the view model or
			// invalidating reloads the form page even when the URL is unchanged.
			if (viewState instanceof TypeFormViewState.Form) {
				url = ((TypeFormViewState.Form) viewState).url;
			} else {
				// Any state other than Form or Blank, or a null one, returns without loading,
				// leaving the previous page shown.
				if (!Intrinsics.areEqual(viewState, TypeFormViewState.Blank.INSTANCE)) {
					return;
				}
				// Blank loads an empty page, clearing whatever was shown.
				url = "about:blank";
			}
			webView.loadUrl(url);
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
			this.dirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public void setViewModel(TypeFormViewModel typeFormViewModel) {
		this.viewModel = typeFormViewModel;
		synchronized (this) {
			// Marks the view model bit, so the next pass observes the new model's stateLiveData.
			this.dirtyFlags |= 2;
		}
		notifyPropertyChanged(5);
		requestRebind();
	}
}
