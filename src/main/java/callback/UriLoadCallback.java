/*
 * Callback contract that reports either a loaded Uri or the failure that stopped the load.
 */
package callback;

import android.net.Uri;

public interface UriLoadCallback<T> {
    void onUriLoaded(Uri uri);

    void onError(Throwable throwable);
}
