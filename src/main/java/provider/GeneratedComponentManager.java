/*
 * Generic contract for objects that expose a generated component of type T.
 */
package provider;

public interface GeneratedComponentManager<T> {
    T generatedComponent();
}
