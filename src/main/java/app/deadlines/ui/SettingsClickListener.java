/*
 * Click listener that navigates from the deadlines list to the settings screen through the
 * fragment's navigation controller.
 */
package app.deadlines.ui;

import android.view.View;

import app.selrovex.android.R;
import androidx.navigation.fragment.NavHostFragment;

import io.dorvodex.deadlines.ui.list.DeadlinesListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final DeadlinesListFragment fragment;

    @Override
    public final void onClick(View view) {
        // Both branches navigate to the same destination with no arguments, options or extras, so
        // kind does not change the result.
        switch (this.kind) {
            case 0: {
                DeadlinesListFragment this$0 = fragment;
                // Throws if the fragment is null; findNavController also throws if the fragment is
                // not inside a navigation host.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                NavHostFragment.findNavController(this$0).navigate(R.id.screen_settings, null, null, null);
                break;
            }
            default: {
                DeadlinesListFragment this$02 = fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                NavHostFragment.findNavController(this$02).navigate(R.id.screen_settings, null, null, null);
                break;
            }
        }
    }

    public SettingsClickListener(DeadlinesListFragment deadlinesListFragment, int i) {
        this.kind = i;
        this.fragment = deadlinesListFragment;
    }
}
