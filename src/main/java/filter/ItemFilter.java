/*
 * Predicate deciding whether a received push message matches.
 */
package filter;

import com.google.firebase.messaging.RemoteMessage;

public interface ItemFilter {
  boolean matches(RemoteMessage item);
}
