/*
 * Checks that the WebView held by WelnenorWrapper follows the AppState flow that reaches it
 * through AppStateUseCase. The state is null before sign-in. Once the state is Loaded, it holds a
 * WebView loading the chat address with its query parameters. Once the state is Empty, it is null
 * again and the page is blanked. Each state change is followed by idling the Robolectric main
 * looper, so the wrapper's pending work runs before the assertions read its state flow.
 */
package notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.webkit.WebView;
import org.robolectric.RuntimeEnvironment;
import app.chat.model.ChatEntity;
import app.state.usecase.AppStateUseCase;
import app.state3.AppState;
import app.welnenor.WelnenorWrapper;
import java.util.Map;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/** The chat session follows sign-in: the chat page with the invitation code after login, nothing after logout. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application.class)
public class ChatSessionTest {
    /**
     * The tests push Loaded and Empty into this flow, which starts at Initial. The anonymous
     * DossierDataSource returns the flow itself, so the use case passes every change on to the
     * wrapper.
     */
    private final MutableStateFlow<AppState> appState = StateFlowKt.MutableStateFlow(AppState.Initial.INSTANCE);
    private final AppStateUseCase useCase = new AppStateUseCase(new app.dossier.source.DossierDataSource() {
        public kotlinx.coroutines.flow.Flow<AppState> observeDossier() { return appState; }
        // saveDossier returns Unit at once, so nothing written through the use case ever reaches
        // appState.
        public Object saveDossier(AppState s, kotlin.coroutines.Continuation<? super kotlin.Unit> c) { return kotlin.Unit.INSTANCE; }
    });

    @Test
    public void chatLoadsAfterLoginAndIsClearedOnLogout() {
        // The lambda answers every chat request at once with an address and one invitation_code
        // parameter, which the wrapper is expected to append to the address as a query string.
        WelnenorWrapper chat = new WelnenorWrapper(useCase, c -> new ChatEntity("https://chat.example/c", Map.of("invitation_code", "ABC")),
                RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(chat.getStateFlow().getValue());

        appState.setValue(AppState.Loaded.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = chat.getStateFlow().getValue();
        assertNotNull(web);
        assertEquals("https://chat.example/c?invitation_code=ABC", shadowOf(web).getLastLoadedUrl());

        appState.setValue(AppState.Empty.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(chat.getStateFlow().getValue());
        // The WebView kept from the Loaded step is checked again, showing that the page is blanked
        // as well as dropped from the state flow.
        assertEquals("about:blank", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aLogoutBeforeTheChatLoadsLeavesNoChat() {
        // The deferred holds the chat answer back until complete is called, so the logout can
        // happen while the request is still waiting.
        CompletableDeferred<ChatEntity> answer = CompletableDeferredKt.CompletableDeferred(null);
        WelnenorWrapper chat = new WelnenorWrapper(useCase, answer::await, RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();

        appState.setValue(AppState.Loaded.INSTANCE);   // the chat's address is asked for
        shadowOf(Looper.getMainLooper()).idle();
        appState.setValue(AppState.Empty.INSTANCE);    // logout before it arrives
        shadowOf(Looper.getMainLooper()).idle();
        // Completing only after the Empty state shows that a late answer does not bring a WebView
        // back.
        answer.complete(new ChatEntity("https://chat.example/c", Map.of("invitation_code", "ABC")));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(chat.getStateFlow().getValue());
    }
}
