/*
 * Fields are final and set once in the constructor; run does nothing unless kind is 2, and then
 * target must be a NotificationsGraph or the cast throws ClassCastException.
 */
package tasks;

import notifications.NotificationsGraph;

/** A posted update; kind 2 (the only one called) sets the notifications badge to count. */
public final class GraphUpdateTask implements Runnable {
    private final int count, kind;
    private final Object target;

    public GraphUpdateTask(int count, int kind, Object target) {
        this.count = count;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 2) ((NotificationsGraph) target).setCount(count);
    }
}
