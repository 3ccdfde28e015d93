/*
 * Binds one document row: setDocument stores the model and marks it dirty, then executeBindings
 * reads its name and validity to pick the status icon, set the text, and style or hide the chip. A
 * flag word records what changed, with bit 0 for a new document and bit 1 for a full rebind. The
 * word is read and cleared under the object's lock so concurrent updates are not lost. The menu
 * button is found by its view id, and the other views by layout tags.
 */
package app.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;

import app.selrovex.android.R;
import app.document.list.DocumentValidity;
import documentstatus.DocumentStatusStyles;
import document.chip.DocumentStatusChipModel;
import io.dorvodex.core.ui.buro.model.DocumentModel;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentStatusItemBindingImpl extends DocumentBinding {
    /**
     * Maps R.id.menu to binding slot 4 so mapBindings finds the menu button by id rather than by
     * tag.
     */
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 2 before the
     * first pass.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndexMap.put(R.id.menu, 4);
    }

    public DocumentStatusItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills five slots: 0 is the card, 1 the icon, 2 the chip, 3 the text and 4
        // the menu button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndexMap));
    }

    private DocumentStatusItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (MaterialButton) bindings[4], (MaterialTextView) bindings[3], (Chip) bindings[2]);
        this.image.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.text.setTag(null);
        this.chip.setTag(null);
        // Storing the binding on the root view under R.id.dataBinding lets DataBindingUtil return
        // this object for that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0L) {
                return true;
            }
            else return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldCount, Object obj, int fieldId) {
        // Returns false for every field, so no observed change marks this row dirty; setDocument
        // and invalidateAll do.
        return false;
    }

    @Override
    public final void setDocument(DocumentModel document) {
        this.document = document;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String documentName;
        DocumentValidity documentStatus;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a setDocument arriving during
            // this pass sets fresh bits and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DocumentModel documentModel = document;

        if ((dirtyFlags & 3L) == 0) {
          documentName = null;
          documentStatus = null;
        } else if (documentModel != null) {
          documentName = documentModel.getName();
          documentStatus = documentModel.getStatus();
        } else {
          documentName = null;
          documentStatus = null;
        }

        if ((dirtyFlags & 3L) != 0) {
            AppCompatImageView imageViewView = image;
            Intrinsics.checkNotNullParameter(imageViewView, "imageView");
            // A null status (including a null document) and any status other than EXPIRED or
            // EXPIRING show the normal icon.
            if (documentStatus == null) {
                imageViewView.setImageResource(R.drawable.ic_item_document_status_normal);
            } else {
                switch (documentStatus) {
                    case EXPIRED:
                        imageViewView.setImageResource(R.drawable.ic_item_document_status_expired);
                        break;
                    case EXPIRING:
                        imageViewView.setImageResource(R.drawable.ic_item_document_status_expiring);
                        break;
                    default:
                        imageViewView.setImageResource(R.drawable.ic_item_document_status_normal);
                        break;
                }
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(text, documentName);
            Chip chipView = chip;
            Intrinsics.checkNotNullParameter(chipView, "chip");
            // A status with no entry in the styles map hides the chip rather than leaving text
            // from a previously bound document; the key may be null here.
            DocumentStatusChipModel style = DocumentStatusStyles.statusStyles.get(documentStatus);
            int visibility;

            if (style != null) {
                chipView.setText(chipView.getContext().getString(style.text));

                Resources resources = chipView.getResources();
                // The text color is resolved with no theme, while the background is passed as a
                // resource id for the chip to resolve.
                chipView.setTextColor(androidx.core.content.res.ResourcesCompat.getColor(resources, style.textColor, null));

                chipView.setChipBackgroundColorResource(style.backgroundColor);
                visibility = View.VISIBLE;
            } else {
                visibility = View.GONE;
            }

            chipView.setVisibility(visibility);
        }
    }
}
