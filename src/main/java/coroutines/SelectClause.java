/*
 * Marker interface that gives a SelectState a type parameter and adds no members of its own.
 */
package coroutines;

public interface SelectClause<Q> extends SelectState {
}
