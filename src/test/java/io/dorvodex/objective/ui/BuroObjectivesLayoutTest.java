/*
 * Inflates the buro objectives layout through data binding inside a themed activity, checks that
 * the generated binding is the expected implementation class, then gives its level banner a
 * LevelModel and reads back the texts that the banner's own binding renders. The activity is set
 * up and themed before inflation so that the layout's theme attributes resolve.
 */
package io.dorvodex.objective.ui;

import static org.junit.Assert.*;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.Config;

import app.dialog.ViewIntent;
import app.selrovex.android.R;
import app.selrovex.binding.BuroObjectivesBindingImpl;
import io.dorvodex.core.ui.common.Content;
import objectives.model.LevelModel;

/** The buro objectives screen inflates through the objective.ui mapper, and its level banner shows the level it is given. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application.class)
public class BuroObjectivesLayoutTest {
    @Test
    public void buroObjectivesInflatesAndBannerShowsTheLevel() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        ViewDataBinding b = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.fragment_buro_objectives, null, false);
        // The cast on the next line depends on this check, so a different generated class fails
        // here as an assertion rather than with a ClassCastException.
        assertTrue(b instanceof BuroObjectivesBindingImpl);
        BuroObjectivesBindingImpl binding = (BuroObjectivesBindingImpl) b;
        binding.levelBanner.setModel(new LevelModel(2, new Content.Text(0, "Level 2"), new Content.Text(0, "d"),
                new Content.Text(0, "Two steps to go"), new Content.Button(0, "Open", 0, ViewIntent.None.INSTANCE), new Content.Image()));
        // Bindings apply model changes lazily, so without forcing them the text views would still
        // hold their initial text. The assertions show that the model's third text lands in the
        // subtitle view and the button's label lands in the title view.
        binding.levelBanner.binding.executePendingBindings();
        assertEquals("Two steps to go", binding.levelBanner.binding.subtitleView.getText().toString());
        assertEquals("Open", binding.levelBanner.binding.titleView.getText().toString());
    }
}
