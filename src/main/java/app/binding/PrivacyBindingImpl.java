/*
 * Binds the privacy screen to a PrivacyViewModel's state LiveData. executeBindings reads the
 * PrivacyViewState once, sets its title on the toolbar, and loads or blanks the WebView depending
 * on the state's type. Dirty bits are 1 for a state change, 2 for a new view model and 4 for
 * invalidateAll.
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
import kotlin.jvm.internal.Intrinsics;
import app.dialog.BaseViewModel;
import io.dorvodex.app.ui.privacy.PrivacyViewModel;
import io.dorvodex.app.ui.privacy.PrivacyViewState;

public final class PrivacyBindingImpl extends PrivacyBindingBase {

    public long dirtyFlags = -1L;

    public PrivacyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots found without an id table: 0 is the root, 1 the WebView and 2 the toolbar.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);
        super(bindingComponent, root, (MaterialToolbar) bindings[2], (WebView) bindings[1]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        this.webView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 of slot 0, the state LiveData, sets bit 1 and requests a rebind.
        if (localFieldId == 0) {
            LiveData<?> stateLiveData0 = (LiveData<?>) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final void setViewModel(PrivacyViewModel viewModel) {
        // Bit 2 forces a re-read of state from the new view model on the next pass.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseViewModel viewModel = this.viewModel;
        long flags = dirtyFlags & 7L;
        String title = null;
        PrivacyViewState privacy = null;
        if (flags != 0L) {
            LiveData state = null;
            if (viewModel != null) {
                state = viewModel.stateLiveData;
            }
            // Keeps slot 0 registered to whichever LiveData the current view model holds.
            updateLiveDataRegistration(0, state);
            privacy = state != null ? (PrivacyViewState) state.getValue() : null;
            // With no state the title is null, and the toolbar is given that null title.
            title = privacy != null ? privacy.getTitle() : null;
        }
        if (flags != 0L) {
            this.toolbar.setTitle(title);
            WebView web = this.webView;
            Intrinsics.checkNotNullParameter(web, "view");
            // Data state loads inline HTML against its base URL so relative links resolve;
            // EmptyState clears the page; any other state, or a null one, leaves the WebView as it
            // was.
            if (privacy instanceof PrivacyViewState.DataWithBaseUrlState) {
                PrivacyViewState.DataWithBaseUrlState privacyData = (PrivacyViewState.DataWithBaseUrlState) privacy;
                // This runs on every bind pass with dirty flags set, so any state change that
                // keeps the same data reloads the page.
                web.loadDataWithBaseURL(privacyData.baseUrl, privacyData.data, "text/html", null, "");
            } else if (Intrinsics.areEqual(privacy, PrivacyViewState.EmptyState.INSTANCE)) {
                web.loadUrl("about:blank");
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is set only by invalidateAll, so the constructor's call makes the first pass run
            // both the title and WebView steps.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
}
