/*
 * Global layout listener for the empty-documents view that, after each layout pass, fades out
 * whichever of its three cards overlaps the title and shows the rest again.
 */
package app.documents.ui;

import android.view.ViewTreeObserver;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.binding.HeaderBinding;

import app.image.loader.Preconditions;

import io.dorvodex.app.ui.documents.list.widget.NoUserDocumentsView;

public final class OverlapListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * The binding is read from this view on every callback, so the current card and title views
     * are always the ones checked.
     */
    public final NoUserDocumentsView documentsView;

    public OverlapListener(NoUserDocumentsView noUserDocumentsView) {
        this.documentsView = noUserDocumentsView;
    }

    // Hides each card that overlaps the "no documents" title.
    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        HeaderBinding binding = this.documentsView.binding;
        MaterialTextView title = binding.noDocumentTitle;
        MaterialCardView firstCard = binding.firstCard;
        // Changing alpha rather than visibility keeps the card's space in the layout, so the
        // positions checked on the next pass stay the same.
        firstCard.setAlpha(Preconditions.overlaps(firstCard, title) ? 0.0F : 1.0F);
        MaterialCardView thirdCard = binding.thirdCard;
        thirdCard.setAlpha(Preconditions.overlaps(thirdCard, title) ? 0.0F : 1.0F);
        MaterialCardView secondCard = binding.secondCard;
        // The negated test gives the same result as the two lines above: 1 when clear of the
        // title, 0 when overlapping.
        secondCard.setAlpha(!Preconditions.overlaps(secondCard, title) ? 1.0F : 0.0F);
    }
}
