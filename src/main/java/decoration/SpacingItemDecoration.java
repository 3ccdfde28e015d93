/*
 * Adds the spacing as a bottom offset to every item except the one at the last adapter position.
 */
package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Puts the given space (pixels) below every list item but the last. */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With 5 items, positions 0 to 3 get spacing and 4 gets 0; a missing adapter or
        // NO_POSITION, as for a view being removed, also gets 0.
        outRect.bottom = adapter != null && position != RecyclerView.NO_POSITION && position < adapter.getItemCount() - 1 ? spacing : 0;
    }
}
