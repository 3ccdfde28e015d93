/*
 * Base data binding for the gallery screen that gives callers the ViewPager2 and the top toolbar.
 * It binds no variables, and its setVariable returns false for every id.
 */
package pr;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class GalleryBinding extends ViewDataBinding {
    @Override public boolean setVariable(int id, Object value) { return false; } // the app has no BR variables
    public static final int DEFAULT_VALUE;
    public final ViewPager2 gallery;
    public final MaterialToolbar topAppBar;

    static {
        DEFAULT_VALUE = 0;
    }

    public GalleryBinding(Object obj, View view, ViewPager2 viewPager, MaterialToolbar materialToolbar) {
        // No observable fields, so onFieldChange never marks anything dirty.
        super(obj, view, 0);
        this.gallery = viewPager;
        this.topAppBar = materialToolbar;
    }

    /**
     * Takes no handler, and GalleryBindingImpl's version is empty.
     */
    public abstract void setClickHandler();
}
