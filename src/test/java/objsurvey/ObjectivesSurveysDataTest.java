/*
 * Runs the objectives, surveys, address and tutorial data code end to end. Repositories call a
 * StandInServer through Retrofit clients from StandInClient and map the replies with the app's
 * mapper chains. The tests then check either the mapped entities or the JSON the server stored.
 * The server file holds a level, two objectives (a store-data one with two fields, and one of an
 * unknown type) and one survey objective with a single multiple-choice question. The
 * place-to-geocoding and tutorial checks need no server; they use plain objects and an in-memory
 * preference map.
 */
package objsurvey;

import server.StandInClient;
import static server.StandInClient.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import address2.PlaceToGeocodingEntityMapper;
import address3.GeocodingEntity;
import api.SelbeLix;
import app.exception.DataIoException;
import app.mapping.Mapper;
import app.model.LevelEntity;
import app.objective.mapping2.*;
import app.objective.model.BuroObjectivesEntity;
import app.objective.model2.ObjectiveEntity;
import app.objective.repository.DefaultObjectiveRepository;
import app.status.model.Status2;
import app.survey.repository.*;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;
import datasource.DefaultPreferenceSource;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import json.GsonFactory;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import melvabex.DefaultSurveyDataSource;
import objective.datasource.DefaultObjectiveDataSource;
import objectives.DefaultObjectivesRepository;
import objectives2.LevelToLevelEntityMapper;
import objectives2.ObjectivesResponseMapper;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import server.StandInServer;
import repository.AnswerRepository;
import repository.SurveyRepository;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import selbelix.ObjectivesApi;
import store.field.StoreDataField2;
import survey.model2.SurveyEntity;
import survey.model2.SurveyQuestionAndAnswersEntity;
import survey.model2.SurveyQuestionEntity;
import survey.model2.ViewType;
import surveyapi.SurveyApi;
import tutorial.TutorialDisplayedMarker;
import tutorial.TutorialDisplayedQuery;
import ui.PreferenceStore;

/** Objectives, surveys, address and tutorial data layers against the running stand-in server. */
public class ObjectivesSurveysDataTest {
    /**
     * Objective o1 is optional and has a button link, a quiz title style and two fields: a
     * required text field with the iban validator, and a checkbox whose disable-ref points at that
     * field.
     */
    private static final String OBJECTIVE = "{\"uuid\":\"o1\",\"type\":\"store-data\",\"name\":\"Data\",\"status\":\"active\",\"optional\":true,"
            + "\"button\":{\"text\":\"Go\",\"link\":\"app://x\"},\"context\":{\"style\":{\"title\":\"quiz\"},\"fields\":[{\"slug\":\"iban\","
            + "\"label\":\"IBAN\",\"required\":true,\"validator\":\"iban\",\"type\":\"text\"},{\"slug\":\"noiban\",\"type\":\"checkbox\",\"disable-ref\":\"iban\"}]}}";
    private StandInServer server;
    /**
     * Keeps the throwable's text as the exception message, so a failing call shows its cause.
     */
    private final Mapper<Throwable, DataIoException> errors = new Mapper<>() {
        public DataIoException map(Throwable t) { return new DataIoException(t.toString()); }
        public List<DataIoException> mapAll(List<? extends Throwable> l) { return Mapper.MapperHelper.mapList(this, l); }
    };

    @Before
    public void start() throws Exception {
        Path file = Files.createTempFile("standin", ".json");
        // o2 has a type the mapper does not know and no name. Survey objective o3 has question 7,
        // allowing at most two answers, with a single answer of id 1.
        Files.writeString(file, "{\"level\":{\"level\":2,\"name\":\"Silver\",\"description\":\"d\",\"description2\":\"d2\",\"button\":{\"text\":\"More\",\"link\":\"levels\"}},"
                + "\"objectives\":[" + OBJECTIVE + ",{\"uuid\":\"o2\",\"type\":\"brand-new\",\"status\":\"verifying\"}],"
                + "\"survey_objectives\":[{\"objective_uuid\":\"o3\",\"view_type\":\"survey\",\"title\":\"Q\",\"questions\":[{\"id\":7,\"question\":\"Which?\","
                + "\"type\":\"multiple_choice\",\"max_answers\":2,\"answers\":[{\"id\":1,\"answer\":\"A\",\"hint\":\"\"}]}]}]}");
        server = new StandInServer(file, "t0k", 0);
    }

