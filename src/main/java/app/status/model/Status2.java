/*
 * Three status kinds, Active, Idle and Closed, each offered as a shared INSTANCE for callers to
 * reuse.
 */
package app.status.model;

public abstract class Status2 {

    public static final class Active extends Status2 {
        public static final Active INSTANCE = new Active();
    }

    public static final class Idle extends Status2 {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Closed extends Status2 {
        public static final Closed INSTANCE = new Closed();
    }
}
