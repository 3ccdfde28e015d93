/*
 * Immutable holder for a single unread count. Equality, hashing and the string form depend only on
 * that count.
 */
package app.data.entity;

import helpers.HashCombiner;

public final class NotificationsStateEntity {

    public final int notificationsUnread;

    /**
     * The no-argument form delegates to the int constructor with 0, so a default instance reports
     * zero unread.
     */
    public NotificationsStateEntity() {
        this((int) 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof NotificationsStateEntity && notificationsUnread == ((NotificationsStateEntity) other).notificationsUnread;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so instances with counts 3 and 3 hash
        // identically.
        return Integer.hashCode(notificationsUnread);
    }

    @Override
    public final String toString() {
        return HashCombiner.finishWith(new StringBuilder("NotificationsStateEntity(notificationsUnread="), notificationsUnread, ")");
    }

    public NotificationsStateEntity(int notificationsUnread) {
        this.notificationsUnread = notificationsUnread;
    }
}
