package po;

import io.dorvodex.notification.data.dto.PushNotificationCheckboxStatusChangeRequest;
import io.dorvodex.notification.data.dto.PushNotificationReadRequest;
import io.dorvodex.notification.data.dto.PushNotificationResponse;
import io.dorvodex.notification.data.dto.PushNotificationsResponse;

import jt.Unit;

import nt.Continuation;

import uw.a_2;
import uw.f;
import uw.o_2;
import uw.t_2;

public interface PushNotificationApi {
    @o_2("push-notification-checkbox-status-change")
    Object updateCheckboxStatus(@a_2 PushNotificationCheckboxStatusChangeRequest pushNotificationCheckboxStatusChangeRequest, Continuation<? super Unit> continuation);

    @o_2("push-notification-read-request")
    Object markPushNotificationRead(@a_2 PushNotificationReadRequest pushNotificationReadRequest, Continuation<? super Unit> continuation);

    /**
     * Both ids are boxed, so either may be passed as null.
     */
    @f("push_notification")
    Object getPushNotification(@t_2("id") Long id, @t_2("bulk_id") Long bulkId, Continuation<? super PushNotificationResponse> continuation);

    /**
     * Paged fetch: start is the offset and limit the page size.
     */
    @f("push_notifications")
    Object getPushNotifications(@t_2("start") int start, @t_2("limit") int limit, Continuation<? super PushNotificationsResponse> continuation);
}
