/*
 * On the first context-available callback, marks the activity as injected and calls onContextReady
 * on its generated component; any later callback does nothing.
 */
package app.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import io.dorvodex.app.ui.main.MainActivity;

public final class MainActivityContextListener implements OnContextAvailableListener {

    public final BaseHiltActivity component;

    public MainActivityContextListener(BaseHiltActivity component) {
        this.component = component;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseHiltActivity baseHiltActivity = component;
        if (!baseHiltActivity.injected) {
            // The flag is set before the call so that a repeated callback cannot inject twice.
            baseHiltActivity.injected = true;
            // Throws ClassCastException unless the component implements MainActivityReadyCallback
            // and the activity is a MainActivity.
            MainActivityReadyCallback callback = (MainActivityReadyCallback) baseHiltActivity.generatedComponent();
            MainActivity activity = (MainActivity) baseHiltActivity;
            callback.onContextReady();
        }
    }
}
