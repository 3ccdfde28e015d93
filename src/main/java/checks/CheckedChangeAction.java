/*
 * Forwards every checkbox change in the multipurpose dialog to its view model, carrying the new
 * checked state.
 */
package checks;

import android.widget.CompoundButton;

import io.dorvodex.dialog.multipurpose.MultiPurposeDialogFragment;
import io.dorvodex.dialog.multipurpose.MultiPurposeViewIntent;

/** The multipurpose dialog's checkbox: each change is sent to its view model as a Checkbox intent. */
public final class CheckedChangeAction implements CompoundButton.OnCheckedChangeListener {
    public final MultiPurposeDialogFragment fragment;
    public final int kind;

    public CheckedChangeAction(MultiPurposeDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The value comes from the callback argument, so unchecking sends Checkbox(false);
        // setChecked calls from code also reach here when the state actually changes.
        fragment.getViewModel().handleIntent(new MultiPurposeViewIntent.Checkbox(isChecked));
    }
}
