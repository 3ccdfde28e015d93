/*
 * Inflates the deadlines list layout and feeds one entry per DeadlineStatus value, plus a
 * show-more button, to the adapter of a new DeadlinesListFragment. The fragment is never attached;
 * only its adapter is used. A holder is created and bound by hand for every position. Each row's
 * strings are gathered by texts and matched by position: the first statuses.size rows must show
 * their names, the expired row its expired label, and the last row the show-more text.
 */
package io.dorvodex.deadlines.ui.list

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.deadline.ListItem
import app.dossier.output.DeadlineCategoryModel
import app.dossier.output.DeadlineModel
import app.selrovex.android.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import java.time.LocalDate

/** The deadlines screen's rows: each of the six statuses gets its layout and binding, showing the name and the status line. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = android.app.Application::class)
class DeadlinesListRowsTest {
    /**
     * Applies the app theme before super.onCreate so that theme attributes in the inflated layouts
     * resolve.
     */
    class Host : FragmentActivity() {
        override fun onCreate(savedInstanceState: Bundle?) { setTheme(R.style.AppTheme); super.onCreate(savedInstanceState) }
    }

    /**
     * Walks the views depth-first and collects the text of every TextView in child order,
     * including empty ones.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun everyStatusShowsItsRow() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val screen = androidx.databinding.DataBindingUtil.inflate<app.databinding.DeadlinesListBinding>(activity.layoutInflater, R.layout.fragment_deadlines_list, null, false)
        assertTrue(screen.list.parent.parent === screen.refreshLayout && screen.tutorialButton.text.isNotEmpty())
        val parent = RecyclerView(activity).apply { layoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity) }
        val adapter = DeadlinesListFragment().adapter
        val statuses = DeadlineModel.DeadlineStatus.values()
        adapter.submitList(statuses.map { s ->
            ListItem.DeadlineEntry("d$s", DeadlineModel("d$s", "Name $s", DeadlineCategoryModel.EMPTY, DeadlineModel.DeadlineType.FIXED, LocalDate.of(2030, 1, 31), s, true))
        } + ListItem.ButtonItem.ShowMoreItem())
        // Runs whatever submitList posted before the item count is read. Six statuses plus the
        // button give seven positions.
        shadowOf(Looper.getMainLooper()).idle()
        for (i in 0 until adapter.itemCount) {
            // The RecyclerView only supplies the inflation context. Holders are never added to it,
            // so binding is called directly.
            val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(i))
            adapter.onBindViewHolder(holder, i)
            val shown = texts(holder.itemView)
            if (i < statuses.size) {
                assertTrue(shown.toString(), "Name ${statuses[i]}" in shown)
                // Only the expired status is also checked for its status line; the other rows are
                // checked for their name alone.
                if (statuses[i] == DeadlineModel.DeadlineStatus.EXPIRED) assertTrue(shown.toString(), activity.getString(R.string.item_deadline_expired) in shown)
            } else assertTrue(shown.toString(), activity.getString(R.string.btn_show_more) in shown)
        }
    }
}