    @After
    public void stop() { server.stop(); }

    private <T> T api(Class<T> type) { return StandInClient.api(server, type, "t0k"); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Mapper objectiveMapper() {
        return new ObjectiveMapper(new PelviRiaMapper(new PelviRiaStyleMapper(new PelviRiaStyleTitleMapper()),
                new PelviRiaStoreDataFieldMapper(new ValidatorTypeMapper(), new PelviRiaStoreDataFieldTypeMapper())),
                new ObjectiveTypeMapper(), new ObjectiveStatusMapper());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void objectiveRepositoryFetchesMapsAndStoresData() throws Exception {
        // The anonymous mapper copies each StoreDataField2's slug and value into the DTO that the
        // data source sends.
        DefaultObjectiveRepository repo = new DefaultObjectiveRepository(new DefaultObjectiveDataSource(api(SelbeLix.class)), objectiveMapper(),
                new Mapper<StoreDataField2, io.dorvodex.objective.data.dto.store.data.StoreDataField>() {
                    public io.dorvodex.objective.data.dto.store.data.StoreDataField map(StoreDataField2 f) { return new io.dorvodex.objective.data.dto.store.data.StoreDataField(f.slug, f.value); }
                    public List<io.dorvodex.objective.data.dto.store.data.StoreDataField> mapAll(List<? extends StoreDataField2> l) { return Mapper.MapperHelper.mapList(this, l); }
                }, errors);
        // Both objectives come back in file order, o1 first.
        List<ObjectiveEntity> all = call(c -> repo.fetchNotifications(c));
        assertEquals(2, all.size());
        ObjectiveEntity o = all.get(0);
        assertEquals(ObjectiveEntity.ObjectiveType.STORE_DATA, o.type);
        assertEquals("app://x", o.deepLink);
        // Index 1 is the checkbox and index 0 the iban field, as ordered in the context's fields.
        assertEquals("iban", o.context.fields.get(1).disableRef);
        assertEquals(app.objective.entity.ValidatorEntityType.IBAN, o.context.fields.get(0).validator);
        assertEquals(app.objective.entity.PelviRiaStyleEntity.PelviRiaStyleTitleEntity.QUIZ, o.context.style.title);
        assertEquals(ObjectiveEntity.ObjectiveType.UNKNOWN, all.get(1).type); // a type the app doesn't know
        assertEquals(ObjectiveEntity.ObjectiveStatus.VERIFYING, all.get(1).status);
        assertEquals("Data", ((ObjectiveEntity) call(c -> repo.fetchObjectiveByUuid("o1", c))).name);
        // Only the uuid and a prefix of the value are looked for in the server's stored_data.
        call(c -> repo.storeData("o1", List.of(new StoreDataField2("iban", "IT60X0542811101000000123456")), c));
        String stored = server.state().get("stored_data").toString();
        assertTrue(stored, stored.contains("o1") && stored.contains("IT60X"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void buroObjectivesRepositoryLoadsLevelAndObjectives() throws Exception {
        // The response mapper builds the level entity and reuses objectiveMapper for the
        // objectives list.
        DefaultObjectivesRepository repo = new DefaultObjectivesRepository(api(ObjectivesApi.class),
                new ObjectivesResponseMapper(new LevelToLevelEntityMapper(), objectiveMapper()), errors);
        BuroObjectivesEntity e = call(c -> repo.load(c));
        LevelEntity level = e.level;
        assertEquals(2, level.level);
        // buttonPage is taken from the level button's link.
        assertEquals("levels", level.buttonPage);
        assertEquals("o2", e.objectives.get(1).uuid);
    }

    @Test
    public void surveyRepositoriesFetchAndSubmit() throws Exception {
        // One question mapper is shared by the objective-based and the plain survey mapper.
        SurveyQuestionToSurveyQuestionEntityMapper q = new SurveyQuestionToSurveyQuestionEntityMapper();
        items.SurveyRepository impl = new SurveyRepositoryImpl(new DefaultSurveyDataSource(api(SurveyApi.class)),
                new SurveyObjectiveToSurveyEntityMapper(q), new SurveyToSurveyEntityMapper(q), new SurveyQuestionAndAnswersEntityToDtoMapper(), errors);
        // SurveyRepository and AnswerRepository both wrap the same impl; a fetch request names the
        // objective uuid.
        SurveyEntity survey = call(c -> new SurveyRepository(impl).fetchSurvey(new SurveyRepository.FetchRequest("o3"), c));
        SurveyQuestionEntity question = survey.questions.get(0);
        assertEquals(SurveyQuestionEntity.QuestionType.MULTIPLE_CHOICE, question.type);
        assertEquals(2, question.maxAnswers);
        assertEquals(ViewType.SURVEY, survey.identifier.getViewType());
        call(c -> new AnswerRepository(impl).submitAnswers(new AnswerRepository.SubmitRequest("o3",
                List.of(new SurveyQuestionAndAnswersEntity(7, List.of(1L), Map.of()))), c));
        String posted = server.state().get("survey_answers").toString();
        // The posted body is checked as a JSON string holding the uuid, the question id and the
        // answer ids.
        assertTrue(posted, posted.contains("\"objective_uuid\":\"o3\"") && posted.contains("\"question_id\":7") && posted.contains("\"answer_ids\":[1]"));
        try {
            // The server has no survey for this uuid; the failure must surface as a
            // DataIoException, the only type caught.
            call(c -> new SurveyRepository(impl).fetchSurvey(new SurveyRepository.FetchRequest("missing"), c));
            throw new AssertionError("expected a failure");
        } catch (DataIoException expected) { }
    }

    @Test
    public void placeMapsToGeocodingAndMissingPostalCodeStaysBlank() {
        // Each component has a long name, a short name and its types; the country's short name is
        // the one expected in the entity.
        Place place = new Place("p1", "Via Roma 1, Torino", new AddressComponents(List.of(
                new AddressComponent("Via Roma", "V. Roma", List.of("route")), new AddressComponent("10121", "10121", List.of("postal_code")),
                new AddressComponent("Italia", "IT", List.of("country", "political")))), new LatLng(45.07, 7.68));
        GeocodingEntity g = new PlaceToGeocodingEntityMapper().map(place);
        assertEquals("10121", g.postalCode);
        assertEquals("IT", g.country.shortName);
        assertEquals(7.68, g.longitude, 0);
        // No component has a locality type, so locality stays null.
        assertNull(g.locality);
        // A place with null components and null coordinates still maps, giving an empty postal
        // code rather than null.
        assertEquals("", new PlaceToGeocodingEntityMapper().map(new Place("p2", "Somewhere", null, null)).postalCode);
    }

    @Test
    public void tutorialFlagsAreRememberedPerList() {
        Map<String, Long> values = new HashMap<>();
        // An in-memory map backs the preferences, so the flags start unset.
        DefaultPreferenceSource source = new DefaultPreferenceSource(new PreferenceStore() {
            public Long readLong(String key) { return values.get(key); }
            public void writeLong(String key, long value) { values.put(key, value); }
        });
        TutorialDisplayedQuery query = new TutorialDisplayedQuery(source);
        assertFalse(query.isDisplayed(new TutorialDisplayedQuery.CheckParams(Status2.Idle.INSTANCE)));
        new TutorialDisplayedMarker(source).markDisplayed(new TutorialDisplayedMarker.MarkParams(Status2.Idle.INSTANCE));
        assertTrue(query.isDisplayed(new TutorialDisplayedQuery.CheckParams(Status2.Idle.INSTANCE)));
        // Marking Idle set only Idle's flag; Active still reads false, so each list status has its
        // own key.
        assertFalse(query.isDisplayed(new TutorialDisplayedQuery.CheckParams(Status2.Active.INSTANCE)));
    }
}
