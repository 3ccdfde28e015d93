/*
 * Loads notification pages by item offset from the use case's repository and maps each entity list
 * to modal messages for the Paging library. A refresh starts at offset 0, and a next key is given
 * only when a full page came back. A counter of in-flight loads drives a loading flag posted to
 * LiveData.
 */
package notifications.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.data.entity.NotificationEntity
import app.mapping.Mapper
import app.messages.MessageItem
import app.notification.NotificationsUseCase
import kotlin.math.max

class NotificationPagingSource(private val getNotificationsUseCase: NotificationsUseCase,
                               private val notificationEntityNotificationModelMapper: Mapper<NotificationEntity, MessageItem.MessageContent.ModalMessage>) :
        PagingSource<Int, MessageItem.MessageContent.ModalMessage>() {

    private val isLoading = MutableLiveData<Boolean>()
    private var loadCount = 0

    override fun getRefreshKey(state: PagingState<Int, MessageItem.MessageContent.ModalMessage>): Int? {
        return null
    }

    /**
     * With loadSize 20, a refresh returning 20 items gives nextKey 20, and an append at key 20
     * returning 20 gives 40; a shorter page ends paging with null.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MessageItem.MessageContent.ModalMessage> {
        return kotlin.runCatching {
            setLoadCount(loadCount + 1)

            when (params) {
                is LoadParams.Refresh -> getNotificationsUseCase.repository.getNotifications(0, params.loadSize)
                is LoadParams.Append -> getNotificationsUseCase.repository.getNotifications(params.key, params.loadSize)
                is LoadParams.Prepend -> getNotificationsUseCase.repository.getNotifications(params.key, params.loadSize)
            }
        }.also {
            // Runs after success and failure alike, so the counter drops back even when the fetch
            // throws.
            setLoadCount(loadCount - 1)
        }.fold(
                onSuccess = {
                    val map = notificationEntityNotificationModelMapper.mapAll(it)
                    LoadResult.Page(
                            data = map,
                            prevKey = null,
                            nextKey = when (params) {
                                is LoadParams.Append -> if (map.size == params.loadSize) params.key + params.loadSize else null
                                is LoadParams.Refresh -> if (map.size == params.loadSize) params.loadSize else null
                                is LoadParams.Prepend -> max(params.key - params.loadSize, 0)
                            })
                },
                onFailure = { it: Throwable -> LoadResult.Error(it) }
        )
    }

    /**
     * Synchronized so concurrent loads change the counter one at a time; the flag stays true while
     * any load is outstanding.
     */
    @Synchronized
    private fun setLoadCount(count: Int) {
        isLoading.postValue(count != 0)
        loadCount = count
    }

}
