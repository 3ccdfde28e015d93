/*
 * Supplies the content for a camera permission explanation dialog: title, message, positive and
 * negative button texts from string resources, and the scan actions that go with them.
 */
package app.camera.permission;

import app.selrovex.android.R;

import content2.ContentSource;

import io.dorvodex.app.ui.signature.scan.ScanAction;
import io.dorvodex.core.ui.base.model.MultiPurposeContent;

public final class CameraPermissionContentProvider implements ContentSource {
    @Override // content2.ContentSource
    public final MultiPurposeContent getContent() {
        // Each call builds a new MultiPurposeContent; the actions passed are
        // ScanAction.Dismissed.Completed followed by ScanAction.Started.Start twice.
        return new MultiPurposeContent(null, null, new MultiPurposeContent.DialogText(R.string.dialog_title_camera_permission_explanation, null, 2, null), new MultiPurposeContent.DialogText(R.string.dialog_message_camera_permission_explanation, null, 2, null), new MultiPurposeContent.DialogButton(R.string.dialog_positive_button_camera_permission_explanation, null, 2, null), new MultiPurposeContent.DialogButton(R.string.dialog_negative_button_camera_permission_explanation, null, 2, null), new MultiPurposeContent.DialogActions(ScanAction.Dismissed.Completed.INSTANCE, ScanAction.Started.Start.INSTANCE, ScanAction.Started.Start.INSTANCE), null, null, false, null, 1923, null);
    }
}
