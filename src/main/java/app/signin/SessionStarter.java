/*
 * Sets the session's start time to now if it is still zero, then creates a SessionTracker for it.
 */
package app.signin;

import session.Session;

import tracking.SessionTracker;

public final class SessionStarter {

    public final Session session;

    public SessionStarter(Session session) {
        if(session.startTime == 0L) {
            session.startTime = System.currentTimeMillis();
        }

        this.session = session;
        new SessionTracker(session);
    }

}
