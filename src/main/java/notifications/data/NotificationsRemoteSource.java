package notifications.data;

import java.io.Serializable;
import java.util.List;

import base.UnitValue;

import coroutines.Resumable;

import app.objective.model2.ObjectiveEntity;

import store.field.StoreDataField;

/**
 * Remote operations for notifications; each is a suspend call that resumes through the
 * continuation.
 */
public interface NotificationsRemoteSource {

    Serializable fetchNotifications(
        Resumable continuation
    ) throws Throwable;

    /**
     * Applies the given field updates to the notification with this id.
     */
    Object updateNotifications(
        String notificationId,
        List<StoreDataField> fields,
        Resumable<? super UnitValue> continuation
    ) throws Throwable;

    Object sendNotification(
        String subject,
        String message,
        Resumable<? super UnitValue> continuation
    ) throws Throwable;

    /**
     * Loads settings for a content id as an objective entity.
     */
    Object fetchSettings(
        String contentId,
        Resumable<? super ObjectiveEntity> continuation
    ) throws Throwable;

}
