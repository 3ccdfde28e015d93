/*
 * Renders a ClusterItem into a dossier card. setModel stores the item and raises bit 0x1,
 * invalidateAll sets 0x2, and executeBindings acts when either bit of the 0x3 mask is set. The
 * pass reads image, name, category and meta fields from the item, all null when the item is null,
 * and binds category to titleView, image to iconView and name to dateView. The subtitle is shown
 * only if some meta field has text, and its text joins the resolved meta lines with newlines.
 */
package dossier.ui.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cluster.ClusterItem;

import app.content.ContentBindingsKt;
import app.fragment.ContentKt;
import io.dorvodex.core.ui.common.Content;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DossierItemBindingImpl extends DossierItemBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(app.selrovex.android.R.id.content, 5);
    sViewsWithIds.put(app.selrovex.android.R.id.barrier_bottom, 6);
    sViewsWithIds.put(app.selrovex.android.R.id.dossiers, 7);
  }

  public DossierItemBindingImpl(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // mapBindings fills 8 slots: slots 1 through 4 are views that receive data, and slot 7 is the
    // chip group found by its id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private DossierItemBindingImpl(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root, @NonNull final Object[] bindings) {
    super(bindingComponent, root
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.chip.ChipGroup) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.cardView.setTag(null);
    this.titleView.setTag(null);
    this.iconView.setTag(null);
    this.subtitleView.setTag(null);
    this.dateView.setTag(null);
    root.setTag(app.selrovex.android.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void setModel(@Nullable ClusterItem Model) {
    // Stored before the bit is raised so the pass it triggers sees the new item.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId
  ) {
    // No observed fields exist, so every local id falls through to false.
    switch (localFieldId) {
      default: 
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ClusterItem model = mModel;
    Content.Image modelImage = null;
    Content.Text modelName = null;
    Content.Text modelCategory = null;
    List<Content.Text> modelMetaFields = null;

    // Both blocks test the same mask, so views are written whenever the item was read, with nulls
    // if it was missing.
    if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelImage = model.getImage();
                modelName = model.getName();
                modelCategory = model.getCategory();
                modelMetaFields = model.getMetaFields();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ContentBindingsKt.bindText(this.titleView, modelCategory);
        ContentBindingsKt.setImage(this.iconView, modelImage);

        // the subtitle is only shown when at least one meta field has text
        boolean hasMetaText = false;
        // Stops at the first field with text; a null or empty list leaves hasMetaText false and
        // the subtitle GONE.
        if (modelMetaFields != null && !modelMetaFields.isEmpty()) {
            Iterator<Content.Text> iterator = modelMetaFields.iterator();
            while (iterator.hasNext()) {
                if (ContentKt.hasTextContent(iterator.next())) {
                    hasMetaText = true;
                    break;
                }
            }
        }
        this.subtitleView.setVisibility(hasMetaText ? View.VISIBLE : View.GONE);

        List<String> metaLines = null;
        // A null list keeps metaLines null, which clears the text; an empty list yields an empty
        // string.
        if (modelMetaFields != null) {
            metaLines = new ArrayList<>();
            for (Content.Text metaField : modelMetaFields) {
                Context context = this.subtitleView.getContext();
                String line = ContentKt.resolveText(context, metaField);
                // Fields that resolve to null are dropped rather than left as blank lines:
                // resolved "A", null, "B" give "A\nB".
                if (line != null) {
                    metaLines.add(line);
                }
            }
        }
        // A limit of -1 means no truncation, so every line is kept and the "..." marker is never
        // added.
        this.subtitleView.setText(metaLines != null
            ? CollectionsKt.joinToString(metaLines, "\n", "", "", -1, "...", null)
            : null);
        ContentBindingsKt.bindText(this.dateView, modelName);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
