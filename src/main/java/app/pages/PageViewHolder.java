/*
 * Holds the page image binding and, once at construction, caps zoom at five times and installs a
 * ZoomTouchListener tied to the RecyclerView parent. That listener stops the list from taking over
 * a gesture while the image is being pinched or scrolled.
 */
package app.pages;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ortiz.touchview.TouchImageView;

import app.binding.ImageBinding;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ClickableViewAccessibility")
public final class PageViewHolder extends RecyclerView.ViewHolder {

  @NonNull
  public final ImageBinding binding;

  public PageViewHolder(@NonNull ImageBinding binding, @NonNull final ViewGroup parent) {
    super(binding.getRoot());
    Intrinsics.checkNotNullParameter(parent, "parent");
    this.binding = binding;

    final TouchImageView touchImage = binding.image;
    touchImage.setMaxZoom(5f);
    touchImage.setOnTouchListener(new ZoomTouchListener(touchImage, parent));
  }
}
