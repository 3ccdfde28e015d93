/*
 * Holds the menu's state and turns button intents into a result Bundle stored in that state. The
 * constructor reads the navigation arguments from the SavedStateHandle and puts the passed content
 * into state. For each of the three picker intents, it looks up the matching button in the
 * content. If that button has an action, it stores a Bundle that maps the content's result key to
 * an ActionResult wrapping the action; otherwise it stores an empty Bundle. Dismiss always stores
 * an empty Bundle. The fragment reads this result when it is destroyed, so the last intent handled
 * before then decides what the caller receives.
 */
package io.dorvodex.app.ui.documents.list.menu;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import app.dialog.BaseViewModel;
import app.dialog.ViewIntent;
import app.dialog.ViewState;

import io.dorvodex.app.ui.documents.list.menu.model.DocumentsListMenuContent;
import io.dorvodex.core.ui.base.model.ActionResult;
import io.dorvodex.core.ui.common.Content;

import java.io.Serializable;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import gg.DocumentsListMenuViewState;

public final class DocumentsListMenuViewModel extends BaseViewModel {
    public DocumentsListMenuViewModel(final SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        // Navigation arguments: "content" is required, "showAppBar" defaults to true
        if (!savedStateHandle.contains("content")) {
            throw new IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue");
        }
        // A value kept in a SavedStateHandle must be Parcelable or Serializable to survive process
        // recreation, so construction throws if DocumentsListMenuContent implements neither.
        if (!Parcelable.class.isAssignableFrom(DocumentsListMenuContent.class)
                && !Serializable.class.isAssignableFrom(DocumentsListMenuContent.class)) {
            throw new UnsupportedOperationException(DocumentsListMenuContent.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        final DocumentsListMenuContent content = (DocumentsListMenuContent) savedStateHandle.get("content");
        // A key that is present but holds null is rejected as well, so the content put into state
        // here is never null.
        if (content == null) {
            throw new IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value");
        }
        Boolean showAppBar;
        // An absent showAppBar key means true, while a present key holding null throws; for
        // example, omitting the argument yields Boolean.TRUE.
        if (savedStateHandle.contains("showAppBar")) {
            showAppBar = (Boolean) savedStateHandle.get("showAppBar");
            if (showAppBar == null) {
                throw new IllegalArgumentException("Argument \"showAppBar\" of type boolean does not support null values");
            }
        } else {
            showAppBar = Boolean.TRUE;
        }
        showAppBar.booleanValue();
        this.setState(new DocumentsListMenuViewState(content, 2));
    }

    @Override
    public final ViewState createInitialState() {
        // The initial state has null content, and handleViewIntent dereferences state.content, so
        // intents must only be handled after the constructor has replaced this state.
        return new DocumentsListMenuViewState(null, 3);
    }

    public final void handleViewIntent(final DocumentsListMenuViewIntent documentsListMenuViewIntent) {
        Intrinsics.checkNotNullParameter(documentsListMenuViewIntent, "viewIntent");
        // Intents are matched with areEqual against the singletons; an intent object that is none
        // of the four instances leaves state unchanged.
        if (Intrinsics.areEqual(documentsListMenuViewIntent, DocumentsListMenuViewIntent.OpenDocumentPicker.INSTANCE)) {
            final DocumentsListMenuViewState state = (DocumentsListMenuViewState) this.state;
            final Content.Button buttonOpenDocumentPicker = state.content.getButtonOpenDocumentPicker();
            ViewIntent action;
            Bundle result;
            // Example: if the document-picker button has action A and the content's result key is
            // "k", result becomes a Bundle with "k" mapped to ActionResult(A); a missing button,
            // or a button with no action, gives an empty Bundle.
            if (buttonOpenDocumentPicker != null && (action = buttonOpenDocumentPicker.getAction()) != null) {
                Pair[] pairs = new Pair[1];
                // The key is re-read from this.state, which is still the same state object as
                // above because setState has not run yet.
                final String resultKey = ((DocumentsListMenuViewState) this.state).content.getResultKey();
                final ActionResult value = new ActionResult(action);
                pairs[0] = new Pair<>(resultKey, value);
                result = androidx.core.os.BundleKt.bundleOf(pairs);
            } else {
                result = androidx.core.os.BundleKt.bundleOf();
            }
            // Each handled intent sets a new state that carries this result, so pressing one
            // button after another leaves only the last result.
            this.setState(DocumentsListMenuViewState.copyWithResult(state, result));
        } else if (Intrinsics.areEqual(documentsListMenuViewIntent, DocumentsListMenuViewIntent.OpenImagePicker.INSTANCE)) {
            final DocumentsListMenuViewState state2 = (DocumentsListMenuViewState) this.state;
            final Content.Button buttonOpenImagePicker = state2.content.getButtonOpenImagePicker();
            ViewIntent action2;
            Bundle result2;
            // Follows the same rule as the document picker, using the image picker button instead.
            if (buttonOpenImagePicker != null && (action2 = buttonOpenImagePicker.getAction()) != null) {
                Pair[] pairs2 = new Pair[1];
                final String resultKey2 = ((DocumentsListMenuViewState) this.state).content.getResultKey();
                final ActionResult value2 = new ActionResult(action2);
                pairs2[0] = new Pair<>(resultKey2, value2);
                result2 = androidx.core.os.BundleKt.bundleOf(pairs2);
            } else {
                result2 = androidx.core.os.BundleKt.bundleOf();
            }
            this.setState(DocumentsListMenuViewState.copyWithResult(state2, result2));
        } else if (Intrinsics.areEqual(documentsListMenuViewIntent, DocumentsListMenuViewIntent.OpenScanner.INSTANCE)) {
            final DocumentsListMenuViewState state3 = (DocumentsListMenuViewState) this.state;
            final Content.Button buttonOpenScanner = state3.content.getButtonOpenScanner();
            ViewIntent action3;
            Bundle result3;
            // Follows the same rule again, using the scanner button; a scanner button with no
            // action leaves the caller an empty Bundle.
            if (buttonOpenScanner != null && (action3 = buttonOpenScanner.getAction()) != null) {
                Pair[] pairs3 = new Pair[1];
                final String resultKey3 = ((DocumentsListMenuViewState) this.state).content.getResultKey();
                final ActionResult value3 = new ActionResult(action3);
                pairs3[0] = new Pair<>(resultKey3, value3);
                result3 = androidx.core.os.BundleKt.bundleOf(pairs3);
            } else {
                result3 = androidx.core.os.BundleKt.bundleOf();
            }
            this.setState(DocumentsListMenuViewState.copyWithResult(state3, result3));
        } else if (Intrinsics.areEqual(documentsListMenuViewIntent, DocumentsListMenuViewIntent.Dismiss.INSTANCE)) {
            // Dismiss ignores the buttons and always sets the result to an empty Bundle.
            this.setState(DocumentsListMenuViewState.copyWithResult((DocumentsListMenuViewState) this.state, androidx.core.os.BundleKt.bundleOf()));
        }
    }

    @Override
    public final void handleIntent(final ViewIntent viewIntent) {
        // Any ViewIntent that is not a DocumentsListMenuViewIntent throws ClassCastException here.
        handleViewIntent((DocumentsListMenuViewIntent) viewIntent);
    }
}
