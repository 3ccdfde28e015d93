/*
 * Runs each endpoint group of the app's API interfaces against a StandInServer seeded from a
 * temporary JSON file with one service category and one document. Requests go through
 * StandInClient, which adds the bearer token and blocks on the suspend calls. The tests then read
 * the server's JSON state to see what a request changed. A fresh server for each test keeps one
 * test's writes out of the next.
 */
package server;

import static server.StandInClient.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import address.api.StoreAddressApi;
import buro.BuroDocumentApi;
import buro.BuroServiceCategoryApi;
import data.buro.android.dto.buro.BuroDocumentListResponse;
import data.buro.android.dto.buro.BuroUpdateRequest;
import dossier.api.DossierApi;
import io.dorvodex.address.data.dto.StoreAddressRequest;
import io.dorvodex.core.data.dto.buro.BuroSimpleResponse;
import io.dorvodex.core.data.dto.buro.documents.BuroDocument;
import io.dorvodex.dossier.data.dto.BuroServiceCategoryListResponse;
import io.dorvodex.notification.data.dto.device.Device;
import io.dorvodex.notification.data.dto.device.DeviceUpdateRequest;
import java.nio.file.Files;
import java.nio.file.Path;
import json.GsonFactory;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import po.DeviceUpdateApi;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Each endpoint group through the app's own API interfaces against the running stand-in. */
public class StandInServerTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        Path file = Files.createTempFile("standin", ".json");
        Files.writeString(file, "{\"service_categories\":[{\"slug\":\"home\",\"name\":\"Home\",\"image\":\"h.png\"}],"
                + "\"documents\":[{\"id\":\"1\",\"filename\":\"id.pdf\",\"mimetype\":\"application/pdf\",\"created_at\":\"2024-01-02T10:00:00Z\","
                + "\"modified_at\":\"2024-01-02T10:00:00Z\",\"signable\":true,\"signed\":false,\"sharable\":true,\"manageable\":true,"
                + "\"renamable\":true,\"deletable\":true,\"status\":\"valid\"}]}");
        // The token the tests send; a request with a different one is refused with 401.
        server = new StandInServer(file, "t0k", 0);
    }

    @After
    public void stop() { server.stop(); }

    private <T> T api(Class<T> type, String token) { return StandInClient.api(server, type, token); }

    @Test
    public void serviceCategoriesComeFromTheData() throws Exception {
        // call passes the coroutine continuation as the suspend method's last parameter, which is
        // how Java reaches it.
        BuroServiceCategoryListResponse r = call(c -> api(BuroServiceCategoryApi.class, "t0k").getServiceCategories(c));
        assertEquals("Home", r.getData().get(0).getName());
    }

    @Test
    public void postedDeviceAddressAndDossierAreKept() throws Exception {
        // The first argument, k1, becomes the key under which the server files the device.
        Device d = new Device("k1", "android", 35, "acme", "m1", "reg", true, "1.0");
        call(c -> api(DeviceUpdateApi.class, "t0k").updateDevice(new DeviceUpdateRequest(d), c));
        call(c -> api(StoreAddressApi.class, "t0k").storeAddress(
                new StoreAddressRequest(new StoreAddressRequest.Payload("o1", "Via Roma 1", "00100", 41.9, 12.5)), c));
        call(c -> api(DossierApi.class, "t0k").prepareDossier("d7", c));
        // The server keeps devices keyed by that first argument and addresses keyed by the
        // payload's first field, each with its values in snake_case fields, and it keeps prepared
        // dossier ids in a list.
        assertEquals("reg", server.state().getAsJsonObject("devices").getAsJsonObject("k1").get("registration_id").getAsString());
        assertEquals("00100", server.state().getAsJsonObject("addresses").getAsJsonObject("o1").get("zip_code").getAsString());
        assertEquals("d7", server.state().getAsJsonArray("prepared_dossiers").get(0).getAsString());
    }

    @Test
    public void documentsAreListedRenamedAndDeleted() throws Exception {
        BuroDocumentApi docs = api(BuroDocumentApi.class, "t0k");
        BuroDocumentListResponse list = call(c -> docs.listDocuments(c));
        BuroDocument first = list.getData().get(0);
        assertEquals("id.pdf", first.getName());
        // A copy with an empty id and a new filename, uploaded as a new document.
        BuroDocument copy = new BuroDocument("", "scan.pdf", first.getMimeType(), first.getCreatedAt(), first.getModifiedAt(), null, false, false, true, true, true, true, null);
        call(c -> docs.uploadDocument(copy, c));
        call(c -> docs.updateDocument("1", new BuroUpdateRequest("passport.pdf", true), c));
        BuroSimpleResponse deleted = call(c -> docs.deleteDocument("1", c));
        assertTrue(deleted.getOk());
        list = call(c -> docs.listDocuments(c));
        BuroDocument left = list.getData().get(0);
        assertEquals("scan.pdf", left.getName());
        // One seeded, one uploaded, one deleted: the list and the stored array both hold only the
        // upload.
        assertEquals(1, server.state().getAsJsonArray("documents").size());
    }

    @Test
    public void requestWithoutIssuedTokenIsRefused() throws Exception {
        try {
            // A token the server never issued: Retrofit turns the refusal into an HttpException
            // carrying 401.
            call(c -> api(BuroServiceCategoryApi.class, "forged").getServiceCategories(c));
            throw new AssertionError("not refused");
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }
        // A request with no Authorization header at all is refused too.
        try (var r = new OkHttpClient().newCall(new Request.Builder().url(server.url() + "direct/buro/documents/").build()).execute()) {
            assertEquals(401, r.code());
        }
    }
}
