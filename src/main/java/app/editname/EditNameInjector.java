/*
 * Declares the single injection hook that EditNameBaseFragment calls once from onAttach.
 */
package app.editname;

public interface EditNameInjector {
   void injectEditNameFragment();
}
