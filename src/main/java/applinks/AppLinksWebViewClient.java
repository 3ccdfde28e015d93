/*
 * Logs page start, page finish and load errors under the "AppLinksWebViewClient" tag. Link loads
 * whose VIEW intent IntentsKt.isHandledByOwnApp accepts go to the container instead of the
 * WebView. openExternally, fixed at construction, decides whether such links go to
 * container.openIntent or container.startActivity.
 */
package applinks;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.fragment.IntentsKt;

import exceptions.DetailedException;

import helpers.HashCombiner;

import logging.AppLog;

public final class AppLinksWebViewClient extends WebViewClient {


    public AppLinksWebViewClient(AppLinksContainer container, boolean openExternally) {
        super();
        this.container = container;
        this.openExternally = openExternally;
    }


    public final AppLinksContainer container;
    public final boolean openExternally;

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        AppLog.AppLogTree logger = AppLog.tree;
        logger.tag("AppLinksWebViewClient");
        // The message is wrapped in a DetailedException so the debug logger receives a throwable.
        logger.debug(new DetailedException(HashCombiner.concat(url, " onPageStarted")));
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        AppLog.AppLogTree logger = AppLog.tree;
        logger.tag("AppLinksWebViewClient");
        logger.debug(new DetailedException(HashCombiner.concat(url, " onPageFinished")));
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        AppLog.AppLogTree logger = AppLog.tree;
        logger.tag("AppLinksWebViewClient");
        // String.valueOf turns a missing request into the text "null" instead of throwing.
        logger.debug(new DetailedException(String.valueOf(request != null ? request.getUrl() : null) + " onReceivedError: " + error));
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Starts true so app-handled links report the load as overridden, and the WebView does not
        // load that URL itself.
        boolean isHandled = true;
        Uri url = request != null ? request.getUrl() : null;
        // A null request or URL leaves the decision to the default WebViewClient behaviour.
        if (url == null) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        Intent intent = new Intent(Intent.ACTION_VIEW, url);
        if (IntentsKt.isHandledByOwnApp(container.requireContext(), intent)) {
            if (openExternally) {
                container.openIntent(intent);
            } else {
                container.startActivity(intent);
            }
        } else {
            // Links the app does not handle keep the superclass decision, so the WebView loads
            // them as usual.
            isHandled = super.shouldOverrideUrlLoading(view, request);
        }
        return isHandled;
    }
}
