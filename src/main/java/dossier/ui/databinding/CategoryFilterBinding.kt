/*
 * Binds a CategoryModel to a checkable MaterialButton. setModel and invalidateAll set dirty bits
 * in pendingFlags under the object's lock and request a rebind. executeBindings later takes and
 * clears those bits and, if either bit is set, writes the selection, icon and label onto the
 * button. Icons load asynchronously through the Coil image loader.
 */
package dossier.ui.databinding

import android.util.SparseIntArray
import android.view.View
import android.webkit.URLUtil
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.selrovex.android.R
import android.graphics.drawable.Drawable
import app.fragment.ContentKt.resolveText
import coil.Coil
import coil.request.ImageRequest
import app.ui.icon.IconRequestInitializer
import app.ui.icon.MaterialButtonIconTarget
import app.ui.icon.MaterialButtonDrawableTarget
import app.ui.icon.MaterialButtonIconLoadTarget
import com.google.android.material.button.MaterialButton
import io.dorvodex.dossier.ui.category.model.CategoryModel
import java.util.Locale

class CategoryFilterBinding private constructor(
  channel: DataBindingComponent?,
  view: View,
  bindings: Array<Any?>,
) : CategoryFilterBindingBase(channel, view, bindings[1] as MaterialButton) {

  // Bit 0: model changed, bit 1: full rebind requested.
  var pendingFlags = -1L

  /**
   * Asks mapBindings for two views: index 1 becomes the button handed to the base class, and index
   * 0 is the ConstraintLayout whose tag init clears.
   */
  constructor(channel: DataBindingComponent?, view: View) : this(
    channel, view, ViewDataBinding.mapBindings(channel, view, 2, null as ViewDataBinding.IncludedLayouts?, null as SparseIntArray?)
  )

  init {
    this.button.tag = null
    (bindings[0] as ConstraintLayout).tag = null
    view.setTag(R.id.dataBinding, this)
    // Ends construction with flags set to 2, so the first executeBindings pass writes the button
    // even if no model is ever set.
    invalidateAll()
  }

  public override fun executeBindings() {
    // Reading and zeroing the flags in one locked step means a setModel during this pass sets a
    // fresh bit and requests another rebind instead of being lost.
    val flags = synchronized(this) {
      val value = this.pendingFlags
      this.pendingFlags = 0L
      value
    }
    val model = this.model
    // Either bit leads to the same full update; for example, flags 1 after setModel or 2 after
    // invalidateAll both pass, while 0 skips all work.
    if (flags and 3L != 0L) {
      // A null model leaves the button unchecked.
      this.button.isChecked = model?.selected ?: false
      // Each icon request builder is passed to this initializer, made from the
      // buro_btn_filter_size dimension in pixels, before it is built.
      val iconSizeRequest = IconRequestInitializer(this.button.context.resources.getDimensionPixelSize(R.dimen.buro_btn_filter_size))
      val image = model?.image
      if (image != null) {
        // Sources are tried in order: a nonzero resource id, then a uri, then a url only if it is
        // http or https. Each source uses a different button target. If none applies, no request
        // is enqueued.
        if (image.resId != 0) {
          Coil.imageLoader(this.button.context).enqueue(ImageRequest.Builder(this.button.context).apply {
            data(image.resId)
            target(MaterialButtonIconTarget(this@CategoryFilterBinding.button))
            placeholder(null as Drawable?)
            error(null as Drawable?)
          }.also { iconSizeRequest.invoke(it) }.build())
        } else if (image.uri != null) {
          Coil.imageLoader(this.button.context).enqueue(ImageRequest.Builder(this.button.context).apply {
            data(image.uri)
            target(MaterialButtonDrawableTarget(this@CategoryFilterBinding.button))
            placeholder(null as Drawable?)
            error(null as Drawable?)
          }.also { iconSizeRequest.invoke(it) }.build())
        } else if (URLUtil.isNetworkUrl(image.url)) {
          Coil.imageLoader(this.button.context).enqueue(ImageRequest.Builder(this.button.context).apply {
            data(image.url)
            target(MaterialButtonIconLoadTarget(this@CategoryFilterBinding.button))
            placeholder(null as Drawable?)
            error(null as Drawable?)
          }.also { iconSizeRequest.invoke(it) }.build())
        }
      }
      val name = model?.name
      if (name != null) {
        val text = resolveText(this.button.context, name)
        if (text != null) {
          // Lowercases the resolved text, then title-cases its first character, so "HOME DECOR"
          // becomes "Home decor"; a null name or null resolved text leaves the current label.
          this.button.text = text.lowercase().replaceFirstChar { it.titlecase(Locale.ROOT) }
        }
      }
    }
  }

  override fun hasPendingBindings(): Boolean = synchronized(this) {
    return@synchronized this.pendingFlags != 0L
  }

  override fun invalidateAll() {
    synchronized(this) {
      pendingFlags = 2L
    }
    requestRebind()
  }

  /**
   * Returning false means no observed field triggers a rebind here.
   */
  public override fun onFieldChange(fieldId: Int, modelClass: Any?, bindingComponent: Int): Boolean = false

  override fun setModel(dataBindingComponent: CategoryModel?) {
    this.model = dataBindingComponent
    synchronized(this) {
      pendingFlags = pendingFlags or 1L
    }
    notifyPropertyChanged(2)
    requestRebind()
  }

}
