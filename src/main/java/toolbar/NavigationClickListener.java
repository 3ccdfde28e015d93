/*
 * One listener class serves several screens: the constructor stores a target and a kind, and
 * onClick casts the target by kind and calls handleOnBackPressed on its backPressedCallback.
 */
package toolbar;

import android.view.View;

import io.dorvodex.app.ui.signature.filter.SignatureFilterFragment;
import io.dorvodex.app.ui.signature.scan.RenneNorFragment;

/**
 * The toolbar's navigation (back) button of the signature screens; kind selects the screen and
 * decides what class target must be. It takes the same path as the system back key.
 */
public final class NavigationClickListener implements View.OnClickListener {

    /**
     * Untyped, so one class can hold either fragment.
     */
    public final Object target;

    public final int kind;

    public NavigationClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 6: {
                SignatureFilterFragment fragment = (SignatureFilterFragment) target;
                fragment.backPressedCallback.handleOnBackPressed();
                break;
            }
            // Every kind but 6 casts to RenneNorFragment, so a target of any other class throws
            // ClassCastException on the first click.
            default: {
                RenneNorFragment fragment = (RenneNorFragment) target;
                fragment.backPressedCallback.handleOnBackPressed();
                break;
            }
        }
    }
}
