/*
 * One click listener class shared by several lists, where kind decides how the two stored objects
 * are cast and what a click calls. Kind 0 wraps a document in a ViewAction intent for the action
 * callback. Kind 1 passes a menu item to its view holder's action. Kind 2 passes a bundle model to
 * the callback, and any other kind passes an objective model.
 */
package app.documents;

import android.os.Parcelable;
import android.view.View;

import io.dorvodex.app.ui.documents.list.DocumentsListViewIntent;
import io.dorvodex.app.ui.menu.model.BottomSheetMenuContent;
import io.dorvodex.core.ui.buro.model.DocumentModel;
import io.dorvodex.dossier.ui.bundle.model.BundleModel;
import io.dorvodex.objective.ui.objectives.model.ObjectiveModel;

import menu.BottomSheetMenuAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentClickListener implements View.OnClickListener {

    public final Object data;

    public final Parcelable extra;

    /**
     * The first argument goes into data and the Parcelable into extra. Callers must pair each kind
     * with matching types, because onClick casts without checking and a mismatch throws
     * ClassCastException at click time.
     */
    public DocumentClickListener(Object action, Parcelable data, int kind) {
        this.kind = kind;
        this.data = action;
        this.extra = data;
    }

    public final int kind;

    @Override
    public final void onClick(View view) {
        // The kind selects which list this listener serves
        switch (kind) {
            case 0: {
                final Function1 action = (Function1) data;
                final DocumentModel item = (DocumentModel) extra;

                // Both checks fail fast if either stored value is null, before the callback runs.
                Intrinsics.checkNotNullParameter(action, "$action");
                Intrinsics.checkNotNullParameter(item, "$item");

                // Only this kind wraps the item in an intent; the other kinds pass their object
                // through unchanged.
                action.invoke(new DocumentsListViewIntent.DocumentAction.ViewAction(item));
                break;
            }

            case 1: {
                final BottomSheetMenuAdapter.MenuItemViewHolder vh = (BottomSheetMenuAdapter.MenuItemViewHolder) data;
                final BottomSheetMenuContent.BottomSheetMenuItem item2 = (BottomSheetMenuContent.BottomSheetMenuItem) extra;

                Intrinsics.checkNotNullParameter(vh, "this$0");
                Intrinsics.checkNotNullParameter(item2, "$item");

                // Here data is a view holder rather than a function, and the call goes through
                // that holder's own action field.
                vh.action.invoke(item2);
                break;
            }

            case 2: {
                final Function1 action = (Function1) data;
                final BundleModel model = (BundleModel) extra;

                Intrinsics.checkNotNullParameter(action, "$action");
                Intrinsics.checkNotNullParameter(model, "$item");

                action.invoke(model);
                break;
            }

            // Any kind other than 0, 1 or 2, for example 3 or -1, is treated as an objective
            // click.
            default: {
                final Function1 action = (Function1) data;
                final ObjectiveModel item = (ObjectiveModel) extra;

                Intrinsics.checkNotNullParameter(action, "$action");
                Intrinsics.checkNotNullParameter(item, "$item");

                action.invoke(item);
                break;
            }

        }
    }
}
