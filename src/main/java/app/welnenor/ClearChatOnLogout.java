package app.welnenor;

import android.webkit.WebView;

import fu.CoroutineScope;
import jt.Result;
import jt.Unit;
import nt.Continuation;
import pt.DebugMetadata;
import pt.SuspendLambda;
import ut.Function2;

@DebugMetadata(c = "io.dorvodex.app.ui.chat.welnenor.WelnenorWrapper$onUserLogout$1", f = "WelnenorWrapper.kt", l = {}, m = "invokeSuspend")
public final class ClearChatOnLogout extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Coroutine body that clears the chat WebView. create copies the wrapper into a fresh instance
    // and stores the scope argument there.
    public Object scope;
    public final WelnenorWrapper wrapper;

    public ClearChatOnLogout(WelnenorWrapper wrapper, Continuation<? super ClearChatOnLogout> continuation) {
        super(2, (Continuation) continuation);
        this.wrapper = wrapper;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ClearChatOnLogout clearChatOnLogout = new ClearChatOnLogout(this.wrapper, (Continuation) continuation);
        clearChatOnLogout.scope = obj;
        return (Continuation<Unit>) (Continuation) clearChatOnLogout;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ClearChatOnLogout) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        a1.a_2.I(obj);
        final WelnenorWrapper welnenorWrapper = this.wrapper;
        // Any exception is caught and checked below. A failure is only logged, never rethrown, and
        // the coroutine always completes with Unit.
        try {
            vw.a_2.b_2 log = vw.a_2.a;
            log.j("WelnenorWrapper");
            log.a("Clearing chat");
            // Loading a blank page first takes the chat page off screen before the history and
            // chat are cleared.
            welnenorWrapper.webView.loadUrl("about:blank");
            final WebView webView = welnenorWrapper.webView;
            webView.clearHistory();
            result = welnenorWrapper.chatController.clear(webView);
        } catch (Throwable th) {
            result = a1.a_2.o(th);
        }
        final Throwable th2 = Result.exceptionOrNull(result);
        if (th2 != null) {
            vw.a_2.b_2 log2 = vw.a_2.a;
            log2.j("WelnenorWrapper");
            log2.b("Failed to clear chat", th2);
        }
        return Unit.INSTANCE;
    }
}
