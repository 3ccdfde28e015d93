/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package app.encoders;

public final class PlaceholderEncoder {}
