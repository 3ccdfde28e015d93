/*
 * Tests the TypeForm layout and view model without a fragment. It inflates the layout in a themed
 * host, binds a TypeFormViewModel with the activity as lifecycle owner, and checks the URL the web
 * view loaded and the toolbar title after each call on the model.
 */
package io.dorvodex.app.ui.typeform

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.binding.TypeFormBindingImpl
import app.selrovex.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/** The TypeForm screen's model and layout: the form of the "content" argument in the web view, the page's title in the toolbar. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = android.app.Application::class)
class TypeFormScreenTest {
    class Host : FragmentActivity() {
        /**
         * The theme is set before super.onCreate, so the inflated layout can resolve the theme's
         * attributes.
         */
        override fun onCreate(savedInstanceState: Bundle?) { setTheme(R.style.AppTheme); super.onCreate(savedInstanceState) }
    }

    @Test
    fun showsTheFormAndItsTitle() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val binding = TypeFormBindingImpl(null, activity.layoutInflater.inflate(R.layout.fragment_type_form, null, false))
        val vm = TypeFormViewModel()
        binding.setViewModel(vm)
        // Without a lifecycle owner, the binding would not react to the model's later changes.
        binding.lifecycleOwner = activity
        binding.executePendingBindings()
        // Before open is called, the web view holds about:blank.
        assertEquals("about:blank", shadowOf(binding.webView).lastLoadedUrl)
        vm.open("https://form.example/abc")
        // Idling the looper and then executing pending bindings makes the change reach the views
        // before the check.
        shadowOf(Looper.getMainLooper()).idle(); binding.executePendingBindings()
        assertEquals("https://form.example/abc", shadowOf(binding.webView).lastLoadedUrl)
        vm.onTitle("Feedback")
        shadowOf(Looper.getMainLooper()).idle(); binding.executePendingBindings()
        assertEquals("Feedback", binding.toolbar.title.toString())
    }
}
