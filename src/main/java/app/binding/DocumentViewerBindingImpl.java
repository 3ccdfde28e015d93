/*
 * Binds the document viewer screen to its view model's state LiveData. executeBindings reads the
 * current state and from it sets the expiry row, the status text and color, the page pager, the
 * running indicator, and the toolbar menu, navigation icon and title. setViewModel, invalidateAll
 * and changes of the observed LiveData (reported through onFieldChange) each set a bit in
 * dirtyFlags and schedule a rebind. Any set bit rebuilds every view from the same state. Between
 * passes pagesState keeps the last bound state, so a state that differs only in its running flag
 * reuses the open page source.
 */
package app.binding;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;

import app.selrovex.android.R;
import app.dialog.BaseViewModel;
import app.document.list.DocumentValidity;
import androidx.core.net.UriKt;
import app.pages.DocumentPageAdapter;
import app.signature.model.SignatureResult;
import util.ArrayHelper;
import imagesource.ImagePageSource;
import io.PdfPageSource;
import io.dorvodex.app.ui.documents.viewer.DocumentViewerViewModel;
import io.dorvodex.app.ui.documents.viewer.DocumentViewerViewState;
import io.dorvodex.core.ui.buro.model.DocumentModel;
import io.dorvodex.core.ui.buro.model.MimeTypeModel;
import io.dorvodex.core.ui.widget.CircularRunningView;
import pages.PageProvider;

import java.io.File;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

public final class DocumentViewerBindingImpl extends AbstractDocumentViewerBinding {
    // Bit 0: state LiveData changed, bit 1: view model changed, bit 2: full rebind.
    public long dirtyFlags = -1L;
    public final ViewPager2 viewPager;
    /**
     * Indicator view that receives the running flag of the current state.
     */
    public final CircularRunningView mboundView6;
    // The state whose pages the pager shows.
    private DocumentViewerViewState pagesState;

