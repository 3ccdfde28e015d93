/*
 * Fetches subject properties from the remote data source and maps each one into an entity. Any
 * failure is turned into a DataIoException.
 */
package core.data.subject

import app.data.user.RemoteUserDataSource
import app.exception.DataIoException
import app.mapping.Mapper
import fetch.ItemsFetcher
import io.dorvodex.core.data.dto.subject.SubjectProperty
import subject.entity.SubjectPropertyEntity
import kotlin.coroutines.cancellation.CancellationException

class DefaultSubjectRepository(
    private val dataSource: RemoteUserDataSource,
    private val subjectPropertyMapper: Mapper<SubjectProperty, SubjectPropertyEntity>,
    private val errorMapper: Mapper<Throwable, DataIoException>
) : ItemsFetcher {

    override suspend fun fetch(): List<SubjectPropertyEntity> {
        return try {
            val list = dataSource.fetchSubjectProperties()
            subjectPropertyMapper.mapAll(list)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            throw errorMapper.map(e)
        }
    }
}
