/*
 * Fragment with no behaviour of its own: it only inflates the fragment_blank layout and hands that
 * view back to the fragment manager.
 */
package io.dorvodex.core.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.selrovex.android.R;

public final class BlankFragment extends Fragment {
    @Override
    public final View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {
        // Passing false for attachToRoot leaves attaching the view to the fragment manager, which
        // does it itself.
        View view = inflater.inflate(R.layout.fragment_blank, container, false);
        return view;
    }
}
