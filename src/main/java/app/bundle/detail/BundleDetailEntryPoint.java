/*
 * Declares the injection call that HiltBaseFragment invokes once on attach.
 */
package app.bundle.detail;

public interface BundleDetailEntryPoint {
   void inject();
}