    public DocumentViewerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No include layouts and no id map are passed, so all seven slots come from tags in the
        // layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private DocumentViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 5 feed the superclass fields; 0 is the outer CoordinatorLayout, and 1 and 6
        // are the pager and indicator kept here.
        super(bindingComponent, root, (ConstraintLayout)bindings[2], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[4], (MaterialToolbar)bindings[5]);
        this.root.setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.statusView.setTag((Object)null);
        ((CoordinatorLayout)bindings[0]).setTag((Object)null);
        this.viewPager = (ViewPager2)bindings[1];
        this.viewPager.setTag((Object)null);
        this.mboundView6 = (CircularRunningView)bindings[6];
        this.mboundView6.setTag((Object)null);
        this.toolbar.setTag((Object)null);
        // Lets DataBindingUtil return this binding for the root view; invalidateAll then schedules
        // the first pass with bit 2.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean changed = false;
        // Only local field 0 is watched: the state LiveData registered in executeBindings. Other
        // ids are ignored.
        if (localFieldId != 0) {
            return false;
        }
        LiveData data = (LiveData) obj;
        // A change with field id 0 sets bit 0 and returns true, which makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces rather than adds bits: 4 alone still passes the 7 mask in executeBindings,
            // so every view is rebuilt and the pager limit is set too.
            this.dirtyFlags = 4L;

        }

        this.requestRebind();
    }

    @Override
    public final void setViewModel(DocumentViewerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 1 makes the next pass read stateLiveData from the new model and move the
            // observation to it.
            dirtyFlags |= 2L;
        }

        notifyPropertyChanged(5);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the flags inside the lock lets a change that arrives during
            // this pass set new bits and cause one more pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Typed as BaseViewModel because stateLiveData is reached through that type; a null model
        // leaves every view in its empty form.
        BaseViewModel viewModel = this.viewModel;
        // Bits 0 to 2 all lead to the same full re-read, since every view depends on the one state
        // object.
        long changed = 7L & dirtyFlags;
        LocalDateTime signatureDate = null;
        DocumentViewerViewState viewState;
        boolean running;
        DocumentModel document;
        SignatureResult signature;
        if (changed != 0L) {
            LiveData stateLiveData;
            if (viewModel != null) {
                stateLiveData = viewModel.stateLiveData;
            } else {
                stateLiveData = null;
            }

            // Registers slot 0 with the current LiveData, or drops the old observation when it is
            // null. LiveData changes reach onFieldChange only once a lifecycle owner is set on the
            // binding.
            this.updateLiveDataRegistration(0, stateLiveData);
            if (stateLiveData != null) {
                viewState = (DocumentViewerViewState)stateLiveData.getValue();
            } else {
                viewState = null;
            }

            if (viewState != null) {
                running = viewState instanceof DocumentViewerViewState.RunningState;
                document = viewState.getDocument();
                signature = viewState.getSignature();
            } else {
                running = false;
                document = null;
                signature = null;
            }
        } else {
            viewState = null;
            running = false;
            document = null;
            signature = null;
        }

        if (changed != 0L) {
            // this.root is the expiry container, not the binding's root view; 0 and 8 are
            // View.VISIBLE and View.GONE, so the row shows only when the document has an
            // expiration date.
            View root = this.root;
            Intrinsics.checkNotNullParameter(root, "view");
            root.setVisibility((document != null ? document.getExpirationDate() : null) != null ? 0 : 8);

            AppCompatTextView titleViewView = this.titleView;
            Intrinsics.checkNotNullParameter(titleViewView, "view");
            LocalDate expirationDate;
            String expiresText;
            if (document != null && (expirationDate = document.getExpirationDate()) != null) {
                // Formats the date in the device locale's short style into the expires_at_fmt
                // string; without a date the text is cleared.
                expiresText = titleViewView.getResources().getString(R.string.expires_at_fmt,
                        expirationDate.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)));
            } else {
                expiresText = null;
            }
            titleViewView.setText(expiresText);

            AppCompatTextView statusViewView = this.statusView;
            Intrinsics.checkNotNullParameter(statusViewView, "view");
            DocumentValidity status;
            if (document != null) {
                status = document.getStatus();
            } else {
                status = null;
            }
            // VALID, EXPIRING and EXPIRED pick violet, orange and red. A status outside these
            // three keeps the text and color from the previous pass, while a null status clears
            // the text and sets black.
            if (status != null) {
                switch (status) {
                    case VALID:
                        statusViewView.setText(R.string.document_status_valid);
                        statusViewView.setTextColor(androidx.core.content.ContextCompat.getColor(statusViewView.getContext(), R.color.violet_1));
                        break;
                    case EXPIRING:
                        statusViewView.setText(R.string.document_status_expiring);
                        statusViewView.setTextColor(androidx.core.content.ContextCompat.getColor(statusViewView.getContext(), R.color.orange));
                        break;
                    case EXPIRED:
                        statusViewView.setText(R.string.document_status_expired);
                        statusViewView.setTextColor(androidx.core.content.ContextCompat.getColor(statusViewView.getContext(), R.color.red));
                        break;
                }
            } else {
                statusViewView.setText((CharSequence) null);
                statusViewView.setTextColor(Color.BLACK);
            }

            ViewPager2 pager = this.viewPager;
            Intrinsics.checkNotNullParameter(pager, "viewPager2");
            // A null state at this point has no document, so the viewer shows empty.
            DocumentModel pageDocument = viewState != null ? viewState.getDocument() : null;
            PageProvider pageProvider;
            // A state that changes only the running flag (the same document and signature) keeps the pages already
            // open: the delete removes the file while its running state may still wait for the next frame.
            if (pageDocument != null && pagesState != null && Intrinsics.areEqual(pageDocument, pagesState.getDocument())
                    && Intrinsics.areEqual(viewState.getSignature(), pagesState.getSignature())) {
                // Carries the open page source over from the current adapter; it is wrapped in a
                // new adapter below, so the file is not reopened. The cast holds because the pass
                // that stored a pagesState with a document also set a DocumentPageAdapter.
                pageProvider = ((DocumentPageAdapter) pager.getAdapter()).pages;
            } else if (pageDocument != null) {
                SignatureResult pageSignature = viewState.getSignature();
                MimeTypeModel mimeType = pageDocument.getMimeType();
                // Images open the document's own file. A PDF opens the signed copy when the
                // signature is a SignedDocument, and the original otherwise. Any other MIME type
                // throws NoWhenBranchMatchedException.
                switch (mimeType) {
                    case IMAGE_PNG:
                    case IMAGE_JPG:
                        {
                            Uri uri = Uri.parse(pageDocument.getFileUri());
                            Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
                            // toFile accepts only file-scheme URIs and throws
                            // IllegalArgumentException for others, such as content URIs.
                            File file = UriKt.toFile(uri);
                            pageProvider = new ImagePageSource(file);
                            break;
                        }
                    case APPLICATION_PDF:
                        {
                            Uri uri;
                            if (pageSignature instanceof SignatureResult.SignedDocument) {
                                uri = ((SignatureResult.SignedDocument) pageSignature).signedFileUri;
                            } else {
                                uri = Uri.parse(pageDocument.getFileUri());
                                Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
                            }
                            File file = UriKt.toFile(uri);
                            pageProvider = new PdfPageSource(file);
                            break;
                        }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            } else {
                pageProvider = null;
            }

            // A null provider removes the adapter and hides the pager.
            pager.setAdapter(pageProvider != null ? new DocumentPageAdapter(pageProvider) : null);
            // The state is recorded only after the adapter is set, so the next pass compares with
            // what the pager actually shows; a null state clears the comparison.
            pagesState = viewState;
            pager.setVisibility(pageProvider != null ? 0 : 8);
            ArrayHelper.setVisible(this.mboundView6, running);

            MaterialToolbar toolbar = this.toolbar;
            Intrinsics.checkNotNullParameter(toolbar, "toolbar");
            MenuItem doneMenu = toolbar.getMenu().findItem(R.id.action_done);
            MenuItem cancelMenu = toolbar.getMenu().findItem(R.id.action_cancel);
            MenuItem btnMore = toolbar.getMenu().findItem(R.id.action_more);
            // A signed result shows Done and Cancel, hides More, left-aligns the title and drops
            // the navigation icon. An unsigned one shows More, centers the title and sets the back
            // chevron.
            boolean signed = signature instanceof SignatureResult.SignedDocument;
            doneMenu.setVisible(signed);
            cancelMenu.setVisible(signed);
            boolean notSigned = !signed;
            btnMore.setVisible(notSigned);
            toolbar.setTitleCentered(notSigned);
            Drawable drawable;
            if (!signed) {
                Context context = toolbar.getContext();
                drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_chevron_left_custom);
            } else {
                drawable = null;
            }
            toolbar.setNavigationIcon(drawable);

            MaterialToolbar titleToolbar = this.toolbar;
            Intrinsics.checkNotNullParameter(titleToolbar, "toolbar");
            DocumentModel titleDocument = viewState != null ? viewState.getDocument() : null;
            String title;
            if (titleDocument != null) {
                title = titleDocument.getName();
            } else {
                title = null;
            }

            // The empty fallback keeps endsWith and removeSuffix below from receiving null.
            if (title == null) {
                title = "";
            }

            SignatureResult titleSignature = viewState != null ? viewState.getSignature() : null;
            SignatureResult.SignedDocument signedDocument;
            if (titleSignature instanceof SignatureResult.SignedDocument) {
                signedDocument = (SignatureResult.SignedDocument)titleSignature;
            } else {
                signedDocument = null;
            }

            if (signedDocument != null) {
                signatureDate = signedDocument.signatureDate;
            }

            // Only a SignedDocument with a date changes the title. A name ending in "pdf" uses the
            // pdf-extension format with ".pdf" stripped, so "report.pdf" passes "report".
            // "scanpdf" also picks that format but keeps its full name, since only ".pdf" is
            // removed. The date is written as day-month-year and hour.minute.
            if (signatureDate != null) {
                String signedTitle = titleToolbar.getContext()
                        .getString(StringsKt.endsWith(title, "pdf", false) ? R.string.signed_document_pdf_ext_fmt
                        : R.string.signed_document_fmt, StringsKt.removeSuffix(title, ".".concat("pdf")),
                        signatureDate.format(DateTimeFormatter.ofPattern("dd-MM-yyyy HH.mm")));
                if (signedTitle != null) {
                    title = signedTitle;
                }
            }
            titleToolbar.setTitle((CharSequence)title);
        }

        // Bit 2 is set only by invalidateAll, so the offscreen limit of one page is applied on
        // full rebinds and not on each state change.
        if ((dirtyFlags & 4L) != 0L) {
            ViewPager2 pager = this.viewPager;
            Intrinsics.checkNotNullParameter(pager, "viewPager2");
            pager.setOffscreenPageLimit(1);
        }

    }
}
