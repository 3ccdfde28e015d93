/*
 * Declares the single injection call the base fragment makes after attach.
 */
package app.ui.hilt;

public interface FragmentInjector {
  void injectStoreAddressFragment();
}
