/*
 * Screen lifecycle contract: two HttpUrl accessors plus start, stop and destroy callbacks.
 */
package app.lifecycle;

import okhttp3.HttpUrl;

public interface ScreenController {
    HttpUrl stateFlow();

    HttpUrl eventFlow();

    void onStart();

    void onStop();

    void onDestroy();
}
