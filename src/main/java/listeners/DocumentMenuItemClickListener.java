/*
 * Maps a popup menu item to a document action and passes that action to the given function. The
 * document is captured when the listener is built, so each row's menu acts on its own document.
 */
package listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.selrovex.android.R;
import io.dorvodex.app.ui.documents.list.DocumentsListViewIntent;
import io.dorvodex.core.ui.buro.model.DocumentModel;
import kotlin.jvm.functions.Function1;

/**
 * A document row's popup menu: each item id sends the matching intent for the row's document.
 */
public final class DocumentMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final Function1 action;
    public final DocumentModel document;

    public DocumentMenuItemClickListener(Function1 action, DocumentModel document) {
        this.action = action;
        this.document = document;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        // Delete sends ConfirmDeleteAction rather than a direct delete action; the other two items
        // map straight to their actions.
        if (id == R.id.action_delete_document) action.invoke(new DocumentsListViewIntent.DocumentAction.ConfirmDeleteAction(document));
        else if (id == R.id.action_rename_document) action.invoke(new DocumentsListViewIntent.DocumentAction.RenameAction(document));
        else if (id == R.id.action_share_document) action.invoke(new DocumentsListViewIntent.DocumentAction.ShareAction(document));
        else return false;
        // True tells PopupMenu the item was handled; any other item id falls to the else branch
        // and reports false instead.
        return true;
    }
}
