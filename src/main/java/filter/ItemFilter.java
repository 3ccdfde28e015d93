package filter;

import items.Item;

/**
 * Predicate used to select items.
 */
public interface ItemFilter {
  boolean matches(Item item);
}
