package footer;

import android.view.View;

import io.dorvodex.core.ui.base.effects.BaseEffect;
import app.dialog.BaseFragment;

/**
 * Toolbar navigation click of a screen; kind 16: the partner bundle detail leaves through its
 * view model's Exit effect (which the fragment turns into navigateUp).
 */
public final class FooterBinding implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public FooterBinding(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((BaseFragment<?, ?, ?, ?>) owner).viewModel().setEffect(BaseEffect.Exit.INSTANCE);
    }
}
