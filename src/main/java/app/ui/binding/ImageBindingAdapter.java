/*
 * Loads a modal message's image into an AppCompatImageView with Coil, as a static binding helper.
 * It does nothing when the message or its image string is null or the string fails to parse.
 * Otherwise it enqueues a request that fills the view and shows the notification placeholder both
 * while loading and on error.
 */
package app.ui.binding;

import android.net.Uri;

import androidx.appcompat.widget.AppCompatImageView;

import app.selrovex.android.R;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.size.Scale;
import coil.target.ImageViewTarget;

import kotlin.jvm.internal.Intrinsics;

import app.messages.MessageItem;

public final class ImageBindingAdapter {
    public static final void loadImage(AppCompatImageView imageView, MessageItem.MessageContent.ModalMessage image) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");

        if (image != null && image.image != null) {
            Uri imageUri = null;
            try {
                imageUri = Uri.parse(image.image);
            } catch (Throwable _context) {}

            if (imageUri != null) {
                ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                ImageRequest request = new ImageRequest.Builder(imageView.getContext())
                        .data(imageUri)
                        .target(new ImageViewTarget(imageView))
                        .error(R.drawable.ic_notification_placeholder)
                        .placeholder(R.drawable.ic_notification_placeholder)
                        .scale(Scale.FILL)
                        .build();

                // enqueue loads asynchronously, so the method returns before the image is shown.
                imageLoader.enqueue(request);
            }
        }
    }
}
