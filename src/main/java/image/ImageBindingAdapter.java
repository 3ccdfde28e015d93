/*
 * Sets a MaterialButton's icon from a Content.Image. A resource id is set directly; any other
 * resolved data is loaded asynchronously through Coil's shared image loader into the button.
 */
package image;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import app.fragment.ContentKt;

import coil.Coil;
import coil.request.ImageRequest;
import coil.target.Target;

import com.google.android.material.button.MaterialButton;

import io.dorvodex.core.ui.common.Content;

/** Binds a [Content.Image] as a MaterialButton's icon; a null image or one that resolves to nothing clears it. */
public final class ImageBindingAdapter {
    public static void bindImage(MaterialButton button, Content.Image image) {
        Object data = image == null ? null : ContentKt.resolveImage(image);
        if (data == null) { button.setIcon(null); return; }
        // An Integer from resolveImage is taken as a drawable resource id and set synchronously,
        // without Coil.
        if (data instanceof Integer) { button.setIconResource((Integer) data); return; }
        Coil.imageLoader(button.getContext()).enqueue(new ImageRequest.Builder(button.getContext()).data(data).target(new Target() {
            // No placeholder is set, so the old icon stays visible while the request runs.
            @Override public void onStart(Drawable placeholder) { }
            // A failed load clears the icon rather than keeping the previous one.
            @Override public void onError(Drawable error) { button.setIcon(null); }
            @Override public void onSuccess(@NonNull Drawable result) { button.setIcon(result); }
        }).build());
    }
}
