/*
 * Models whether an update is available with two subclasses, each reached through its one shared
 * instance and compared by identity.
 */
package app.update;

public abstract class AppUpdateState {

    public static final class Available extends AppUpdateState {

        public static final AppUpdateState.Available instance = new AppUpdateState.Available();

    }

    public static final class Unavailable extends AppUpdateState {

        public static final AppUpdateState.Unavailable instance = new AppUpdateState.Unavailable();

    }
}
