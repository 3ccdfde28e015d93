/*
 * Drives DeadlinesListViewModel through its intents with real repositories, mappers and use cases,
 * wired to Retrofit clients on a StandInServer seeded with twelve deadlines and one survey
 * objective. Preferences live in an in-memory map, so the tutorial flag can be preset or
 * inspected. The model loads asynchronously, so each test polls its state with await, which idles
 * the main looper between checks. One test walks through the tutorial, the list and show
 * more/less. The other activates the first deadline, then reads the pending effect and the
 * server's state.
 */
package notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import app.common.model.TriState;
import app.deadline.ListItem;
import app.deadlines.remote.RemoteDeadlinesDataSource;
import app.dialog.ViewEffect;
import app.mapper.ClusterItemMapper;
import app.mapper.ClusterMapper;
import app.mapper.ClusterStatusMapper;
import app.mapper.ClusterTypeMapper;
import app.mapping.Mapper;
import app.mapping.dossier.DossierMapper;
import app.mapping.dossier.DossierModeMapper;
import app.mapping.dossier.DossierStatusMapper;
import app.mapping.dossier.DossierTypeMapper;
import app.mapping.dossier.ObjectiveEffectMapper;
import app.notification.NotificationsUseCase;
import app.objective.mapping2.*;
import app.objective.model2.ObjectiveEntity;
import app.selrovex.android.R;
import app.state.usecase.AppStateUseCase;
import app.state3.AppState;
import datasource.DefaultPreferenceSource;
import deadline2.DeadlineStore;
import deadlines.DefaultDeadlinesRepository;
import io.dorvodex.core.ui.base.effects.BaseEffect;
import io.dorvodex.deadlines.ui.list.DeadlinesListViewIntent;
import io.dorvodex.deadlines.ui.list.DeadlinesListViewModel;
import io.dorvodex.objective.ui.objectives.model.ObjectiveModel;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import kotlinx.coroutines.flow.FlowKt;
import objective.api.DeadlineApi;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import server.StandInClient;
import server.StandInServer;
import tutorial.TutorialDisplayedMarker;
import tutorial.TutorialDisplayedQuery;

