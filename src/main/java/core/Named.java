package core;

/**
 * An interface that describes some main characteristic of an object.
 */
public interface Named {
    /**
     * Returns the entity's name.
     *
     * @return the entity's name
     */
    String getName();
}
