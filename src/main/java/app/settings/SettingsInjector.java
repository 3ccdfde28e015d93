package app.settings;

/**
 * Entry point reached by casting the fragment's generated component; it is called once on first
 * attach.
 */
public interface SettingsInjector {

    void injectSettingsFragment();
}
