/*
 * Holds the header layout's root and the views the UI fills, each handed in once by whoever
 * inflated the layout.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/** View binding of the no-documents header: its title and the three example cards. */
public final class HeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialTextView noDocumentTitle;
    public final MaterialCardView firstCard, secondCard, thirdCard;

    /**
     * Stores the views as given and checks none of them, so a null view only fails when it is
     * first used.
     */
    public HeaderBinding(ConstraintLayout rootView, MaterialTextView noDocumentTitle, MaterialCardView firstCard, MaterialCardView secondCard, MaterialCardView thirdCard) {
        this.rootView = rootView;
        this.noDocumentTitle = noDocumentTitle;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
    }

    /**
     * Returns the ConstraintLayout, the view that gets attached to the hierarchy.
     */
    @Override
    public View getRoot() { return rootView; }
}
