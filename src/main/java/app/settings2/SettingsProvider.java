/*
 * Builds the fixed list of settings rows from string resources: two safe actions, a logout action
 * and an account-deletion action, in that order. Each call to getSettings resolves the strings
 * again and creates new objects, so the labels follow the Resources instance held since
 * construction. The logout and deletion rows carry Confirmation intents that wrap
 * MultiPurposeContent dialogs, and the deletion dialog nests a second Confirmation dialog inside
 * the first.
 */
package app.settings2;

import android.content.res.Resources;

import app.selrovex.android.R;

import app.settings.source.SettingsHelper;
import app.settings.source.SettingsSource;

import io.dorvodex.app.ui.settings.SettingsViewIntent;
import io.dorvodex.app.ui.settings.SettingsViewIntent.Confirmation;
import io.dorvodex.app.ui.settings.SettingsViewIntent.LoadSettings;
import io.dorvodex.app.ui.settings.SettingsViewIntent.OpenPrivacy;
import io.dorvodex.app.ui.settings.SettingsViewIntent.RefreshAll;
import io.dorvodex.app.ui.settings.model.Setting;
import io.dorvodex.app.ui.settings.model.Setting.ExigentAction;
import io.dorvodex.app.ui.settings.model.Setting.MandatoryAction;
import io.dorvodex.app.ui.settings.model.Setting.SafeAction;
import io.dorvodex.core.ui.base.model.MultiPurposeContent;
import io.dorvodex.core.ui.base.model.MultiPurposeContent.DialogActions;
import io.dorvodex.core.ui.base.model.MultiPurposeContent.DialogButton;
import io.dorvodex.core.ui.base.model.MultiPurposeContent.DialogImage;
import io.dorvodex.core.ui.base.model.MultiPurposeContent.DialogText;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * An implementation of [SettingsSource] used to browse the list of settings displayed by the
 * Settings section.
 */
public final class SettingsProvider implements SettingsSource {
    /**
     * Resolves the row labels to strings right away, whereas dialog texts and buttons stay as
     * resource ids inside DialogText and DialogButton.
     */
    public final Resources resources;
    /**
     * Typed as the SettingsHelper interface, though the constructor accepts only the default
     * implementation.
     */
    public final SettingsHelper source;

    /**
     * Stores both collaborators as given; nothing is resolved until getSettings runs.
     */
    public SettingsProvider(DefaultSettingsHelper source, Resources resources) {
        this.source = source;
        this.resources = resources;
    }

    /**
     * The result of listOf over an array is a fixed-size view, so callers cannot add or remove
     * rows from it.
     */
    @Override
    public List<Setting> getSettings() {
        // The logout row is an ExigentAction whose confirmation dialog lists LoadSettings in its
        // DialogActions. The deletion row is a MandatoryAction whose first dialog lists a further
        // Confirmation there instead, and only that inner, final dialog lists RefreshAll. All
        // three dialogs share the same image id and the MANDATORY_USER_CONFIRMATION_REQUIRED
        // level, while the terms and privacy rows are SafeActions with no dialog. To add a step to
        // deletion, nest another Confirmation at that same position rather than adding a row.
        return (List<Setting>) CollectionsKt.listOf(new Setting[]{
                new SafeAction(
                        resources.getString(R.string.setting_terms_condition_title),
                        SettingsViewIntent.OpenPrivacy.INSTANCE
                ),
                new SafeAction(
                        resources.getString(R.string.setting_privacy_policy_title),
                        OpenPrivacy.INSTANCE
                ),
                new ExigentAction(resources.getString(R.string.setting_logout_label),
                        new Confirmation(new MultiPurposeContent(null, null,
                                new DialogText(R.string.logout_dialog_title, null, 2, null),
                                new DialogText(R.string.logout_dialog_message, null, 2, null),
                                new DialogButton(R.string.logout_dialog_positive_button_text, null, 2, null),
                                new DialogButton(R.string.logout_dialog_negative_button_text, null, 2, null),
                                new DialogActions(LoadSettings.INSTANCE, null, null, 6, null),
                                new DialogImage(2131165377, null, null, 6, null),
                                MultiPurposeContent.DialogLevel.MANDATORY_USER_CONFIRMATION_REQUIRED,
                                false,
                                null,
                                1539,
                                null
                        ))
                ),
                new MandatoryAction(resources.getString(R.string.setting_delete_account_label),
                        new Confirmation(
                                new MultiPurposeContent(null, null,
                                        new DialogText(R.string.preliminary_del_confirm_request_dialog_title, null, 2, null),
                                        new DialogText(R.string.preliminary_del_confirm_request_dialog_message, null, 2, null),
                                        new DialogButton(R.string.preliminary_del_confirm_request_dialog_positive_button_text, null, 2, null),
                                        new DialogButton(R.string.preliminary_del_confirm_request_dialog_negative_button_text, null, 2, null),
                                        new DialogActions(
                                                new Confirmation(
                                                        new MultiPurposeContent(null, null,
                                                                new DialogText(R.string.final_del_confirm_request_dialog_title, null, 2, null),
                                                                new DialogText(R.string.final_del_confirm_request_dialog_message, null, 2, null),
                                                                new DialogButton(R.string.final_del_confirm_request_dialog_positive_button_text, null, 2, null),
                                                                new DialogButton(R.string.final_del_confirm_request_dialog_negative_button_text, null, 2, null),
                                                                new DialogActions(
                                                                        RefreshAll.INSTANCE, null, null, 6, null
                                                                ),
                                                                new DialogImage(2131165377, null, null, 6, null),
                                                                MultiPurposeContent.DialogLevel.MANDATORY_USER_CONFIRMATION_REQUIRED,
                                                                false,
                                                                null,
                                                                1539,
                                                                null
                                                        )),
                                                null, null, 6, null
                                        ),
                                        new DialogImage(2131165377, null, null, 6, null),
                                        MultiPurposeContent.DialogLevel.MANDATORY_USER_CONFIRMATION_REQUIRED,
                                        false,
                                        null,
                                        1539,
                                        null))
                )
        });
    }
}
