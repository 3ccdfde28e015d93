/*
 * A base fragment that shows or hides the progressLayout view inside its own layout. Both methods
 * do nothing if the fragment has no view yet or the layout has no view with that id.
 */
package app.progress;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import app.selrovex.android.R;

public abstract class ProgressFragment extends Fragment {

    public final void showProgressBar() {
        RelativeLayout layout;

        View root = getView();
        if (root != null) {
            layout = root.findViewById(R.id.progressLayout);
        } else {
            layout = null;
        }

        if (layout != null) {
            layout.setVisibility(View.VISIBLE);
        }
    }

    public final void hideProgressBar() {
        RelativeLayout layout;

        View root = getView();
        if (root != null) {
            layout = root.findViewById(R.id.progressLayout);
        } else {
            layout = null;
        }

        if (layout != null) {
            // GONE also removes the layout's space, unlike INVISIBLE.
            layout.setVisibility(View.GONE);
        }
    }

}
