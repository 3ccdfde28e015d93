/*
 * Declares the single injection entry point that BaseHiltFragment calls once on attach.
 */
package fragment2;

public interface FragmentComponent {

    void inject();

}
