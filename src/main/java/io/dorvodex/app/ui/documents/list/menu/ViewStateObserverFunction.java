/*
 * Bound function reference that applies a menu view state to its fragment by setting the
 * fragment's cancelability from the state's content.
 */
package io.dorvodex.app.ui.documents.list.menu;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import gg.DocumentsListMenuViewState;

public final class ViewStateObserverFunction extends FunctionReferenceImpl implements Function1 {
    public ViewStateObserverFunction(final Object receiver) {
        // The receiver is the fragment this reference is bound to, and invoke casts it back to
        // DocumentsListMenuFragment.
        super(1, receiver, DocumentsListMenuFragment.class, "observeViewState", "observeViewState(Lio/dorvodex/app/ui/documents/list/menu/DocumentsListMenuViewState;)V", 0);
    }

    @Override
    public final Object invoke(final Object o) {
        final DocumentsListMenuViewState state = (DocumentsListMenuViewState) o;
        Intrinsics.checkNotNullParameter(state, "p0");
        final DialogFragment fragment = (DocumentsListMenuFragment) this.receiver;
        final int defaultIndex = DocumentsListMenuFragment.DEFAULT_INDEX;
        // Runs on each state emission, so cancelability follows the current content every time the
        // state changes.
        final boolean cancelable = state.content.isCancelable();
        fragment.setCancelable(cancelable);
        return Unit.INSTANCE;
    }
}
