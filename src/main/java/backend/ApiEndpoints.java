/*
 * Singleton ScreenController whose lifecycle callbacks do nothing and whose two flow methods
 * return fixed backend base URLs, built once in the static initializer.
 */
package backend;

import app.lifecycle.ScreenController;

import okhttp3.HttpUrl;

public final class ApiEndpoints implements ScreenController {

    public static final ApiEndpoints INSTANCE;
    public static final HttpUrl BACKEND_URL;
    public static final HttpUrl EUROPE_BACKEND_URL;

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
     * Returns the functions host URL, not the main backend URL.
     */
    @Override
    public HttpUrl stateFlow() {
        return EUROPE_BACKEND_URL;
    }

    /**
     * Returns the main backend URL.
     */
    @Override
    public HttpUrl eventFlow() {
        return BACKEND_URL;
    }

    static {
        ApiEndpoints endpoints = new ApiEndpoints();
        INSTANCE = endpoints;
        // HttpUrl.get throws IllegalArgumentException on a malformed URL, which would make class
        // initialization fail.
        BACKEND_URL = HttpUrl.get("https://backend.example/api/");
        HttpUrl.get("https://backend.example/api/");
        EUROPE_BACKEND_URL = HttpUrl.get("https://functions.example/");
    }
}
