/*
 * Opens the settings screen after a click by navigating with the documents list fragment's
 * navigation controller. Each of the two kind branches performs the same navigation, so every kind
 * reaches settings.
 */
package app.ui.listeners;

import android.view.View;

import app.selrovex.android.R;
import androidx.navigation.fragment.NavHostFragment;

import io.dorvodex.app.ui.documents.list.DocumentsListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {

    public final int kind;
    public final DocumentsListFragment fragment;

    public SettingsClickListener(DocumentsListFragment documentsListFragment, int kind) {
        this.kind = kind;
        this.fragment = documentsListFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        DocumentsListFragment documentsListFragment = this.fragment;
        switch (kind) {
            case 0: {
                int initialState = DocumentsListFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(documentsListFragment, "this$0");
                // findNavController needs the fragment to sit inside a NavHostFragment, and
                // navigate throws if the current graph has no settings destination.
                NavHostFragment.findNavController(documentsListFragment).navigate(R.id.screen_settings, null, null, null);
                return;
            }
            default: {
                int initialState = DocumentsListFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(documentsListFragment, "this$0");
                NavHostFragment.findNavController(documentsListFragment).navigate(R.id.screen_settings, null, null, null);
                return;
            }
        }
    }
}
