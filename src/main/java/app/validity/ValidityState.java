package app.validity;

import za.b_2;

/**
 * Each constant carries the string passed to b_2, so renaming a constant keeps that string unless
 * the annotation changes too.
 */
public enum ValidityState {

  @b_2("valid")
  VALID,
  @b_2("expired")
  EXPIRED,
  @b_2("expiring")
  EXPIRING
}
