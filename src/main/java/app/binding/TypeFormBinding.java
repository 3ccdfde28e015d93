/*
 * Abstract binding for the type form screen: a toolbar, a WebView and the TypeFormViewModel
 * variable whose state the concrete class renders.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import io.dorvodex.app.ui.typeform.TypeFormViewModel;

public abstract class TypeFormBinding extends ViewDataBinding {
	@Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables

	public static final int INCLUDE_ID = 0;

	public final MaterialToolbar toolbar;

	public TypeFormViewModel viewModel;

	public final WebView webView;

	public abstract void setViewModel(TypeFormViewModel typeFormViewModel);

	public TypeFormBinding(Object obj, View view, MaterialToolbar materialToolbar, WebView webView) {
		// One local field slot, used for the view model's state LiveData.
		super(obj, view, 1);
		this.toolbar = materialToolbar;
		this.webView = webView;
	}
}
