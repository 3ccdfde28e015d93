/*
 * Plain JUnit tests against a StandInServer holding one service category and one cluster with a
 * text attribute, a selection attribute and one dossier. The cluster test builds the whole mapper
 * tree by hand, with ClusterMapper over field, category and dossier mappers, so any change to one
 * of those constructors has to be made here too. Repositories read through their data sources and
 * Retrofit clients from StandInClient.api, and StandInClient.call runs each suspend entry point
 * with the continuation it is given and returns the result.
 */
package app.dossier;

import server.StandInClient;
import static server.StandInClient.call;

import static org.junit.Assert.assertEquals;

import app.cluster.ClusterEntity;
import app.clusters.BuroClustersDataSource;
import app.clusters.ClustersRepository;
import app.clusters.api.BuroClustersApi;
import app.dossier.repository.DefaultServiceRepository;
import app.entity.CategoryEntity;
import app.exception.DataIoException;
import app.mapper2.LocationMapper;
import app.mapping.Mapper;
import app.metafield.MetaFieldTextEntity;
import app.repository.BuroCategoryDataSource;
import app.selrovex.mapper.BuroServiceCategoryMapper;
import app.selrovex.mapper.BuroServiceMapper;
import buro.BuroServiceCategoryApi;
import dossier.mapper.DossierMapper;
import dossier.mapper.DossierStatusMapper;
import dossier.mapper.DossierTypeMapper;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import json.GsonFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import mapper.cluster.CategoryMapper;
import mapper.cluster.ClusterMapper;
import mapper.cluster.FieldMapper;
import mapper.cluster.FieldTypeMapper;
import mapper.cluster.SelectionMapper;
import mapper.cluster.TextFormatMapper;
import mapper.cluster.TextMapper;
import mapper.cluster.ValueSelectionMapper;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import server.StandInServer;

/** Clusters (polymorphic attributes, dossiers) and service categories against the stand-in server. */
public class ClusterDataTest {
    private StandInServer server;
    /**
     * Wraps any failure in DataIoException; mapAll hands the list to Mapper.MapperHelper.mapList
     * with this mapper.
     */
    private static final Mapper<Throwable, DataIoException> ERRORS = new Mapper<>() {
        public DataIoException map(Throwable t) { return new DataIoException(t); }
        public List<DataIoException> mapAll(List<? extends Throwable> l) { return Mapper.MapperHelper.mapList(this, l); }
    };

    @Before
    public void start() throws Exception {
        Path file = Files.createTempFile("standin", ".json");
        // Attributes differ by type: the text one carries format and value, the selection one
        // carries max_values and values, so the field mapper has to produce a subtype for each
        // entry.
        Files.writeString(file, "{\"service_categories\":[{\"slug\":\"home\",\"name\":\"Home\",\"image\":\"h.png\"}],"
                + "\"clusters\":[{\"uuid\":\"c1\",\"icon_url\":\"i\",\"name\":\"Fiat Panda\",\"user_name\":\"Ada\","
                + "\"category\":{\"uuid\":\"k\",\"name\":\"Car\",\"slug\":\"car\"},\"created_at\":\"2024-01-02T10:00:00Z\",\"modified_at\":\"2024-01-02T10:00:00Z\","
                + "\"attributes\":[{\"uuid\":\"a1\",\"name\":\"Plate\",\"slug\":\"plate\",\"type\":\"text\",\"category_slug\":\"car\",\"position\":1,\"format\":\"plate\",\"value\":\"AB123CD\"},"
                + "{\"uuid\":\"a2\",\"name\":\"Fuel\",\"slug\":\"fuel\",\"type\":\"selection\",\"category_slug\":\"car\",\"position\":2,\"max_values\":1,"
                + "\"values\":[{\"uuid\":\"v1\",\"name\":\"Diesel\",\"slug\":\"diesel\",\"position\":1,\"field_slug\":\"fuel\",\"field_type\":\"selection\",\"selected\":true}]}],"
                + "\"dossiers\":[{\"uuid\":\"d1\",\"type\":{\"name\":\"Insurance\",\"slug\":\"insurance\"},\"created_at\":\"2024-01-02T10:00:00Z\",\"modified_at\":\"2024-01-02T10:00:00Z\"}]}]}");
        server = new StandInServer(file, "t", 0);
    }

    @After
    public void stop() { server.stop(); }

    private <T> T api(Class<T> type) { return StandInClient.api(server, type, "t"); }

    @Test
    public void clustersAreReadWithTheirAttributesAndDossiers() throws Exception {
        // Two LocationMapper classes take part: the one in mapper.cluster wraps the imported
        // app.mapper2 one, hence the full name.
        ClusterMapper mapper = new ClusterMapper(new FieldMapper(new mapper.cluster.LocationMapper(new LocationMapper()),
                new SelectionMapper(new ValueSelectionMapper(new FieldTypeMapper())), new TextMapper(new TextFormatMapper())),
                new CategoryMapper(), new DossierMapper(new DossierTypeMapper(), new DossierStatusMapper()));
        ClustersRepository repository = new ClustersRepository(new BuroClustersDataSource(api(BuroClustersApi.class)), mapper, ERRORS);
        // The file has a single cluster, so the first entry is the one checked below.
        List<ClusterEntity> clusters = call(c -> repository.coReturn(c));
        ClusterEntity c = clusters.get(0);
        assertEquals("Car", c.category.name);
        // The first attribute is the text one, so this cast holds; if the selection attribute came
        // first, it would throw ClassCastException.
        assertEquals("AB123CD", ((MetaFieldTextEntity) c.attributes.get(0)).value);
        // Both attributes survive mapping, the selection one included.
        assertEquals(2, c.attributes.size());
        // Dossiers nested inside the cluster are mapped as well, and keep their uuid.
        assertEquals("d1", c.dossiers.get(0).uuid);
    }

    @Test
    public void serviceCategoriesComeFromTheServer() throws Exception {
        // Built from the category data source, a service mapper, a category mapper and the same
        // ERRORS wrapper.
        DefaultServiceRepository repository = new DefaultServiceRepository(new BuroCategoryDataSource(api(BuroServiceCategoryApi.class)),
                new BuroServiceMapper(), new BuroServiceCategoryMapper(), ERRORS);
        // The slug is that of the single category in the file.
        List<CategoryEntity> categories = call(c -> repository.invoke(c));
        assertEquals("home", categories.get(0).slug);
    }
}
