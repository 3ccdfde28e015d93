package data.source;

import flow.Flow;
import flow.Flow2;

import java.util.List;

import core.Deferred;

import coroutines.Continuation2;

import app.data.entity.NotificationEntity;

/**
 * Notification storage; suspending calls deliver results through the continuation, while the
 * observe methods return flows.
 */
public interface NotificationRepository {
    Object clearAll(Continuation2<? super Deferred> continuation);
    Object findById(long id, Continuation2<? super NotificationEntity> continuation) throws Throwable;
    Object deleteById(long id, Continuation2<? super Deferred> continuation) throws Throwable;
    /**
     * The flag comes before the id in this parameter list.
     */
    Object updateFlag(boolean flag, long id, Continuation2<? super Deferred> continuation) throws Throwable;
    Object queryPage(int page, int pageSize, Continuation2<? super List<NotificationEntity>> continuation) throws Throwable;
    Flow observeItems(List list) throws Throwable;
    Flow2 observeState();
}
