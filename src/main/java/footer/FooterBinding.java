package footer;

import android.view.View;

import io.dorvodex.app.ui.documents.list.menu.DocumentsListMenuFragment;
import io.dorvodex.app.ui.documents.list.menu.DocumentsListMenuViewIntent;
import io.dorvodex.core.ui.base.effects.BaseEffect;
import app.dialog.BaseFragment;

/**
 * Click of a screen's button; kind 10: the add-document sheet's document picker button picks its
 * action and closes the sheet; kind 16: the partner bundle detail leaves through its view model's
 * Exit effect (which the fragment turns into navigateUp).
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
        switch (kind) {
            case 10:
                ((DocumentsListMenuFragment) owner).getViewModel().handleIntent(DocumentsListMenuViewIntent.OpenDocumentPicker.INSTANCE);
                ((DocumentsListMenuFragment) owner).dismiss();
                break;
            default:
                ((BaseFragment<?, ?, ?, ?>) owner).viewModel().setEffect(BaseEffect.Exit.INSTANCE);
        }
    }
}
