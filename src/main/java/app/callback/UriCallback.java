/*
 * Callback that receives a result Uri, or a failure through onError.
 */
package app.callback;

import android.net.Uri;

public interface UriCallback extends ErrorCallback{

    void onUri(Uri pathUri);
}
