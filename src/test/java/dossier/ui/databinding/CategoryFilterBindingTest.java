/*
 * Inflates the category filter item layout in a themed activity and wraps the view in a directly
 * constructed CategoryFilterBinding. It binds one CategoryModel and reads back the chip's text and
 * checked state.
 */
package dossier.ui.databinding;

import static org.junit.Assert.*;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.Config;

import app.selrovex.android.R;
import io.dorvodex.core.ui.common.Content;
import io.dorvodex.dossier.ui.category.model.CategoryModel;

/** The bundle list's category filter chip shows the category name title-cased and its selection. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application.class)
public class CategoryFilterBindingTest {
    @Test
    public void chipShowsTitleCasedNameAndSelection() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        // The binding is built over an already inflated view, with null as its first argument,
        // rather than obtained from DataBindingUtil.
        CategoryFilterBinding b = new CategoryFilterBinding(null,
                LayoutInflater.from(activity).inflate(R.layout.view_item_category_filter, null, false));
        // The name arrives all upper case, so "FRESH FOOD" must come out as "Fresh food", with
        // only the first letter kept capital; the trailing true is the selection asserted below.
        b.setModel(new CategoryModel(new Content.Text(0, "FRESH FOOD"), new Content.Image(0, null, null, null), "food", true));
        // Without this, setModel only schedules the update, and the button would still show the
        // layout's own text.
        b.executePendingBindings();
        assertEquals("Fresh food", b.button.getText().toString());
        assertTrue(b.button.isChecked());
    }
}
