/*
 * Supplies four fixed dialog descriptions as MultiPurposeContent, titled by the version-mandatory,
 * server-down, server-maintenance and version-update strings. Each getter builds a new instance on
 * every call with the same positional layout: two strings, title and message text resources, a
 * primary and optional secondary button, a DialogActions with three intent slots, the same image,
 * SAFE level, a true flag and a trailing null. The dialogs differ in their texts, in whether there
 * is a second button and in the intents placed in the action slots.
 */
package ui.dialog;

import app.selrovex.android.R;

import app.ui.content.ContentProvider;

import kotlin.collections.CollectionsKt;

import io.dorvodex.app.ui.main.MainViewIntent;
import io.dorvodex.core.ui.base.model.MultiPurposeContent;

public final class DialogContentProvider implements ContentProvider {
    @Override
    public final MultiPurposeContent getPrimaryContent() {
        // Only one button is given. The first action slot composes logout followed by closing the
        // screen, the second slot is null, and the third closes the screen alone.
        return new MultiPurposeContent(
                "",
                "",
                new MultiPurposeContent.DialogText(R.string.version_mandatory_dialog_title, null),
                new MultiPurposeContent.DialogText(R.string.version_mandatory_dialog_message, null),
                new MultiPurposeContent.DialogButton(R.string.btn_update, null),
                null,
                new MultiPurposeContent.DialogActions(
                        new MainViewIntent.ComposedMainViewIntent(CollectionsKt.listOf(new MainViewIntent[]{
                                MainViewIntent.LogoutIntent.INSTANCE,
                                MainViewIntent.ScreenIntent.CloseScreenIntent.INSTANCE
                        })),
                        null,
                        MainViewIntent.ScreenIntent.CloseScreenIntent.INSTANCE
                ),
                new MultiPurposeContent.DialogImage(R.drawable.ic_atwork, null, null),
                MultiPurposeContent.DialogLevel.SAFE,
                true,
                null
        );
    }

    @Override
    public final MultiPurposeContent getSecondaryContent() {
        // Both filled action slots fetch the app status again. The maintenance dialog below uses
        // this same action layout with different texts.
        return new MultiPurposeContent(
                "",
                "",
                new MultiPurposeContent.DialogText(R.string.server_down_dialog_title, null),
                new MultiPurposeContent.DialogText(R.string.server_down_dialog_message, null),
                new MultiPurposeContent.DialogButton(R.string.btn_OK, null),
                null,
                new MultiPurposeContent.DialogActions(
                        MainViewIntent.FetchAppStatusIntent.INSTANCE,
                        null,
                        MainViewIntent.FetchAppStatusIntent.INSTANCE
                ),
                new MultiPurposeContent.DialogImage(R.drawable.ic_atwork, null, null),
                MultiPurposeContent.DialogLevel.SAFE,
                true,
                null
        );
    }

    @Override
    public final MultiPurposeContent getTertiaryContent() {
        return new MultiPurposeContent(
                "",
                "",
                new MultiPurposeContent.DialogText(R.string.server_maintenance_dialog_title, null),
                new MultiPurposeContent.DialogText(R.string.server_maintenance_dialog_message, null),
                new MultiPurposeContent.DialogButton(R.string.btn_OK, null),
                null,
                new MultiPurposeContent.DialogActions(
                        MainViewIntent.FetchAppStatusIntent.INSTANCE,
                        null,
                        MainViewIntent.FetchAppStatusIntent.INSTANCE
                ),
                new MultiPurposeContent.DialogImage(R.drawable.ic_atwork, null, null),
                MultiPurposeContent.DialogLevel.SAFE,
                true,
                null
        );
    }

    @Override
    public final MultiPurposeContent getQuaternaryContent() {
        // The only dialog with a second button. The first action slot composes reload then logout,
        // while the second and third slots reload only.
        return new MultiPurposeContent(
                "",
                "",
                new MultiPurposeContent.DialogText(R.string.version_update_dialog_title, null),
                new MultiPurposeContent.DialogText(R.string.version_update_dialog_message, null),
                new MultiPurposeContent.DialogButton(R.string.btn_update, null),
                new MultiPurposeContent.DialogButton(R.string.btn_not_now, null),
                new MultiPurposeContent.DialogActions(
                        new MainViewIntent.ComposedMainViewIntent(CollectionsKt.listOf(new MainViewIntent[]{
                                MainViewIntent.ReloadIntent.INSTANCE,
                                MainViewIntent.LogoutIntent.INSTANCE
                        })),
                        MainViewIntent.ReloadIntent.INSTANCE,
                        MainViewIntent.ReloadIntent.INSTANCE
                ),
                new MultiPurposeContent.DialogImage(R.drawable.ic_atwork, null, null),
                MultiPurposeContent.DialogLevel.SAFE,
                true,
                null
        );
    }
}
