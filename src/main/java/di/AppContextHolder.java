/*
 * Holds the application instance as a plain Context for code that needs one.
 */
package di;

import android.content.Context;

import app.di.BaseApplication;

public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(BaseApplication context) {
        super();
        this.context = context;
    }
}
