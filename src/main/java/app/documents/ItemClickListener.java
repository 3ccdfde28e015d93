/*
 * One click listener class for nine cases, where kind decides how data and action are cast and
 * what a click does. Kind 0 builds and shows a popup menu of a document's actions and hands the
 * chosen item to DocumentMenuItemClickListener. Kind 4 wraps a dossier in a DossierClicked intent.
 * Kind 7 forwards a level banner's button action if there is one. The other kinds pass their item
 * straight to the callback, and any kind above 7 is handled as an entry item.
 */
package app.documents;

import app.dialog.ViewIntent;

import android.os.Build;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

import app.selrovex.android.R;

import app.messages.MessageItem;

import cluster.DossierItemModel;

import kotlin.collections.CollectionsKt;

import androidx.core.content.ContextCompat;

import entries.EntryItem;

import io.dorvodex.app.ui.settings.model.Setting;
import io.dorvodex.core.ui.buro.model.DocumentAction;
import io.dorvodex.core.ui.buro.model.DocumentModel;
import io.dorvodex.core.ui.common.Content;
import io.dorvodex.dossier.ui.bundle.model.BundleModel;
import io.dorvodex.dossier.ui.category.model.CategoryModel;
import io.dorvodex.objective.ui.objectives.model.ObjectiveModel;
import io.dorvodex.objective.ui.objectives.view.LevelBannerView;

import listeners.DocumentMenuItemClickListener;

import androidx.core.view.MenuCompat;



