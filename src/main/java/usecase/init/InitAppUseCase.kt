/*
 * Runs the start-up checks in order (version, maintenance status, then session start) and folds
 * their outcomes into one InitAppEntity. Errors from the first two checks fall back to fixed
 * defaults, so both statuses are always set in the returned entity. Only a session-start failure
 * changes the rest of the result, through the throwable mapper.
 */
package usecase.init

import app.init.status.InitAppEntity
import app.init.status.UserRegistrationStatus
import app.init.status.copy
import app.mapping.Mapper
import app.versioncheck.AppVersionStatus
import app.versioncheck.MaintenanceStatus
import repository.DefaultAppRepository

class InitAppUseCase(
    private val repository: DefaultAppRepository,
    private val throwableToInitAppEntityMapper: Mapper<Throwable, InitAppEntity>
) {

    suspend fun execute(): InitAppEntity {
        val appVersionStatus = try {
            repository.checkVersion()
        } catch (e: Throwable) {
            AppVersionStatus.UNKNOWN
        }

        val serviceStatus = try {
            repository.getMaintenanceStatus()
        } catch (e: Throwable) {
            MaintenanceStatus.OK
        }
        try {
            repository.sessionStarted()
            return InitAppEntity().copy(
                appVersionStatus = appVersionStatus,
                serviceStatus = serviceStatus,
                userRegistrationStatus = UserRegistrationStatus.KNOWN,
            )
        } catch (e: Throwable) {
            // On a session failure, the mapper builds the entity from the exception. The two
            // statuses gathered earlier then overwrite its matching fields.
            return throwableToInitAppEntityMapper.map(e).copy(
                appVersionStatus = appVersionStatus,
                serviceStatus = serviceStatus
            )
        }
    }
}
