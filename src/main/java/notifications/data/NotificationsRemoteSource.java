package notifications.data;

import java.io.Serializable;
import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.objective.model2.ObjectiveEntity;

import store.field.StoreDataField;

/**
 * Remote operations for notifications; each is a suspend call that resumes through the
 * continuation.
 */
public interface NotificationsRemoteSource {

    Serializable fetchNotifications(
        Continuation continuation
    ) throws Throwable;

    /**
     * Applies the given field updates to the notification with this id.
     */
    Object updateNotifications(
        String notificationId,
        List<StoreDataField> fields,
        Continuation<? super Unit> continuation
    ) throws Throwable;

    Object sendNotification(
        String subject,
        String message,
        Continuation<? super Unit> continuation
    ) throws Throwable;

    /**
     * Loads settings for a content id as an objective entity.
     */
    Object fetchSettings(
        String contentId,
        Continuation<? super ObjectiveEntity> continuation
    ) throws Throwable;

}
