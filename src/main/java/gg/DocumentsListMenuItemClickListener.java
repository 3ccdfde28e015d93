package gg;

import android.view.View;

import io.dorvodex.app.ui.documents.list.menu.DocumentsListMenuFragment;
import io.dorvodex.app.ui.documents.list.menu.DocumentsListMenuViewIntent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Two click actions share this class, and typeId picks the action; the fragment is held for the
 * life of the listener.
 */
public final class DocumentsListMenuItemClickListener implements View.OnClickListener {
    public final int typeId;

    public final DocumentsListMenuFragment fragment;

    public DocumentsListMenuItemClickListener(DocumentsListMenuFragment fragment, int typeId) {
        this.typeId = typeId;
        this.fragment = fragment;
    }

    // 0 dismisses the menu, any other value opens the image picker
    @Override
    public final void onClick(View v) {
        switch (typeId) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Dismissing only runs while the sheet is cancelable, so taps made when it is not do
                // nothing.
                if (fragment.isCancelable()) {
                    fragment.getViewModel().handleIntent(DocumentsListMenuViewIntent.Dismiss.INSTANCE);
                    // The dismiss intent is sent before the dialog closes, so the view model sees
                    // it while the fragment is still attached.
                    fragment.dismiss();
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().handleIntent(DocumentsListMenuViewIntent.OpenImagePicker.INSTANCE);
                fragment.dismiss();
        }
    }
}
