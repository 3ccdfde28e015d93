/*
 * Entry point the fragment component is cast to when injecting on attach.
 */
package app.signature.ui;

public interface SignatureFilterFragmentEntryPoint {

    void injectSignatureFilterFragment();
}
