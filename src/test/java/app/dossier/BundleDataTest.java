/*
 * Plain JUnit tests that wire the real repositories, mappers and filter to Retrofit clients from
 * StandInClient.api. The StandInServer behind them holds two bundles, one without and one with a
 * partner. StandInClient.call runs each suspend entry point with the continuation passed to the
 * lambda and returns its result, while ERRORS wraps failures in DataIoException. The tests cover
 * reading all bundles and one by slug, the demo-flag filter that hides partner bundles, and click
 * events, which the server records in its state under events.
 */
package app.dossier;

import server.StandInClient;
import static server.StandInClient.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.data.bundle.BundleFilter;
import app.dossier.repository.DefaultBundleRepository;
import app.entity.BundleEntity;
import app.events.mapper.EventEntityToEventRequestMapper;
import app.events.repository.DefaultEventsRepository;
import app.exception.DataIoException;
import app.mapping.Mapper;
import app.repository.BuroBundleDataSource;
import app.selrovex.mapper.BuroBundleEntityMapper;
import app.selrovex.mapper.BundleServiceEntityMapper;
import app.ui.intent.BuroBundlesIntent;
import app.events.api.EventApi;
import buro.BuroBundleApi;
import events.usecase.EventRequestHandler;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import json.GsonFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import server.StandInServer;
import subject.entity.SubjectPropertyEntity;

/** The bundle repository, the partner filter and the click event against the stand-in server. */
public class BundleDataTest {
    private StandInServer server;
    /**
     * mapAll delegates to Mapper.MapperHelper.mapList, passing this mapper along with the list.
     */
    private static final Mapper<Throwable, DataIoException> ERRORS = new Mapper<>() {
        public DataIoException map(Throwable t) { return new DataIoException(t); }
        public List<DataIoException> mapAll(List<? extends Throwable> l) { return Mapper.MapperHelper.mapList(this, l); }
    };

    @Before
    public void start() throws Exception {
        Path file = Files.createTempFile("standin", ".json");
        Files.writeString(file, "{\"bundles\":[" + bundle("home-care", null) + "," + bundle("car-ins", "facile.it") + "]}");
        server = new StandInServer(file, "t", 0);
    }

    /**
     * Builds one bundle's JSON; the partner key is added only when partner is non-null, so the
     * first bundle has none and the second has one.
     */
    private static String bundle(String slug, String partner) {
        return "{\"slug\":\"" + slug + "\",\"category_slug\":\"home\",\"category_name\":\"Home\",\"category_image\":\"c\","
                + "\"subcategory_name\":\"s\",\"subcategory_image\":\"i\",\"starting_price\":1500,\"title\":\"T\",\"description\":\"d\","
                + "\"summary\":\"s\",\"image\":\"p\",\"saved_time\":\"2h\",\"type_form_url\":\"https://f\",\"purchase_count\":3,"
                + "\"services\":[{\"name\":\"Clean\",\"slug\":\"clean\",\"description\":\"d\",\"summary\":\"s\"}]"
                + (partner == null ? "" : ",\"partner\":\"" + partner + "\"") + "}";
    }

    @After
    public void stop() { server.stop(); }

    private <T> T api(Class<T> type) { return StandInClient.api(server, type, "t"); }

    /**
     * Builds a fresh repository and mapper chain on each call, all reading the same server.
     */
    private DefaultBundleRepository repository() {
        return new DefaultBundleRepository(new BuroBundleDataSource(api(BuroBundleApi.class)),
                new BuroBundleEntityMapper(new BundleServiceEntityMapper()), ERRORS);
    }

    @Test
    public void bundlesAndOneBundleBySlugComeFromTheServer() throws Exception {
        List<BundleEntity> all = call(c -> repository().call(c));
        assertEquals(2, all.size());
        assertEquals("Clean", all.get(0).services.get(0).name);
        // Fetching by slug reaches the second bundle, the only one with a partner.
        BundleEntity one = call(c -> repository().fetch("car-ins", c));
        assertEquals("facile.it", one.partner);
    }

    @Test
    public void partnerBundlesShowOnlyWithTheDemoFlag() throws Exception {
        // The second argument supplies the subject properties; an empty list means no demo flag,
        // so the partner bundle is dropped and one of the two remains.
        BundleFilter off = new BundleFilter(repository(), c -> List.of());
        // Params(false) is the same in both cases, so the subject properties are the only
        // difference.
        List<BundleEntity> shown = call(c -> off.filterBundles(new BundleFilter.Params(false), c));
        assertEquals(1, shown.size());
        // With the demo property set to "true", the partner bundle is kept and both bundles show.
        BundleFilter on = new BundleFilter(repository(), c -> List.of(new SubjectPropertyEntity("demo_facile_it", "true", null)));
        List<BundleEntity> all = call(c -> on.filterBundles(new BundleFilter.Params(false), c));
        assertEquals(2, all.size());
    }

    @Test
    public void bundleChoiceEventReachesTheServer() throws Exception {
        DefaultEventsRepository events = new DefaultEventsRepository(new EventRequestHandler(api(EventApi.class)),
                new EventEntityToEventRequestMapper(), ERRORS);
        // The first event carries a bundle slug and the second none; the server keeps each posted
        // body.
        call(c -> events.perform(new BuroBundlesIntent.ClickBundlesChoice(
                new BuroBundlesIntent.BundleMetadata.BundleMetadataBundle.BundleSlugMetadata("home-care")), c));
        call(c -> events.perform(new BuroBundlesIntent.ClickBundlesChoice(), c));
        String posted = server.state().getAsJsonArray("events").toString();
        // An exact substring match, so the field names and their order in the serialised request
        // must stay as written here.
        assertTrue(posted, posted.contains("{\"metadata\":{\"bundle_slug\":\"home-care\"},\"context\":\"bundle-list\",\"type\":\"bundle-choice\"}"));
        // The choice without metadata has to produce an event containing this value.
        assertTrue(posted, posted.contains("other-bundle-not-listed"));
    }
}
