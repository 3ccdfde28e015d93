/*
 * Holds one RenneNorFragment reference; the constructor throws if that reference is null.
 */
package app.signature.camera;

import io.dorvodex.app.ui.signature.scan.RenneNorFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RenneNorFragmentHolder {

    public final RenneNorFragment fragment;

    public RenneNorFragmentHolder(RenneNorFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }
}
