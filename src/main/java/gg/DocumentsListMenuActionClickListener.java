package gg;

import android.view.View;

import io.dorvodex.app.ui.documents.list.menu.DocumentsListMenuFragment;
import io.dorvodex.app.ui.documents.list.menu.DocumentsListMenuViewIntent;

import kotlin.jvm.internal.Intrinsics;

/**
 * A single listener type serves both the scan action and the dismiss action, with typeId choosing
 * between them.
 */
public final class DocumentsListMenuActionClickListener implements View.OnClickListener {
    public final int typeId;

    public final DocumentsListMenuFragment fragment;

    public DocumentsListMenuActionClickListener(DocumentsListMenuFragment fragment, int typeId) {
        this.typeId = typeId;
        this.fragment = fragment;
    }

    // 0 opens the scanner, any other value dismisses the menu
    @Override
    public final void onClick(View v) {
        switch (typeId) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The scanner intent reaches the view model before the dialog closes, and this
                // happens whether or not the sheet is cancelable.
                fragment.getViewModel().handleIntent(DocumentsListMenuViewIntent.OpenScanner.INSTANCE);
                fragment.dismiss();
                break;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // As with the other dismiss path, nothing happens unless the sheet is cancelable.
                if (fragment.isCancelable()) {
                    fragment.getViewModel().handleIntent(DocumentsListMenuViewIntent.Dismiss.INSTANCE);
                    fragment.dismiss();
                }
        }
    }
}
