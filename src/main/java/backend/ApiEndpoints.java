package backend;

import app.lifecycle.ScreenController;

import pu.r_2;

/**
 * Lifecycle hooks are no-ops; the object only exposes the two fixed backend URLs.
 */
public final class ApiEndpoints implements ScreenController {

    public static final ApiEndpoints INSTANCE;
    public static final r_2 BACKEND_URL;
    public static final r_2 EUROPE_BACKEND_URL;

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    /**
     * Returns the functions URL, not the main API one.
     */
    @Override
    public r_2 stateFlow() {
        return EUROPE_BACKEND_URL;
    }

    @Override
    public r_2 eventFlow() {
        return BACKEND_URL;
    }

    static {
        ApiEndpoints endpoints = new ApiEndpoints();
        INSTANCE = endpoints;
        // Built once in the static block, so every caller shares the same URL values.
        BACKEND_URL = r_2.b_2.c("https://backend.example/api/");
        r_2.b_2.c("https://backend.example/api/");
        EUROPE_BACKEND_URL = r_2.b_2.c("https://functions.example/");
    }
}
