/*
 * Lets a BaseFragment show a DisplayMessage effect by passing its host activity and the effect to
 * MessageEffectHandler.showMessage.
 */
package app.ui.messages;

import androidx.fragment.app.FragmentActivity;

import app.dialog.BaseFragment;
import io.dorvodex.core.ui.base.effects.BaseEffect;
import kotlin.jvm.internal.Intrinsics;

public final class MessageHostExtensionsKt {

    public static final void showDisplayMessage(BaseFragment<?, ?, ?, ?> baseFragment, BaseEffect.DisplayMessage effect) {
        Intrinsics.checkNotNullParameter(baseFragment, "<this>");
        Intrinsics.checkNotNullParameter(effect, "effect");

        // requireActivity throws IllegalStateException when the fragment is detached, so this must
        // run while it is attached.
        FragmentActivity activity = baseFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");

        MessageEffectHandler.showMessage(activity, effect);
    }
}