/** The deadlines list view model against the stand-in server: first-run tutorial, the list, activating a deadline. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application.class)
public class DeadlinesListViewModelTest {
    /**
     * Started before each test over its own temp file and stopped after it, so server state never
     * carries over between tests.
     */
    private StandInServer server;
    /**
     * Every Throwable becomes a fresh DataIoException with no message or cause, so only the fact
     * of a failure is kept.
     */
    private static final Mapper<Throwable, app.exception.DataIoException> ERRORS = new Mapper<>() {
        public app.exception.DataIoException map(Throwable t) { return new app.exception.DataIoException(); }
        public List<app.exception.DataIoException> mapAll(List<? extends Throwable> l) { return Mapper.MapperHelper.mapList(this, l); }
    };
    /**
     * Backing store for the PreferenceStore built in viewModel(). JUnit makes a new test instance
     * per test, so each test starts with an empty map and no tutorial flag.
     */
    private final Map<String, Long> prefs = new HashMap<>();

    @Before
    public void start() throws Exception {
        Path file = Files.createTempFile("standin", ".json");
        StringBuilder d = new StringBuilder();
        // Builds d1 to d12, comma-separated; for i=1 no comma is prepended, the status is
        // "activable" and activation_objective_available is true. For i=2 to 12 a comma comes
        // first, the status is "active" and the flag is false. Every deadline points at objective
        // o1.
        for (int i = 1; i <= 12; i++) d.append(i > 1 ? "," : "").append("{\"id\":\"d").append(i).append("\",\"name\":\"D").append(i)
                .append("\",\"category\":{\"slug\":\"car\",\"name\":\"Car\"},\"type\":\"fixed\",\"expiration\":\"2025-01-31\",\"status\":\"")
                .append(i == 1 ? "activable" : "active").append("\",\"activation_objective_available\":").append(i == 1).append(",\"objective_uuid\":\"o1\"}");
        // Wraps the deadlines with an empty user_state, no push notifications, and the single
        // survey objective o1 that activation is expected to open.
        Files.writeString(file, "{\"user_state\":{},\"push_notifications\":[],\"deadlines\":[" + d + "],"
                + "\"objectives\":[{\"uuid\":\"o1\",\"type\":\"survey\",\"name\":\"Q\",\"status\":\"active\"}]}");
        // "t" is the same token that every StandInClient.api call below passes.
        server = new StandInServer(file, "t", 0);
    }

    @After
    public void stop() { server.stop(); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DeadlinesListViewModel viewModel() {
        // Reads deadlines from the server through DeadlineApi and maps their objectives with the
        // full ObjectiveMapper chain.
        DefaultDeadlinesRepository repository = new DefaultDeadlinesRepository(new RemoteDeadlinesDataSource(StandInClient.api(server, DeadlineApi.class, "t")),
                new ClusterMapper(new ClusterItemMapper(), new ClusterTypeMapper(), new ClusterStatusMapper()),
                new ObjectiveMapper(new PelviRiaMapper(new PelviRiaStyleMapper(new PelviRiaStyleTitleMapper()),
                        new PelviRiaStoreDataFieldMapper(new ValidatorTypeMapper(), new PelviRiaStoreDataFieldTypeMapper())),
                        new ObjectiveTypeMapper(), new ObjectiveStatusMapper()),
ERRORS);
        // Every entity maps to a SURVEY model with ACTIVE status, whatever its real type and
        // status.
        Mapper<ObjectiveEntity, ObjectiveModel> objectives = new Mapper<>() { // the survey screen's model: only uuid and type are read
            public ObjectiveModel map(ObjectiveEntity e) { return new ObjectiveModel(e.uuid, ObjectiveModel.Type.SURVEY, null, null, null, null, null, null, false, ObjectiveModel.Status.ACTIVE); }
            public List<ObjectiveModel> mapAll(List<? extends ObjectiveEntity> l) { return Mapper.MapperHelper.mapList(this, l); }
        };
        DefaultPreferenceSource preferences = new DefaultPreferenceSource(new ui.PreferenceStore() {
            public Long readLong(String key) { return prefs.get(key); }
            public void writeLong(String key, long value) { prefs.put(key, value); }
        });
        // Builds the notification repository on the same server, so NotificationsUseCase calls
        // real push and user endpoints.
        app.repository.NotificationRepository notifications = new app.repository2.DefaultNotificationRepository(
                new app.data.notification.DefaultNotificationDataSource(StandInClient.api(server, po.PushNotificationApi.class, "t"), StandInClient.api(server, api.UserApi.class, "t")),
                new app.notification.mapping2.PushNotificationMapper(new app.notification.mapping2.PushContextMapper()), new app.notification.mapping2.NotificationsUnreadMapper(), ERRORS);
        // The AppStateUseCase here observes an empty flow, so the model never receives an app
        // state change in these tests.
        return new DeadlinesListViewModel(new TutorialDisplayedQuery(preferences), new TutorialDisplayedMarker(preferences), repository,
                new DeadlineStore(repository), new NotificationsUseCase(notifications), (Mapper) new DossierMapper(new DossierModeMapper(), new DossierStatusMapper(), new DossierTypeMapper()),
                objectives, new app.notification.mapping.NotificationsStateMapper(), (Mapper) new ObjectiveEffectMapper(),
                new AppStateUseCase(new app.dossier.source.DossierDataSource() {
                    public kotlinx.coroutines.flow.Flow<AppState> observeDossier() { return FlowKt.emptyFlow(); }
                    public Object saveDossier(AppState s, kotlin.coroutines.Continuation<? super kotlin.Unit> c) { return kotlin.Unit.INSTANCE; }
                }), new mapper.appstate.AppStateMapper());
    }

    /**
     * Polls up to 300 rounds, idling the main looper and sleeping 10 ms each round, about three
     * seconds in total. The condition is checked once more after the loop, so a timeout fails the
     * test instead of passing silently.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10); }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void tutorialFirstThenTheListWithShowMoreAndLess() throws Exception {
        DeadlinesListViewModel vm = viewModel();
        // With no flag stored, the tutorial reads FALSE (not yet displayed), and the list stays
        // empty until the tutorial is dismissed.
        await(() -> vm.state.getTutorialDisplayed() == TriState.FALSE);
        assertEquals(0, vm.state.getDeadlines().size());
        vm.handleIntent(DeadlinesListViewIntent.Selection.ClearSelection.INSTANCE); // the tutorial's button
        // All twelve deadlines land in getDeadlines, while getFilteredDeadlines holds only the
        // visible page.
        await(() -> vm.state.getDeadlines().size() == 12);
        // Dismissing the tutorial writes 1 under this key; the second test presets the same key to
        // skip the tutorial.
        assertEquals(1L, (long) prefs.get("PREFS_KEY_DEADLINES_TUTORIAL_DISPLAYED"));
        assertEquals(11, vm.state.getFilteredDeadlines().size()); // 10 and "show more"
        assertTrue(vm.state.getFilteredDeadlines().get(10) instanceof ListItem.ButtonItem.ShowMoreItem);
        vm.handleIntent(DeadlinesListViewIntent.ItemIntent.Dismiss.INSTANCE); // "show more"
        // Twelve deadlines plus one button item after expanding.
        assertEquals(13, vm.state.getFilteredDeadlines().size());
        vm.handleIntent(DeadlinesListViewIntent.ItemIntent.Refresh.INSTANCE); // "show less"
        assertEquals(11, vm.state.getFilteredDeadlines().size());
    }

    @Test
    public void activatingADeadlineOpensItsObjective() throws Exception {
        // Presetting the flag skips the tutorial, so the list loads straight away.
        prefs.put("PREFS_KEY_DEADLINES_TUTORIAL_DISPLAYED", 1L);
        DeadlinesListViewModel vm = viewModel();
        await(() -> vm.state.getDeadlines().size() == 12);
        // The first entry is expected to be d1, the only activable deadline.
        ListItem.DeadlineEntry first = (ListItem.DeadlineEntry) vm.state.getDeadlines().get(0);
        vm.handleIntent(new DeadlinesListViewIntent.ItemIntent.Activate(first.deadline));
        // Activation completes asynchronously, so the test waits until the pending effect is a
        // DisplayScreen.
        await(() -> vm.pendingEffect instanceof BaseEffect.DisplayScreen);
        BaseEffect.DisplayScreen screen = (BaseEffect.DisplayScreen) vm.pendingEffect;
        // The survey action matches the objectives mapper, which always reports SURVEY; the uuid
        // argument comes from the deadline's objective_uuid.
        assertEquals(R.id.action_objective_survey, screen.getResId());
        assertEquals("o1", screen.getArgs().getString("uuid"));
        // The activation reached the server: the first deadline's status there changed from
        // activable to active.
        assertEquals("active", server.state().getAsJsonArray("deadlines").get(0).getAsJsonObject().get("status").getAsString());
    }
}
