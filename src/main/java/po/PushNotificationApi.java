/*
 * Retrofit endpoints for push notifications, declared as suspending calls that take a
 * Continuation. Two POSTs report a checkbox status change and a read, and resume with Unit. Two
 * GETs fetch a single notification or a page of them.
 */
package po;

import io.dorvodex.notification.data.dto.PushNotificationCheckboxStatusChangeRequest;
import io.dorvodex.notification.data.dto.PushNotificationReadRequest;
import io.dorvodex.notification.data.dto.PushNotificationResponse;
import io.dorvodex.notification.data.dto.PushNotificationsResponse;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PushNotificationApi {
    @POST("push-notification-checkbox-status-change")
    Object updateCheckboxStatus(@Body PushNotificationCheckboxStatusChangeRequest pushNotificationCheckboxStatusChangeRequest, Continuation<? super Unit> continuation);

    @POST("push-notification-read-request")
    Object markPushNotificationRead(@Body PushNotificationReadRequest pushNotificationReadRequest, Continuation<? super Unit> continuation);

    /**
     * Retrofit leaves out query parameters whose value is null, so a caller can send only id, only
     * bulk_id, or both.
     */
    @GET("push_notification")
    Object getPushNotification(@Query("id") Long id, @Query("bulk_id") Long bulkId, Continuation<? super PushNotificationResponse> continuation);

    /**
     * Both arguments are primitives, so start and limit are sent on every request.
     */
    @GET("push_notifications")
    Object getPushNotifications(@Query("start") int start, @Query("limit") int limit, Continuation<? super PushNotificationsResponse> continuation);
}
