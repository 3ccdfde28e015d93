/*
 * Declares no members; implementing it only marks a type.
 */
package buro.document;

public interface BuroMarker {
}
