/*
 * Shows the pages of a document in a RecyclerView, one zoomable image per page. Both the page
 * count and the page contents come from the PageProvider. Each bind asks the provider to render
 * the page at that position and shows either the rendered bitmap or an error icon. Holders wrap an
 * inflated ImageBinding, and PageViewHolder sets up their zoom handling.
 */
package app.pages;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageBinding;
import app.selrovex.android.R;
import pages.PageProvider;

import io.dorvodex.framework.pdf.model.PageModel;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class DocumentPageAdapter extends RecyclerView.Adapter<PageViewHolder> {

  @NonNull
  public final PageProvider pages;

  public DocumentPageAdapter(@NonNull PageProvider pages) {
    this.pages = pages;
  }

  @NonNull
  @Override
  public PageViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // Inflated with attachToRoot false because RecyclerView attaches item views itself; the parent
    // is still passed so its layout params apply.
    ImageBinding binding = (ImageBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_item_document_page, parent, false);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f….context), parent, false)");
    return new PageViewHolder(binding, parent);
  }

  @Override
  public void onBindViewHolder(@NonNull final PageViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    // renderPage is called on every bind, so whatever it costs is paid each time a holder is
    // bound, including when scrolling back to a page.
    final PageModel page = this.pages.renderPage(position);

    Intrinsics.checkNotNullParameter(page, "page");

    ImageBinding binding = holder.binding;

    // A Content2 page shows its bitmap; an InvalidContent page logs its throwable at debug level
    // and shows the generic error drawable.
    if (page instanceof PageModel.Content2) {
      binding.image.setImageBitmap(((PageModel.Content2) page).content);
    } else if (page instanceof PageModel.InvalidContent) {
      Timber.Forest.d(((PageModel.InvalidContent) page).throwable);
      binding.image.setImageResource(R.drawable.ic_generic_error);
    }
  }

  @Override
  public int getItemCount() {
    // Read from the provider on each call, so it must agree with the positions renderPage accepts.
    return this.pages.getPageCount();
  }
}
