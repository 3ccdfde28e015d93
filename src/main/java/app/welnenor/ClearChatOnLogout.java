/*
 * Coroutine body run when the user logs out, which empties the chat web view held by the wrapper.
 * It logs, loads a blank page, clears the back/forward history and then calls the wrapper's own
 * clear step. Any throwable from these steps is caught and logged, so the coroutine always
 * completes with Unit and never fails.
 */
package app.welnenor;

import android.webkit.WebView;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "io.dorvodex.app.ui.chat.welnenor.WelnenorWrapper$onUserLogout$1", f = "WelnenorWrapper.kt", l = {}, m = "invokeSuspend")
public final class ClearChatOnLogout extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The CoroutineScope handed to create. The body never reads it.
    public Object scope;
    public final WelnenorWrapper wrapper;

    public ClearChatOnLogout(WelnenorWrapper wrapper, Continuation<? super ClearChatOnLogout> continuation) {
        super(2, (Continuation) continuation);
        this.wrapper = wrapper;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh instance, so scope and the continuation are never shared
        // between runs.
        ClearChatOnLogout clearChatOnLogout = new ClearChatOnLogout(this.wrapper, (Continuation) continuation);
        clearChatOnLogout.scope = obj;
        return (Continuation<Unit>) (Continuation) clearChatOnLogout;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ClearChatOnLogout) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        // Rethrows if the coroutine was resumed with a failure before the body starts.
        ResultKt.throwOnFailure(obj);
        final WelnenorWrapper welnenorWrapper = this.wrapper;
        try {
            timber.log.Timber.Forest log = timber.log.Timber.Forest;
            log.tag("WelnenorWrapper");
            log.d("Clearing chat");
            // The blank page replaces the shown chat before the history is cleared. Back
            // navigation then has no earlier chat page to return to.
            welnenorWrapper.webView.loadUrl("about:blank");
            final WebView webView = welnenorWrapper.webView;
            webView.clearHistory();
            welnenorWrapper.clear(webView);
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            // Like runCatching, a throwable is turned into a Result failure instead of being
            // propagated.
            result = ResultKt.createFailure(th);
        }
        // The exception is taken from the failure. A success value gives null, and nothing is
        // logged.
        final Throwable th2 = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (th2 != null) {
            timber.log.Timber.Forest log2 = timber.log.Timber.Forest;
            log2.tag("WelnenorWrapper");
            log2.e("Failed to clear chat", th2);
        }
        return Unit.INSTANCE;
    }
}
