/*
 * Inflates real screen layouts through DataBindingUtil in a started AppCompatActivity and checks
 * which generated binding class comes back for each. The inflate helper builds a fresh activity on
 * every call and applies the app theme before inflating. It then returns the binding, or null when
 * no binding was produced. Each test asserts the binding's type and, where it matters, the root's
 * tag or the text the binding put in place.
 */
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
    /**
     * Inflates without a parent and without attaching, so the activity only supplies a themed
     * context and no parent layout params.
     */
    private ViewDataBinding inflate(int layout) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        return DataBindingUtil.inflate(LayoutInflater.from(activity), layout, null, false);
    }

    @Test
    public void surveyScreenInflatesToItsBinding() {
        ViewDataBinding b = inflate(R.layout.fragment_survey);
        // Comparing against b's class, or null when there is no binding, reports a missing mapping
        // as a class mismatch rather than a NullPointerException.
        assertEquals(survey.binding.SurveyRunningBinding.class, b == null ? null : b.getClass());
        // The same instance comes back only if inflation tagged the root view with its binding.
        assertSame(b, DataBindingUtil.getBinding(b.getRoot()));
    }

    @Test
    public void scannerRollItemInflatesToItsBinding() {
        assertTrue(inflate(R.layout.view_item_scanned_picture) instanceof pr.ScannedPictureBindingImpl);
    }

    @Test
    public void notificationSkeletonItemInflatesWithPlaceholderText() {
        ViewDataBinding b = inflate(R.layout.view_item_stub_notification_unread);
        assertTrue(b instanceof app.selrovex.databinding.ItemNotificationBinding2);
        // Bindings normally apply on the next frame, so executing them now is what puts the
        // placeholder text into titleView before it is read.
        b.executePendingBindings();
        assertEquals(7, ((app.selrovex.databinding.ItemNotificationBinding2) b).titleView.getText().toString().split(" ").length);
    }
}
