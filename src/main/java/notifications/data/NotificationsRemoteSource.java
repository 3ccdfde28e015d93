/*
 * Declares the remote operations for notifications as Kotlin suspend functions: each takes a
 * Continuation and returns either its result or a suspension marker. They fetch the objective
 * list, fetch one objective by uuid, store data fields for a notification, and upload a document
 * given as a subject and a message.
 */
package notifications.data;

import java.io.Serializable;
import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.objective.model2.ObjectiveEntity;

import store.field.StoreDataField2;

public interface NotificationsRemoteSource {

    Object fetchNotifications(
        Continuation<? super List<ObjectiveEntity>> continuation
    ) throws Throwable;

    Object storeData(
        String notificationId,
        List<StoreDataField2> fields,
        Continuation<? super Unit> continuation
    ) throws Throwable;

    Object uploadDocument(
        String subject,
        String message,
        Continuation<? super Unit> continuation
    ) throws Throwable;

    Object fetchObjectiveByUuid(
        String contentId,
        Continuation<? super ObjectiveEntity> continuation
    ) throws Throwable;

}
