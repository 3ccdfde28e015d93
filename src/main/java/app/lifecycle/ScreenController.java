package app.lifecycle;

import pu.r_2;

/**
 * Screen lifecycle contract: it exposes state and event streams and receives start, stop and
 * destroy callbacks.
 */
public interface ScreenController {
    r_2 stateFlow();

    r_2 eventFlow();

    void onStart();

    void onStop();

    void onDestroy();
}
