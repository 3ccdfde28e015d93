/*
 * Pushes Content values into Android views. Each binder except bindMaterialText first sets
 * visibility from a ContentKt check, then writes to the view only when the content supplies
 * something. A non-zero resource id wins over literal text, and blank or null text leaves the
 * view's current text untouched, so a recycled view keeps whatever it showed before. Images load
 * asynchronously through Coil's shared image loader.
 */
package app.content;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.fragment.ContentKt;

import coil.target.ImageViewTarget;

import com.google.android.material.button.MaterialButton;

import kotlin.text.StringsKt;

import coil.ImageLoader;

import io.dorvodex.core.ui.common.Content;

import coil.Coil;
import coil.request.ImageRequest;

import kotlin.jvm.internal.Intrinsics;

/**
 * Helpers binding [Content] values to image views, text views and [MaterialButton]s.
 */
public final class ContentBindingsKt {
    public static final void setImage(AppCompatImageView imageView, Content.Image content) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // Visibility is decided before loading, so content that is missing or doesn't resolve to
        // an image hides the view instead of leaving it shown.
        imageView.setVisibility(content != null && ContentKt.resolveImage(content) != null ? View.VISIBLE : View.GONE);
        if (content != null) {
            Comparable resolveImage = ContentKt.resolveImage(content);
            if (resolveImage != null) {
                ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
                builder.data(resolveImage);
                // target() also resets the resolved lifecycle, size resolver and scale before the
                // request is built.
                builder.target(new ImageViewTarget(imageView));
                // enqueue returns at once and the image reaches the target later, so callers must
                // not expect it to be set when this method returns.
                imageLoader.enqueue(builder.build());
            }
        }
    }

    public static final void bindButton(TextView button, Content.Button content) {
        Intrinsics.checkNotNullParameter(button, "button");
        // Visibility comes from hasButtonContent even when content is null, but the text is only
        // touched for non-null content.
        button.setVisibility(ContentKt.hasButtonContent(content) ? View.VISIBLE : View.GONE);
        if (content != null) {
            if (content.getResId() != 0) {
                button.setText(content.getResId());
            } else {
                String text = content.getText();
                // For example, resId 0 with text "  " counts as blank, so the button keeps its
                // previous label.
                if (!(text == null || StringsKt.isBlank(text))) {
                    button.setText(content.getText());
                }
            }
        }
    }

    public static final void bindMaterialButton(MaterialButton button, Content.Button content) {
        Intrinsics.checkNotNullParameter(button, "button");
        button.setVisibility(ContentKt.hasButtonContent(content) ? View.VISIBLE : View.GONE);
        if (content != null) {
            if (content.getResId() != 0) {
                button.setText(content.getResId());
            } else {
                String text = content.getText();
                if (!(text == null || StringsKt.isBlank(text))) {
                    button.setText(content.getText());
                }
            }
            // A zero icon id leaves any icon already on the button in place.
            if (content.getIconResourceId() != 0) {
                button.setIconResource(content.getIconResourceId());
            }
        }
    }

    public static final void bindText(TextView textView, Content.Text content) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        textView.setVisibility(ContentKt.hasTextContent(content) ? View.VISIBLE : View.GONE);
        if (content != null) {
            if (content.getResId() != 0) {
                textView.setText(content.getResId());
            } else {
                String text = content.getText();
                if (!(text == null || StringsKt.isBlank(text))) {
                    textView.setText(content.getText());
                }
            }
        }
    }

    /**
     * Unlike bindText, this never changes visibility, so the button stays as visible or hidden as
     * the caller left it.
     */
    public static final void bindMaterialText(MaterialButton textView, Content.Text content) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        if (content != null) {
            if (content.getResId() != 0) {
                textView.setText(content.getResId());
            } else {
                String text = content.getText();
                if (!(text == null || StringsKt.isBlank(text))) {
                    textView.setText(content.getText());
                }
            }
        }
    }
}
