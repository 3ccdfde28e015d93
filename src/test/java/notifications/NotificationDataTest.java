/*
 * Exercises the notification repository, MarkNotificationUseCase, NotificationAction and
 * DefaultDeviceRepository against a StandInServer seeded with three push notifications, two of
 * them unread. Each suspend call runs through StandInClient.call. The checks read either the
 * mapped entities or the server's JSON state after a write. unread() takes the first value of the
 * repository's notifications-state flow, so the count is read fresh after each action.
 */
package notifications;

import server.StandInClient;
import static server.StandInClient.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import api.UserApi;
import app.data.entity.NotificationEntity;
import app.data.entity.NotificationsStateEntity;
import app.data.notification.DefaultNotificationDataSource;
import app.data.notification.DeviceUpdateDelegate;
import app.device.BuildInfo;
import app.device.dto.DeviceIdDto;
import app.exception.DataIoException;
import app.mapping.Mapper;
import app.notification.MarkNotificationUseCase;
import app.notification.NotificationAction;
import app.notification.mapping2.NotificationsUnreadMapper;
import app.notification.mapping2.PushContextMapper;
import app.notification.mapping2.PushNotificationMapper;
import app.repository2.DefaultDeviceRepository;
import app.repository2.DefaultNotificationRepository;
import com.google.gson.JsonObject;
import devicestatus.Settings;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import json.GsonFactory;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import po.DeviceUpdateApi;
import po.PushNotificationApi;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import server.StandInServer;

/** The notification and device repositories through the app's APIs against the stand-in server. */
public class NotificationDataTest {
    private StandInServer server;
    private DefaultNotificationRepository repository;

    /**
     * Every failure becomes a message-less DataIoException; the same mapper serves both
     * repositories.
     */
    private static final Mapper<Throwable, DataIoException> ERRORS = new Mapper<>() {
        public DataIoException map(Throwable t) { return new DataIoException(); }
        public List<DataIoException> mapAll(List<? extends Throwable> l) { return Mapper.MapperHelper.mapList(this, l); }
    };

    @Before
    public void start() throws Exception {
        Path file = Files.createTempFile("standin", ".json");
        // Notification 1 carries checkbox fields, 2 carries a context with level 3, and 3 is
        // already read. Bulk ids 10, 20 and 30 let a bulk mark find a notification by its bulk id.
        Files.writeString(file, "{\"user_state\":{\"level_name\":\"l\"},\"push_notifications\":["
                + "{\"id\":1,\"bulk_id\":10,\"title\":\"A\",\"created_at\":\"02/01/2024\",\"read\":false,\"checkbox_text\":\"Ok?\",\"checkbox_initial_checked\":false},"
                + "{\"id\":2,\"bulk_id\":20,\"title\":\"B\",\"created_at\":\"03/01/2024\",\"read\":false,\"context\":{\"level\":3,\"amount\":1.5}},"
                + "{\"id\":3,\"bulk_id\":30,\"title\":\"C\",\"created_at\":\"04/01/2024\",\"read\":true}]}");
        server = new StandInServer(file, "t0k", 0);
        // Rebuilt before each test, so every test starts from the freshly seeded file.
        repository = new DefaultNotificationRepository(new DefaultNotificationDataSource(api(PushNotificationApi.class), api(UserApi.class)),
                new PushNotificationMapper(new PushContextMapper()), new NotificationsUnreadMapper(), ERRORS);
    }

    @After
    public void stop() { server.stop(); }

    /**
     * Every client uses the token the server was started with.
     */
    private <T> T api(Class<T> type) { return StandInClient.api(server, type, "t0k"); }

    private int unread() throws Exception {
        return ((NotificationsStateEntity) call(c -> FlowKt.first(repository.getNotificationsState(), c))).notificationsUnread;
    }

    @Test
    public void firstPageIsMappedAndRefreshesTheUnreadCount() throws Exception {
        // Page 0 with size 2 returns notifications 1 and 2, in file order.
        List<NotificationEntity> page = call(c -> repository.fetchNotifications(0, 2, c));
        assertEquals(2, page.size());
        assertEquals("A", page.get(0).title);
        assertEquals(2024, page.get(0).date.getYear());
        assertEquals(3, page.get(1).context.level);
        // Two unread, matching notifications 1 and 2 in the seed.
        assertEquals(2, unread());
    }

    @Test
    public void bulkMarkResolvesTheNotificationAndMarksItRead() throws Exception {
        MarkNotificationUseCase useCase = new MarkNotificationUseCase(repository);
        // Bulk id 20 resolves to notification 2, at index 1 of the server's array; index 0 must
        // stay unread.
        call(c -> useCase.execute(new MarkNotificationUseCase.MarkRequest.Bulk(20), c));
        assertTrue(server.state().getAsJsonArray("push_notifications").get(1).getAsJsonObject().get("read").getAsBoolean());
        assertFalse(server.state().getAsJsonArray("push_notifications").get(0).getAsJsonObject().get("read").getAsBoolean());
        // After the bulk mark, only notification 1 is still unread.
        assertEquals(1, unread());
    }

    @Test
    public void markAllEmitsEachIdAndFailsAtTheEndOnAnUnknownOne() throws Exception {
        List<Long> marked = new java.util.ArrayList<>();
        try {
            // Id 99 is not on the server, yet the action still goes on to 2. The flow emits each
            // id that was marked, then throws a CompositeException holding the single failure once
            // it ends.
            call(c -> new NotificationAction(repository).execute(List.of(1L, 99L, 2L)).collect((id, cc) -> { marked.add((Long) id); return kotlin.Unit.INSTANCE; }, c));
            // Reached only if the flow finished without the expected failure.
            throw new AssertionError("no failure");
        } catch (app.exception.CompositeException e) {
            assertEquals(1, e.errors.size());
        }
        assertEquals(List.of(1L, 2L), marked);
        // With 1 and 2 marked and 3 already read, the count drops to zero.
        assertEquals(0, unread());
    }

    @Test
    public void checkboxIsSentForTheNotification() throws Exception {
        // Sends checked=true for notification 1, which the server records as its
        // checkbox_initial_checked.
        call(c -> repository.updateNotificationChecked(true, 1, c));
        assertTrue(server.state().getAsJsonArray("push_notifications").get(0).getAsJsonObject().get("checkbox_initial_checked").getAsBoolean());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void newTokenUpdatesTheDeviceUnderItsKey() throws Exception {
        // The device id source gives install id "install-1" with stored token "old", and the
        // settings report push enabled; both error mapper slots reuse ERRORS.
        DefaultDeviceRepository devices = new DefaultDeviceRepository(new DeviceUpdateDelegate(api(DeviceUpdateApi.class)),
                c -> new DeviceIdDto("install-1", "old"), () -> new BuildInfo(35, "acme", "m1"), () -> new Settings(true), (Mapper) ERRORS, ERRORS);
        call(c -> devices.updateDevice("new-token", c));
        // The server keys devices by install id.
        JsonObject d = server.state().getAsJsonObject("devices").getAsJsonObject("install-1");
        assertEquals("new-token", d.get("registration_id").getAsString());
        assertEquals("Android", d.get("os").getAsString());
        assertTrue(d.get("active_for_push_notifications").getAsBoolean());
        // updateStoredDevice sends the stored token, so the server's entry goes back to "old".
        call(c -> devices.updateStoredDevice(c));
        assertEquals("old", server.state().getAsJsonObject("devices").getAsJsonObject("install-1").get("registration_id").getAsString());
    }
}
