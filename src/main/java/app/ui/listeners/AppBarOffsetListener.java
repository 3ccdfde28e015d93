/*
 * Keeps each screen's pull-to-refresh or expanded flag in step with how far an app bar has
 * scrolled. The kind value fixed at construction picks the owner and the update. For kinds 0 and 2
 * and any value outside 0 to 2, the owner is a fragment whose refresh layout is enabled only at
 * offset 0, when the bar is fully expanded. For kind 1 the owner is an expandable app bar layout,
 * whose expanded flag follows the same offset-zero test.
 */
package app.ui.listeners;

import com.google.android.material.appbar.AppBarLayout;

import app.binding.AbstractDocumentsListBinding;
import app.selrovex.binding.BuroObjectivesBindingBase;
import app.databinding.DeadlinesListBinding;
import app.dialog.BaseFragment;

import androidx.viewbinding.ViewBinding;

import io.dorvodex.app.ui.documents.list.DocumentsListFragment;
import io.dorvodex.core.ui.material.appbar.ExpandableAppBarLayout;
import io.dorvodex.deadlines.ui.list.DeadlinesListFragment;
import io.dorvodex.objective.ui.buro.BuroObjectivesFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Any value other than 0, 1 or 2 falls to the objectives branch, so the owner must match its
     * kind or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object owner;

    public AppBarOffsetListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                BaseFragment documentsFragment = (DocumentsListFragment) owner;
                int documentsState = DocumentsListFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(documentsFragment, "this$0");
                ViewBinding documentsBinding = documentsFragment.binding;
                // Throws a NullPointerException if the fragment holds no binding when the offset
                // changes.
                Intrinsics.checkNotNull(documentsBinding);
                ((AbstractDocumentsListBinding) documentsBinding).refreshLayout.setEnabled(verticalOffset == 0);
                return;
            case 1:
                ExpandableAppBarLayout expandableAppBarLayout = (ExpandableAppBarLayout) owner;
                Intrinsics.checkNotNullParameter(expandableAppBarLayout, "this$0");
                // Set on every offset callback, so the flag stays true only while the bar sits at
                // offset 0.
                expandableAppBarLayout.expanded = verticalOffset == 0;
                return;
            case 2:
                BaseFragment deadlinesFragment = (DeadlinesListFragment) owner;
                Intrinsics.checkNotNullParameter(deadlinesFragment, "this$0");
                ViewBinding deadlinesBinding = deadlinesFragment.binding;
                Intrinsics.checkNotNull(deadlinesBinding);
                ((DeadlinesListBinding) deadlinesBinding).refreshLayout.setEnabled(verticalOffset == 0);
                return;
            default:
                BaseFragment objectivesFragment = (BuroObjectivesFragment) owner;
                Intrinsics.checkNotNullParameter(objectivesFragment, "this$0");
                ViewBinding objectivesBinding = objectivesFragment.binding;
                Intrinsics.checkNotNull(objectivesBinding);
                ((BuroObjectivesBindingBase) objectivesBinding).refreshLayout.setEnabled(verticalOffset == 0);
                return;
        }
    }
}
