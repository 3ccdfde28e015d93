/*
 * Signs in through the app rule and starts MainActivity against a server seeded with JSON. It then
 * drives the clusters and bundles tabs through the bottom navigation, the navigation controller
 * and real view clicks. Every wait goes through until with a label and a condition, because loads
 * pass through the server and coroutines. Helpers find the primary fragment of the main
 * NavHostFragment, gather visible text and read bundle slugs from the adapters. server.state()
 * shows what the app sent back, such as prepared dossiers and click events. CLUSTER, CONFIG,
 * bundle and texts are shared with other tests in the package.
 */
package io.dorvodex.dossier.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testsupport.Screens.until;
import static testsupport.Screens.withText;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import app.selrovex.android.R;
import io.dorvodex.app.ui.main.MainActivity;
import io.dorvodex.dialog.multipurpose.MultiPurposeDialogFragment;
import io.dorvodex.dossier.ui.bundle.container.list.BundleContainerListFragment;
import io.dorvodex.dossier.ui.bundle.list.BundleListFragment;
import io.dorvodex.dossier.ui.bundle.model.BundleModel;
import io.dorvodex.dossier.ui.clusters.list.ClustersFragment;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.JobKt;
import server.StandInServer;
import testsupport.StandInApp;

/** The dossier tabs of MainActivity (clusters and bundles) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DossierTabsTest {
    /**
     * One cluster in the server's JSON form, with one text attribute and two dossiers, d1 and d2.
     * Tests derive a second cluster from it by replacing c1 and the name.
     */
    public static final String CLUSTER = "{\"uuid\":\"c1\",\"icon_url\":\"i\",\"name\":\"Fiat Panda\",\"user_name\":\"Ada\","
            + "\"category\":{\"uuid\":\"k\",\"name\":\"Car\",\"slug\":\"car\"},\"created_at\":\"2024-01-02T10:00:00Z\",\"modified_at\":\"2024-01-02T10:00:00Z\","
            + "\"attributes\":[{\"uuid\":\"a1\",\"name\":\"Plate\",\"slug\":\"plate\",\"type\":\"text\",\"category_slug\":\"car\",\"position\":1,\"format\":\"plate\",\"value\":\"AB123CD\"}],"
            + "\"dossiers\":[{\"uuid\":\"d1\",\"type\":{\"name\":\"Insurance\",\"slug\":\"insurance\"},\"created_at\":\"2024-01-02T10:00:00Z\",\"modified_at\":\"2024-01-02T10:00:00Z\"},"
            + "{\"uuid\":\"d2\",\"type\":{\"name\":\"Tax\",\"slug\":\"tax\"},\"created_at\":\"2024-01-02T10:00:00Z\",\"modified_at\":\"2024-01-02T10:00:00Z\"}]}";
    /**
     * A single config entry rather than a full object: start wraps it in braces and joins any
     * extra entries after a comma.
     */
    public static final String CONFIG = "\"config\":{\"config\":{\"latest_version_code\":1,\"latest_mandatory_version_code\":1,\"maintenance\":false}}";

    @Rule public final StandInApp app = new StandInApp();
    private StandInServer server;
    private MainActivity activity;

    /** Signs in and starts MainActivity against a server holding {@code data}. */
    private void start(String data) throws Exception {
        // With data empty the body is just {CONFIG}; with "\"clusters\":[]" it becomes
        // {CONFIG,"clusters":[]}.
        server = app.start("{" + CONFIG + (data.isEmpty() ? "" : "," + data) + "}");
        // Signs in before the activity is built; the wait below then expects the home destination.
        app.signIn();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        until("home", () -> nav().getCurrentDestination().getId() == R.id.screen_home);
    }

    private void openTab(String data, int tab, Class<?> screen) throws Exception {
        start(data);
        selectTab(tab, screen);
    }

    private void selectTab(int tab, Class<?> screen) throws Exception {
        activity.getBottomNavigationView().setSelectedItemId(tab);
        // Both parts are needed, because the primary fragment can already be the right class
        // before its view is created.
        until("the tab", () -> screen.isInstance(shown()) && shown().getView() != null);
    }

    private NavController nav() {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main)).getNavController();
    }

    private Fragment shown() {
        // The primary navigation fragment of the host's child manager is the screen the nav graph
        // currently shows.
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main)).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Skips empty TextViews, unlike the deadlines test's helper. It appends depth-first into out
     * and returns out so calls can be chained.
     */
    static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView t && t.getText().length() > 0) out.add(t.getText().toString());
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), out);
        return out;
    }

    private RecyclerView clusters() {
        // Works only while a screen whose layout holds R.id.list is shown, that is, the clusters
        // tab.
        return shown().requireView().findViewById(R.id.list);
    }

    /**
     * getDeclaredField does not search superclasses, so the field must be declared on the owner's
     * runtime class itself.
     */
    private static Object listener(Object owner, String field) throws Exception {
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(field);
        f.setAccessible(true);
        return f.get(owner);
    }

    private String text(int id) {
        return activity.getString(id);
    }

    private boolean showsText(String text) {
        // Searches the whole decor view, not just the current fragment's view.
        return texts(activity.getWindow().getDecorView(), new ArrayList<>()).contains(text);
    }

    @Test
    public void clustersTabShowsEachClusterWithItsChips() throws Exception {
        // The two clusters differ only in uuid and name, so the row order can be told apart by
        // name.
        openTab("\"clusters\":[" + CLUSTER + "," + CLUSTER.replace("c1", "c2").replace("Fiat Panda", "Lancia Ypsilon") + "]", R.id.screen_clusters, ClustersFragment.class);
        // isLayoutRequested must be false so that the heights and tops read below come from a
        // finished layout pass.
        until("the rows laid out", () -> clusters().findViewHolderForAdapterPosition(1) != null && !clusters().isLayoutRequested());
        for (String name : List.of("Fiat Panda", "Lancia Ypsilon")) {
            // The first name is expected at position 0 and the second at 1, following the order of
            // the JSON array.
            View row = clusters().findViewHolderForAdapterPosition(name.startsWith("F") ? 0 : 1).itemView;
            // The row's strings, in order: category and name joined by " - ", each attribute as
            // "name: value", the user name, then one "Dossier: " line per dossier.
            assertEquals(List.of("Car - " + name, "Plate: AB123CD", "Ada", "Dossier: Insurance", "Dossier: Tax"), texts(row, new ArrayList<>()));
            View chips = row.findViewById(R.id.dossiers);
            // One chip per dossier in the cluster JSON.
            assertEquals(2, ((ViewGroup) chips).getChildCount());
            // The chips sit below the title, the attributes and the user name, not over them.
            assertTrue(chips.getHeight() > 0 && chips.getTop() >= row.findViewById(R.id.cluster_info).getBottom());
        }
    }

    @Test
    public void noClustersShowThePlaceholderCard() throws Exception {
        openTab("\"clusters\":[]", R.id.screen_clusters, ClustersFragment.class);
        until("the placeholder", () -> clusters().findViewHolderForAdapterPosition(0) != null);
        // An empty cluster list still yields one row, the placeholder, with view type 1. A cluster
        // row has type 0, as the later tests check.
        assertEquals(1, clusters().getAdapter().getItemCount());
        assertEquals(1, clusters().getAdapter().getItemViewType(0));
        assertTrue(texts(clusters(), new ArrayList<>()).contains(text(R.string.view_item_clusters_list_empty_title)));
        // An empty list counts as a successful load, so the generic error text must not appear
        // anywhere in the window.
        assertFalse(showsText(text(R.string.error_message_generic)));
    }

    @Test
    public void aFailedLoadShowsThePlaceholderAndTheErrorAndPullToRefreshLoadsAgain() throws Exception {
        // The array holds a number instead of a cluster object, so the load fails.
        openTab("\"clusters\":[1]", R.id.screen_clusters, ClustersFragment.class);
        until("the placeholder", () -> clusters().findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, clusters().getAdapter().getItemViewType(0));
        until("the error message", () -> showsText(text(R.string.error_message_generic)));
        // The server comes back on the same address with the cluster; a pull to refresh loads it.
        int port = new java.net.URL(server.url()).getPort();
        server.stop();
        // The new server reads its data from a temporary file that holds only the one cluster.
        Path file = Files.createTempFile("standin", ".json");
        Files.writeString(file, "{\"clusters\":[" + CLUSTER + "]}");
        // Both references are updated, so server.state() and the rule's field point at the new
        // instance.
        server = app.server = new StandInServer(file, null, port);
        // On this tab the fragment's root view is the SwipeRefreshLayout.
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) shown().requireView();
        ((SwipeRefreshLayout.OnRefreshListener) listener(refresh, "mListener")).onRefresh();
        // View type 0 at position 0 means the placeholder was replaced by a cluster row.
        until("the cluster row", () -> clusters().getAdapter().getItemViewType(0) == 0 && clusters().findViewHolderForAdapterPosition(0) != null);
    }

    @Test
    public void theSettingsItemOpensSettings() throws Exception {
        openTab("\"clusters\":[]", R.id.screen_clusters, ClustersFragment.class);
        Toolbar toolbar = shown().requireView().findViewById(R.id.topAppBar);
        // Runs the toolbar menu item that has the settings destination's id, as a tap on it would.
        toolbar.getMenu().performIdentifierAction(R.id.screen_settings, 0);
        until("settings", () -> nav().getCurrentDestination().getId() == R.id.screen_settings);
    }

    @Test
    public void aDossierChipPreparesTheDossierAndOpensItsObjectives() throws Exception {
        openTab("\"clusters\":[" + CLUSTER + "]", R.id.screen_clusters, ClustersFragment.class);
        until("the row", () -> clusters().findViewHolderForAdapterPosition(0) != null && clusters().getAdapter().getItemViewType(0) == 0);
        ((ViewGroup) clusters().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.dossiers)).getChildAt(1).performClick();
        until("the objectives", () -> nav().getCurrentDestination().getParent().getId() == R.id.objectives_graph);
        // Looks for d2 in the prepared_dossiers array the server recorded, and prints the whole
        // state on failure.
        assertTrue(server.state().toString(), server.state().getAsJsonArray("prepared_dossiers").toString().contains("d2"));
    }

    /**
     * Builds one bundle's JSON. The slug doubles as the title, category fills both the category
     * slug and name, and the partner key is added only when partner is non-null.
     */
    static String bundle(String slug, String category, String partner) {
        return "{\"slug\":\"" + slug + "\",\"category_slug\":\"" + category + "\",\"category_name\":\"" + category + "\",\"category_image\":\"c\","
                + "\"subcategory_name\":\"s\",\"subcategory_image\":\"i\",\"starting_price\":1500,\"title\":\"" + slug + "\",\"description\":\"d\","
                + "\"summary\":\"s\",\"image\":\"p\",\"saved_time\":\"2h\",\"type_form_url\":\"https://f\",\"purchase_count\":3,"
                + "\"services\":[{\"name\":\"Clean\",\"slug\":\"clean\",\"description\":\"d\",\"summary\":\"s\"}]"
                + (partner == null ? "" : ",\"partner\":\"" + partner + "\"") + "}";
    }

    /**
     * Two categories, home then car, each with one bundle. The tests expect the first category's
     * chip to be selected at the start.
     */
    static final String BUNDLES = "\"service_categories\":[{\"slug\":\"home\",\"name\":\"Home\",\"image\":\"h.png\"},{\"slug\":\"car\",\"name\":\"Car\",\"image\":\"c.png\"}],"
            + "\"bundles\":[" + bundle("home-care", "home", null) + "," + bundle("car-fix", "car", null) + "]";

    private BundleListFragment bundles() {
        return (BundleListFragment) shown();
    }

    private List<String> shownBundles() {
        List<String> slugs = new ArrayList<>();
        // The custom bundle is reported as "custom" and the others by slug, in list order.
        for (BundleModel b : bundles().bundlesAdapter.getCurrentList()) slugs.add(b.getType() == BundleModel.Type.CUSTOM ? "custom" : b.getSlug());
        return slugs;
    }

    private void tapBundle(int position) throws Exception {
        RecyclerView list = shown().requireView().findViewById(R.id.rv_bundles);
        until("the bundle rows", () -> list.findViewHolderForAdapterPosition(position) != null);
        // Taps the row's content view, not the row itself.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.content).performClick();
    }

    @Test
    public void bundlesTabFiltersByTheTappedCategoryAndAlwaysShowsTheCustomBundle() throws Exception {
        openTab(BUNDLES, R.id.screen_bundles, BundleListFragment.class);
        RecyclerView chips = shown().requireView().findViewById(R.id.filters);
        until("the chips and bundles", () -> chips.findViewHolderForAdapterPosition(1) != null && shownBundles().size() == 2);
        // Only the home bundle shows under the preselected home chip, and the custom bundle
        // follows the filtered ones.
        assertEquals(List.of("home-care", "custom"), shownBundles());
        // The first chip row's first child is a MaterialButton whose checked state marks the
        // active filter.
        assertTrue(((MaterialButton) ((ViewGroup) chips.findViewHolderForAdapterPosition(0).itemView).getChildAt(0)).isChecked());
        ((ViewGroup) chips.findViewHolderForAdapterPosition(1).itemView).getChildAt(0).performClick();
        // Tapping the second chip, car, swaps in the car bundle, still followed by the custom one.
        until("the car bundles", () -> shownBundles().equals(List.of("car-fix", "custom")));
    }

    @Test
    public void anEmptyCategoryListLeavesTheBundlesTabUp() throws Exception {
        // An exception that reaches the main thread ends the app on a device; here it is kept.
        List<Throwable> crashes = new ArrayList<>();
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crashes.add(e));
        try {
            openTab("\"service_categories\":[],\"bundles\":[" + bundle("home-care", "home", null) + "]", R.id.screen_bundles, BundleListFragment.class);
            // Both loads are over once the view model runs only its app-state collector.
            until("the bundles and the categories", () -> shownBundles().equals(List.of("home-care", "custom"))
                    && SequencesKt.count(JobKt.getJob(ViewModelKt.getViewModelScope(bundles().getViewModel()).getCoroutineContext()).getChildren()) == 1);
            // No exception reached the handler while the empty category list was loaded.
            assertEquals(List.of(), crashes);
            // The fragment is still resumed, so the tab stayed open.
            assertTrue(bundles().isResumed());
        } finally {
            // Reset in finally so that later code on this thread gets default handling again.
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
    }

    @Test
    public void theCustomBundlesSupportDialogOpensTheChat() throws Exception {
        openTab(BUNDLES, R.id.screen_bundles, BundleListFragment.class);
        until("the bundles", () -> shownBundles().size() == 2);
        // Position 1 is the custom bundle, which opens the support dialog instead of a detail.
        tapBundle(1);
        until("the support dialog", () -> nav().getCurrentDestination().getId() == R.id.screen_multipurpose_dialog);
        // Finds a MultiPurposeDialogFragment with a view among the host's children and looks up
        // its positive button by text. It yields null until both exist, so it is re-evaluated on
        // each check.
        java.util.function.Supplier<View> button = () -> ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main))
                .getChildFragmentManager().getFragments().stream().filter(f -> f instanceof MultiPurposeDialogFragment && f.getView() != null)
                .map(f -> withText(f.requireView(), text(R.string.chat_dialog_positive_button_text))).findFirst().orElse(null);
        until("its button", () -> button.get() != null);
        button.get().performClick();
        until("the chat", () -> nav().getCurrentDestination().getId() == R.id.screen_chat);
    }

    @Test
    public void aBundleOpensItsDetailAndTheChoiceReachesTheServer() throws Exception {
        openTab(BUNDLES, R.id.screen_bundles, BundleListFragment.class);
        until("the bundles", () -> shownBundles().size() == 2);
        tapBundle(0);
        // A regular bundle lands inside the bundle details graph, which is checked through the
        // destination's parent.
        until("the bundle detail", () -> nav().getCurrentDestination().getParent().getId() == R.id.bundle_details_graph);
        until("the click event", () -> server.state().has("events"));
        // Matches the exact JSON of the recorded event: the chosen slug as metadata, bundle-list
        // as context and bundle-choice as type. Key order matters to this string match.
        assertTrue(server.state().getAsJsonArray("events").toString().contains("{\"metadata\":{\"bundle_slug\":\"home-care\"},\"context\":\"bundle-list\",\"type\":\"bundle-choice\"}"));
    }

    @Test
    public void theContainerListFiltersAndItsTapsOpenTheSupportDialogAndTheDetail() throws Exception {
        start(BUNDLES);
        // The container list is reached by navigating to its id directly rather than through a
        // bottom tab.
        nav().navigate(R.id.screen_bundle_container_list);
        until("the container list", () -> shown() instanceof BundleContainerListFragment f && f.getView() != null);
        BundleContainerListFragment list = (BundleContainerListFragment) shown();
        RecyclerView rows = list.requireView().findViewById(R.id.rv_bundles);
        // Same slug mapping as shownBundles, read from the container list's adapter.
        java.util.function.Supplier<List<String>> slugs = () -> list.bundlesAdapter.getCurrentList().stream().map(b -> b.getType() == BundleModel.Type.CUSTOM ? "custom" : b.getSlug()).toList();
        // The chips are the list's first row.
        until("the chips and bundles", () -> rows.findViewHolderForAdapterPosition(0) != null
                && ((RecyclerView) rows.findViewHolderForAdapterPosition(0).itemView).findViewHolderForAdapterPosition(1) != null && slugs.get().size() == 2);
        assertEquals(List.of("home-care", "custom"), slugs.get());
        RecyclerView chips = (RecyclerView) rows.findViewHolderForAdapterPosition(0).itemView;
        ((ViewGroup) chips.findViewHolderForAdapterPosition(1).itemView).getChildAt(0).performClick();
        // Position 0 is the chips row, so after filtering the car bundle is at 1 and the custom
        // bundle at 2.
        until("the car bundles", () -> slugs.get().equals(List.of("car-fix", "custom")) && rows.findViewHolderForAdapterPosition(2) != null);
        // Tapping the custom bundle opens the support dialog.
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.content).performClick();
        until("the support dialog", () -> nav().getCurrentDestination().getId() == R.id.screen_multipurpose_dialog);
        // Closing the dialog returns to the container list, where the car filter is expected to
        // still apply.
        nav().popBackStack();
        until("the car bundle row", () -> rows.findViewHolderForAdapterPosition(1) != null);
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.content).performClick();
        until("the bundle detail", () -> nav().getCurrentDestination().getParent().getId() == R.id.bundle_details_graph);
        // Waits for a click event naming car-fix, the bundle tapped from the filtered list.
        until("the click event", () -> server.state().has("events") && server.state().getAsJsonArray("events").toString().contains("\"bundle_slug\":\"car-fix\""));
    }
}
