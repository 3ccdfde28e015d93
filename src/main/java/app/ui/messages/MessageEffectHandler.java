/*
 * Shows a DisplayMessage effect as a long-duration Snackbar on the activity's content view.
 * showMessage first checks that the message, title or image has something to show, and returns
 * quietly if not. An ExtendedMessage gets a transparent snackbar holding an inflated card, and its
 * dismissAction is hooked to dismissal. A BasicMessage gets a plain text snackbar with its
 * resolved message, and any other subtype shows nothing. Both fragment extension helpers in this
 * package route here.
 */
package app.ui.messages;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import app.content.ContentBindingsKt;
import app.databinding2.DialogContentBindingImpl;
import app.fragment.ContentKt;
import app.selrovex.android.R;
import io.dorvodex.core.ui.base.effects.BaseEffect;
import io.dorvodex.core.ui.common.Content;
import io.dorvodex.core.ui.common.SnackbarMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MessageEffectHandler {

    public static final void showMessage(FragmentActivity activity, BaseEffect.DisplayMessage effect) {
        // The activity is not checked here; the extension helpers supply it through
        // requireActivity.
        Intrinsics.checkNotNullParameter(effect, "effect");

        SnackbarMessage content = effect.getContent();

        // Shown when the message, the title or the image has something to display.
        boolean shouldShow = false;
        boolean hasMessageText = ContentKt.hasTextContent(content.getMessage());

        if (!hasMessageText) {
            Content.Text title = content.getTitle();
            // A null title, or one with no text, falls through to the image check.
            if (title != null ? !ContentKt.hasTextContent(title) : true) {
                Content.Image image = content.getImage();
                // An image counts if it has a nonzero resource id, a uri, or an http or https url.
                // URLUtil.isNetworkUrl returns false for a null url.
                shouldShow = image != null
                        && (image.getResId() != 0 || image.getUri() != null || URLUtil.isNetworkUrl(image.getUrl()));
            } else {
                shouldShow = true;
            }
        } else {
            shouldShow = true;
        }

        if (!shouldShow) {
            return;
        }

        SnackbarMessage current = effect.getContent();
        Snackbar snackbar;

        if (current instanceof SnackbarMessage.ExtendedMessage) {
            View view = activity.findViewById(android.R.id.content);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(android.R.id.content)");

            Intrinsics.checkNotNullParameter(effect.getContent(), "content");
            // The text is empty because the card added below supplies all the visible content.
            snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG);

            View snackbarView = snackbar.getView();
            ViewGroup layout = snackbarView instanceof ViewGroup ? (ViewGroup) snackbarView : null;
            // If the snackbar's view is not a ViewGroup, no card is added, but the empty snackbar
            // is still shown.
            if (layout != null) {
                // Colour 0 is fully transparent, and turning clipping off keeps the card's drawing
                // from being cut to the snackbar's bounds or padding.
                layout.setBackgroundColor(0);
                layout.setClipChildren(false);
                layout.setClipToPadding(false);
                // The message's own card (message_snackbar): title, message and picture where given; close dismisses it.
                DialogContentBindingImpl card = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.message_snackbar, layout, false);
                ContentBindingsKt.bindText(card.titleView, current.getTitle());
                ContentBindingsKt.bindText(card.getRoot().findViewById(R.id.message), current.getMessage());
                ContentBindingsKt.setImage(card.getRoot().findViewById(R.id.image), current.getImage());
                card.listView.setOnClickListener(v -> snackbar.dismiss());
                layout.addView(card.getRoot());
            }
            // However the toast goes (closed, swiped, timed out), the message's dismiss action runs, so the next queued push shows.
            Function0<Unit> dismissAction = ((SnackbarMessage.ExtendedMessage) current).dismissAction;
            // Registered before show, so every dismissal reaches the callback. A null
            // dismissAction simply does nothing.
            snackbar.addCallback(new Snackbar.Callback() {
                @Override
                public void onDismissed(Snackbar bar, int event) {
                    if (dismissAction != null) dismissAction.invoke();
                }
            });
        } else if (current instanceof SnackbarMessage.BasicMessage) {
            // If resolveText returns null, the method returns without building or showing a
            // snackbar.
            String resolved = ContentKt.resolveText(activity, effect.getContent().getMessage());
            if (resolved == null) {
                return;
            }
            snackbar = Snackbar.make(activity.findViewById(android.R.id.content), resolved, Snackbar.LENGTH_LONG);
        } else {
            return;
        }

        // A single show call serves both branches; the returns above leave nothing shown.
        snackbar.show();
    }
}
