/*
 * Declares the injection hook that the type-form fragment base calls once on first attach.
 */
package app.typeform;

public interface TypeFormInjectable {
  void inject();
}
