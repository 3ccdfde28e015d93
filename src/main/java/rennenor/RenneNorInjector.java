/*
 * Injection entry point that RenneNorFragmentBase casts its generated component to.
 */
package rennenor;

public interface RenneNorInjector
{
    public abstract void inject();
}
