/*
 * Entry point that the Hilt fragment base casts its generated component to, in order to run
 * injection.
 */
package bottomsheet.menu;

public interface BottomSheetMenuFragmentEntryPoint {
    void injectBottomSheetMenuFragment();
}
