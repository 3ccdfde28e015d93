/*
 * Abstract base for the privacy screen binding, holding the toolbar, the WebView and the
 * PrivacyViewModel; the 1 passed to ViewDataBinding reserves the observed slot for the state
 * LiveData, and setViewModel is implemented by the subclass.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import io.dorvodex.app.ui.privacy.PrivacyViewModel;

public abstract class PrivacyBindingBase extends ViewDataBinding {
    @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables

    public final MaterialToolbar toolbar;
    public final WebView webView;
    public PrivacyViewModel viewModel;

    public PrivacyBindingBase(Object component, View root, MaterialToolbar toolbar, WebView webView) {
        super(component, root, 1);
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public static final int layoutVersion = 0;

    public abstract void setViewModel(PrivacyViewModel viewModel);
}
