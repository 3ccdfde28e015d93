/*
 * Chat screen view model that hands intent handling, reducer binding and update state to a
 * delegate, while its base class receives the app state use case and mapper. It exposes the chat
 * session from the session provider as a StateFlow of WebView. Intents pass from handleIntent to
 * dispatch and then to the delegate's handleIntent. The constructor binds this view model as the
 * delegate's reducer, so the delegate can act on it.
 */
package io.dorvodex.app.ui.chat;

import app.welnenor.ChatSessionProvider;

import chat2.ChatViewModel2;

import app.state3.AppState;

import app.state.usecase.AppStateUseCase;

import app.mapping.Mapper;

import app.dialog.AppStateViewModel;
import app.dialog.BaseViewModel;

import app.update.AppUpdateState;

import android.webkit.WebView;

import androidx.lifecycle.LiveData;

import io.dorvodex.core.ui.base.model.AppStateModel;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.internal.Intrinsics;

public final class ChatViewModel extends AppStateViewModel<ChatViewState, ChatViewIntent> implements ChatViewModel2 {
    public final ChatViewModel2 delegate;
    public final StateFlow<WebView> webView;

    public ChatViewModel(ChatViewModel2 chatViewModelDelegate, ChatSessionProvider chatManager, AppStateUseCase appState, Mapper<AppState, AppStateModel> appStateEntityToAppStateModelMapper) {
        super(appState, appStateEntityToAppStateModelMapper);
        Intrinsics.checkNotNullParameter(chatViewModelDelegate, "chatViewModelDelegate");
        Intrinsics.checkNotNullParameter(chatManager, "chatManager");
        Intrinsics.checkNotNullParameter(appStateEntityToAppStateModelMapper, "appStateEntityToAppStateModelMapper");
        this.delegate = chatViewModelDelegate;
        this.webView = (StateFlow<WebView>) chatManager.getSession();
        // This runs last, so the delegate and webView fields are already assigned if the delegate
        // calls back into this view model.
        chatViewModelDelegate.bindReducer(this);
    }

    @Override
    public void handleIntent(ChatViewIntent viewIntent) {
        Intrinsics.checkNotNullParameter(viewIntent, "viewIntent");
        dispatch(viewIntent);
    }

    @Override
    public LiveData<AppUpdateState> getState() {
        // Update state comes from the delegate, not from this view model's own state.
        return this.delegate.getState();
    }

    public void dispatch(ChatViewIntent viewIntent) {
        Intrinsics.checkNotNullParameter(viewIntent, "viewIntent");
        this.delegate.handleIntent(viewIntent);
    }

    @Override
    public void bindReducer(BaseViewModel<ChatViewState, ChatViewIntent> viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.delegate.bindReducer(viewModel);
    }

    @Override // app.dialog.BaseViewModel
    public ChatViewState createInitialState() {
        return ChatViewState.INSTANCE;
    }
}
