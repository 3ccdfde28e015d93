package app.events.repository

import repository.EventRepository as EventsDataSource
import app.exception.DataIoException
import app.interaction.SuspendAction
import app.mapping.Mapper
import app.ui.intent.BuroBundlesIntent as EventEntity
import io.dorvodex.events.data.dto.EventRequest

/**
 * Класс, отправляющий событие в датасорс событий
 *
 * @property eventsDataSource Датасорс событий
 * @property eventEntityToEventRequestMapper Маппер из сущности события в DTO запроса
 * @property repositoryErrorMapper Маппер из общей ошибки в репозиторную
 */
class DefaultEventsRepository(
    private val eventsDataSource: EventsDataSource,
    private val eventEntityToEventRequestMapper: Mapper<EventEntity, EventRequest>,
    private val repositoryErrorMapper: Mapper<Throwable, DataIoException>,
) : SuspendAction {

    /**
     * A failure in either mapping or sending is rethrown as a DataIoException, so callers see a
     * single error type.
     */
    override suspend fun perform(intent: EventEntity) {
        runCatching {
            // Mapping runs inside runCatching, so a mapper error is converted the same way as a
            // send error.
            val eventRequest = eventEntityToEventRequestMapper.map(intent)
            eventsDataSource.sendEvent(eventRequest)
        }.getOrElse { error ->
            throw repositoryErrorMapper.map(error)
        }
    }
}
