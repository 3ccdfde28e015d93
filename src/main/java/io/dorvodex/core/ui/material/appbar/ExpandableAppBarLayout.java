package io.dorvodex.core.ui.material.appbar;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;


/**
 * App bar that registers an offset listener as soon as it is built, so offset changes are followed
 * from the first layout.
 */
public final class ExpandableAppBarLayout extends AppBarLayout {

    public static final int DEFAULT_OFFSET = 0;

    public boolean expanded;

    public ExpandableAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        addOnOffsetChangedListener((OnOffsetChangedListener) (bar, offset) -> expanded = offset == 0); // AppBarOffsetListener kind 1
    }
}
