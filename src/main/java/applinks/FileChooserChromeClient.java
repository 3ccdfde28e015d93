/*
 * Serves a web page's file-input requests through an activity-result launcher owned by the
 * container, and logs load progress and console messages under the "ShowFileChooserChromeClient"
 * tag. The container holds the pending file-path callback from onShowFileChooser until the chooser
 * result is delivered.
 */
package applinks;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;


import exceptions.DetailedException;

import logging.AppLog;

import kotlin.jvm.internal.Intrinsics;

public final class FileChooserChromeClient extends WebChromeClient {


    public final FileChooserContainer container;

    public FileChooserChromeClient(FileChooserContainer container) {
        super();
        this.container = container;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        AppLog.AppLogTree logger = AppLog.tree;
        logger.tag("ShowFileChooserChromeClient");
        logger.debug(new DetailedException("Progress: " + newProgress));
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePath, WebChromeClient.FileChooserParams fileChooserParams) {
        // A null filePath throws before any container state changes.
        Intrinsics.checkNotNullParameter(filePath, "filePath");

        FileChooserContainer container = this.container;
        final ValueCallback<Uri[]> filePathCallback = container.getFilePathCallback();
        // An earlier callback that is still pending gets null, which WebView treats as cancelled,
        // before the new callback replaces it.
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
        }
        container.setFilePathCallback(filePath);
        // With no params or no chooser intent, the callback is stored but nothing is launched, and
        // the method still returns true.
        if (fileChooserParams != null) {
            final Intent createIntent = fileChooserParams.createIntent();
            if (createIntent != null) {
                container.getFileChooserLauncher().launch(createIntent);
            }
        }
        // Returning true tells the WebView that this client owns the request and that the stored
        // callback will answer it.
        return true;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        AppLog.AppLogTree logger = AppLog.tree;
        logger.tag("ShowFileChooserChromeClient");
        // A null console message is logged as a DetailedException with a null message.
        logger.debug(new DetailedException(consoleMessage != null ? consoleMessage.message() : null));
        return super.onConsoleMessage(consoleMessage);
    }

    public interface FileChooserContainer {

        ValueCallback<Uri[]> getFilePathCallback();

        void setFilePathCallback(ValueCallback<Uri[]> fileChooserCallback);

        androidx.activity.result.ActivityResultLauncher<Intent> getFileChooserLauncher();
    }

}
