package app.di;

import app.flags.FragmentGetContextFix;

/**
 * Activity scope also supplies the fragment context fix flag values.
 */
public abstract class ActivityInjector implements FragmentGetContextFix.FlagSource,
        dagger.hilt.android.internal.managers.c_2.a_2,
        dagger.hilt.android.internal.managers.g_2.a_2,
        pd.a_2,
        AppStartup {
}
