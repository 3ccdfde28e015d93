/*
 * Declares the data binding for the document viewer screen. The expiry container, the expiry and
 * status text views and the toolbar are fixed at construction. The view model arrives later
 * through setViewModel, which a concrete subclass implements to schedule a rebind.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import io.dorvodex.app.ui.documents.viewer.DocumentViewerViewModel;

public abstract class AbstractDocumentViewerBinding extends ViewDataBinding {
   @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables
   public static final int DEFAULT_VALUE;
   public DocumentViewerViewModel viewModel;
   public final ConstraintLayout root;
   public final AppCompatTextView titleView;
   public final AppCompatTextView statusView;
   public final MaterialToolbar toolbar;

   static {
      DEFAULT_VALUE = 0;
   }

   public AbstractDocumentViewerBinding(Object _bindingComponent, View _root, ConstraintLayout root, AppCompatTextView titleView, AppCompatTextView statusView, MaterialToolbar toolbar) {
      // Reserves one observed local field, the slot a subclass uses to watch the view model's
      // state.
      super(_bindingComponent, _root, 1);
      this.root = root;
      this.titleView = titleView;
      this.statusView = statusView;
      this.toolbar = toolbar;
   }

   public abstract void setViewModel(DocumentViewerViewModel var1);

   /**
    * Returns the binding created for the viewer layout; attach decides whether the inflated view
    * is added to parent.
    */
   public static AbstractDocumentViewerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
      return androidx.databinding.DataBindingUtil.inflate(inflater, app.selrovex.android.R.layout.fragment_document_viewer, parent, attach);
   }
}