import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {

    public final Object data;
    public final Function1 action;

    /**
     * Takes kind, data, action in that order; the second constructor takes the same values
     * reversed and only accepts a Parcelable as data.
     */
    public ItemClickListener(int kind, Object data, Function1 action) {
        this.kind = kind;
        this.data = data;
        this.action = action;
    }

    public ItemClickListener(Function1 action, Parcelable data, int kind) {
        this.kind = kind;
        this.action = action;
        this.data = data;
    }

    public final int kind;

    @Override
    public final void onClick(View view) {
        // The kind selects which list this listener serves
        switch (kind) {
            case 0: {
                final DocumentModel item = (DocumentModel) data;
                final Function1 action = this.action;

                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(action, "$action");
                // Fails fast if the item, callback or clicked view is null, before the popup is
                // built.
                Intrinsics.checkNotNullExpressionValue(view, "it");

                final PopupMenu popup = new PopupMenu(view.getContext(), view);

                // The running index serves as both the group id and the order of each menu item,
                // so every action gets its own group. For example, actions [Rename, Delete] give
                // Rename group 0, order 0 and Delete group 1, order 1.
                int order = 0;
                for (final DocumentAction documentAction : item.getActions()) {
                    // The index turns negative only after it overflows int; throwIndexOverflow
                    // then throws, and the throw below it is never reached.
                    if (order < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }

                    SpannableString spannable = null;

                    // The Delete entry gets a red icon, and its whole title is recoloured red with
                    // a foreground span.
                    if (Intrinsics.areEqual(documentAction, DocumentAction.Delete.INSTANCE)) {
                        final MenuItem menuItem = popup.getMenu().add(order, R.id.action_delete_document, order, R.string.action_delete);
                        ((MenuItemImpl) menuItem).setIcon(R.drawable.ic_action_delete_document_red);

                        final int color = ContextCompat.getColor(view.getContext(), R.color.red);

                        CharSequence title = menuItem.getTitle();
                        // If the title is null, the spannable stays null and null is set as the
                        // title.
                        if (title != null) {
                            spannable = new SpannableString(title);
                            spannable.setSpan(
                                    new ForegroundColorSpan(color),
                                    0,
                                    spannable.length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            );
                        }

                        ((MenuItemImpl) menuItem).setTitle(spannable);
                    } else if (Intrinsics.areEqual(documentAction, DocumentAction.Rename.INSTANCE)) {
                        final MenuItem menuItem = popup.getMenu().add(order, R.id.action_rename_document, order, R.string.action_rename);
                        ((MenuItemImpl) menuItem).setIcon(R.drawable.ic_action_rename_document);
                    } else if (Intrinsics.areEqual(documentAction, DocumentAction.Share.INSTANCE)) {
                        final MenuItem menuItem = popup.getMenu().add(order, R.id.action_share_document, order, R.string.action_share);
                        ((MenuItemImpl) menuItem).setIcon(R.drawable.ic_action_share_document);
                    }

                    // The index also advances for an action that matches none of the three
                    // branches and adds no item. For example, [Share, other, Delete] puts Share at
                    // 0 and Delete at 2.
                    order = order + 1;
                }

                // PopupMenu.setForceShowIcon, MenuCompat and show() stand for the AppCompat internals used here.
                popup.setForceShowIcon(true);
                // Because each item is in its own group, enabling group dividers draws a divider
                // between every pair of items.
                MenuCompat.setGroupDividerEnabled(popup.getMenu(), true);
                // The chosen menu item is handled by DocumentMenuItemClickListener, which gets the
                // same callback and document.
                popup.setOnMenuItemClickListener(new DocumentMenuItemClickListener(action, item));
                popup.show();
                break;
            }

            case 1: {
                final Setting setting = (Setting) data;
                // For kind 1 the stored function acts as the settings callback and receives the
                // Setting itself.
                final Function1 callback = (Function1) action;

                Intrinsics.checkNotNullParameter(callback, "$callback");
                Intrinsics.checkNotNullParameter(setting, "$setting");

                callback.invoke(setting);
                break;
            }

            case 2: {
                final BundleModel model = (BundleModel) data;
                final Function1 action = this.action;

                Intrinsics.checkNotNullParameter(action, "$action");
                Intrinsics.checkNotNullParameter(model, "$item");

                action.invoke(model);
                break;
            }

            case 3: {
                final CategoryModel model = (CategoryModel) data;
                final Function1 action = this.action;

                Intrinsics.checkNotNullParameter(action, "$action");
                Intrinsics.checkNotNullParameter(model, "$item");

                action.invoke(model);
                break;
            }

            case 4: {
                final DossierItemModel item = (DossierItemModel) data;
                final Function1 action = this.action;

                Intrinsics.checkNotNullParameter(action, "$action");
                Intrinsics.checkNotNullParameter(item, "$dossier");

                // Only this kind wraps its item in an intent, a DossierClicked from the clusters
                // list, before calling back.
                action.invoke(new io.dorvodex.dossier.ui.clusters.list.ViewIntent.DossierClicked(item));
                break;
            }

            case 5: {
                final MessageItem.MessageContent.ModalMessage item = (MessageItem.MessageContent.ModalMessage) data;
                final Function1 action = this.action;

                Intrinsics.checkNotNullParameter(action, "$action");
                Intrinsics.checkNotNullParameter(item, "$item");

                action.invoke(item);
                break;
            }

            case 6: {
                final ObjectiveModel model = (ObjectiveModel) data;
                final Function1 action = this.action;

                Intrinsics.checkNotNullParameter(action, "$action");
                Intrinsics.checkNotNullParameter(model, "$item");

                action.invoke(model);
                break;
            }

            case 7: {
                final LevelBannerView view2 = (LevelBannerView) data;
                final Function1 block = (Function1) action;

                Intrinsics.checkNotNullParameter(view2, "this$0");
                Intrinsics.checkNotNullParameter(block, "$block");

                // Here data is the banner view, and the banner's current model is read at click
                // time. Nothing is invoked if the model has no button or the button has no action.
                final Content.Button btn = view2.model.button;
                if (btn != null) {
                    final ViewIntent intent = btn.getAction();
                    if (intent != null) {
                        block.invoke(intent);
                    }
                }
                break;
            }

            // Any kind other than 0 to 7 lands here and casts data to an entry item.
            default: {
                final EntryItem item = (EntryItem) data;
                final Function1 action = this.action;

                Intrinsics.checkNotNullParameter(action, "$action");
                Intrinsics.checkNotNullParameter(item, "$item");

                action.invoke(item);
                break;
            }
        }
    }

}
