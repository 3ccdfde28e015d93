/*
 * Lets a BaseDialogFragment show a DisplayMessage effect by passing its host activity and the
 * effect to MessageEffectHandler.showMessage.
 */
package app.ui.messages;

import androidx.fragment.app.FragmentActivity;

import app.dialog.BaseDialogFragment;
import io.dorvodex.core.ui.base.effects.BaseEffect;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentMessageExtensionsKt {

    public static final void showDisplayMessage(BaseDialogFragment<?, ?, ?, ?> baseDialogFragment, BaseEffect.DisplayMessage effect) {
        Intrinsics.checkNotNullParameter(baseDialogFragment, "<this>");
        Intrinsics.checkNotNullParameter(effect, "effect");

        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // may only be called while it is attached.
        FragmentActivity activity = baseDialogFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");

        MessageEffectHandler.showMessage(activity, effect);
    }
}
