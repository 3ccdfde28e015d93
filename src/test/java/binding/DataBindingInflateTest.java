package binding;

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

import app.selrovex.android.R;

/** Real screen layouts inflate through DataBindingUtil: the merged mapper reaches each module's mapper. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application.class)
public class DataBindingInflateTest {
    private ViewDataBinding inflate(int layout) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        return DataBindingUtil.inflate(LayoutInflater.from(activity), layout, null, false);
    }

    @Test
    public void surveyScreenInflatesToItsBinding() {
        ViewDataBinding b = inflate(R.layout.fragment_survey);
        assertEquals(survey.binding.SurveyRunningBinding.class, b == null ? null : b.getClass());
        assertSame(b, DataBindingUtil.getBinding(b.getRoot()));
    }

    @Test
    public void scannerRollItemInflatesToItsBinding() {
        assertTrue(inflate(R.layout.view_item_scanned_picture) instanceof pr.ScannedPictureBindingImpl);
    }
}
