/*
 * Contract for stored notifications written as Kotlin suspend functions, each taking a
 * Continuation. Two methods return Flows instead: observeItems for a given list and observeState.
 * Callers use these to follow changes over time.
 */
package data.source;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.data.entity.NotificationEntity;

public interface NotificationRepository {
    Object clearAll(Continuation<? super Unit> continuation);
    Object findById(long id, Continuation<? super NotificationEntity> continuation) throws Throwable;
    Object deleteById(long id, Continuation<? super Unit> continuation) throws Throwable;
    Object updateFlag(boolean flag, long id, Continuation<? super Unit> continuation) throws Throwable;
    Object queryPage(int page, int pageSize, Continuation<? super List<NotificationEntity>> continuation) throws Throwable;
    Flow observeItems(List list) throws Throwable;
    Flow observeState();
}
