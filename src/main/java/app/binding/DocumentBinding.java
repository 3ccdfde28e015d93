/*
 * Abstract binding for a documents list item. It exposes an image, a button, a text view and a
 * chip, and declares a DocumentModel field with an abstract setDocument.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;

import io.dorvodex.core.ui.buro.model.DocumentModel;

public abstract class DocumentBinding extends ViewDataBinding {
	@Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables

	public static final int INCLUDE_ID = 0;

	public final MaterialButton button;

	public final Chip chip;

	public DocumentModel document;

	public final AppCompatImageView image;

	public final MaterialTextView text;

	public abstract void setDocument(DocumentModel documentModel);

	/**
	 * Inflates view_item_documents_list_item, attaching it to parent only when attach is true, and
	 * wraps it in a DocumentStatusItemBindingImpl with no binding component.
	 */
	public static DocumentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
		return new DocumentStatusItemBindingImpl(null, inflater.inflate(app.selrovex.android.R.layout.view_item_documents_list_item, parent, attach));
	}

	public DocumentBinding(Object obj, View view, AppCompatImageView appCompatImageView, MaterialButton materialButton, MaterialTextView materialTextView, Chip chip) {
		// Zero local field slots, so this binding registers no observable fields.
		super(obj, view, 0);
		this.image = appCompatImageView;
		this.button = materialButton;
		this.text = materialTextView;
		this.chip = chip;
	}
}
