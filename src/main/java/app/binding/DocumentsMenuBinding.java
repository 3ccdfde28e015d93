/*
 * Abstract binding for the documents list menu dialog. It exposes a blur backdrop, a close button,
 * document-picker, image-picker and scanner buttons, a title and a message, plus the
 * DocumentsListMenuViewModel whose state the concrete class writes into them.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.dorvodex.app.ui.documents.list.menu.DocumentsListMenuViewModel;
import io.dorvodex.core.ui.widget.RealtimeBlurViewHilt;

public abstract class DocumentsMenuBinding extends ViewDataBinding {
	@Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables

	public static final int INCLUDE_ID = 0;

	public final RealtimeBlurViewHilt blurView;

	public final AppCompatImageView closeButton;

	public final MaterialButton documentPickerButton;

	public final MaterialButton imagePickerButton;

	public final MaterialTextView message;

	public final MaterialButton scannerButton;

	public final MaterialTextView title;

	public DocumentsListMenuViewModel viewModel;

	public abstract void setViewModel(DocumentsListMenuViewModel documentsListMenuViewModel);

	/**
	 * Inflates dialog_documents_list_menu and builds the concrete binding on it with no binding
	 * component; parent and attach go straight to LayoutInflater.
	 */
	public static DocumentsMenuBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
		return new DocumentsMenuBindingImpl(null, inflater.inflate(app.selrovex.android.R.layout.dialog_documents_list_menu, parent, attach));
	}

	/**
	 * Views arrive positionally, so the concrete constructor must pass them in exactly this order.
	 */
	public DocumentsMenuBinding(Object obj, View view, AppCompatImageView appCompatImageView, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, MaterialTextView materialTextView, RealtimeBlurViewHilt realtimeBlurViewHilt, MaterialTextView materialTextView2) {
		// One local field slot, which the concrete class uses to observe the view model's state
		// LiveData.
		super(obj, view, 1);
		this.closeButton = appCompatImageView;
		this.documentPickerButton = materialButton;
		this.imagePickerButton = materialButton2;
		this.scannerButton = materialButton3;
		this.message = materialTextView;
		this.blurView = realtimeBlurViewHilt;
		this.title = materialTextView2;
	}
}
