/*
 * Interface the generated component is cast to, so the fragment can call inject on its first
 * attach.
 */
package soldavan;

public interface SoldaVanInjectable {
    void inject();
}
