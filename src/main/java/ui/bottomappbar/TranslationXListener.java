/*
 * Callback that receives a FloatingActionButton, moves it horizontally to the offset the bar
 * computes for the stored position, and then calls fab.m with a nested callback and true.
 */
package ui.bottomappbar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class TranslationXListener extends FloatingActionButton.a_2 {
    public final BottomAppBar bar;
    public final int position;

    public TranslationXListener(BottomAppBar bar, int position) {
        this.bar = bar;
        this.position = position;
    }

    @Override
    public final void a(FloatingActionButton fab) {
        // The offset comes from bar.y for the position given to the constructor, so the same
        // listener always moves the button to that position's offset.
        float fabTranslationX = this.bar.y(this.position);
        fab.setTranslationX(fabTranslationX);
        // The nested callback's b() only touches the bar through getClass().
        fab.m(new FloatingActionButton.a_2() {
            @Override
            public final void b() {
                TranslationXListener.this.bar.getClass();
            }
        }, true);
    }
}
