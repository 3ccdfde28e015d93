/*
 * Forwards user deletion and session start and close events to services, and derives app version
 * and maintenance status from freshly fetched remote config, comparing it with local build info
 * for the version check. Every suspend method wraps its work in the same try block, so callers see
 * either the result or a DataIoException made by repositoryErrorMapper. Nothing is cached between
 * calls, so each status check fetches the config again.
 */
package repository

import io.dorvodex.core.data.dto.user.UserState

import user.state.UserStateEntity

import app.component.ComponentProvider as BuildInfoDataSource
import app.exception.DataIoException
import app.mapping.Mapper
import remote.config.RemoteConfigSource as RemoteConfigDataSource
import service.SessionService
import service.UserService
import app.data.user.RemoteUserDataSource
import app.versioncheck.AppVersionStatus
import app.versioncheck.MaintenanceStatus

import app.AppRepository
import kotlin.coroutines.cancellation.CancellationException

/**
 * Implementation of [AppRepository]
 */
class DefaultAppRepository(

    private val userService: UserService,
    private val sessionService: SessionService,
    // not used by this repository
    remoteUserDataSource: RemoteUserDataSource,
    private val buildInfoDataSource: BuildInfoDataSource,
    private val remoteConfigDataSource: RemoteConfigDataSource,
    private val userStateToUserStateEntityMapper: Mapper<UserState, UserStateEntity>,
    private val repositoryErrorMapper: Mapper<Throwable, DataIoException>,

    ) : AppRepository {

    override suspend fun deleteUser() {
        return try {
            userService.deleteUser()
        } catch (error: CancellationException) {
            // Cancellation is rethrown before the generic catch so it is not turned into a
            // DataIoException, which would stop coroutine cancellation from propagating.
            throw error
        } catch (error: Throwable) {
            throw repositoryErrorMapper.map(error)
        }
    }

    override suspend fun checkVersion(): AppVersionStatus {
        return try {
            // A failure in either the build info lookup or the config fetch ends up in the catch
            // below and is mapped the same way.
            val buildInfo = buildInfoDataSource.provideComponent()
            val remoteConfig = remoteConfigDataSource.fetchConfig()

            // The mandatory check comes first so it wins; with build 10, mandatory 12 and latest
            // 15 this gives FORCE_UPDATE, with mandatory 9 and latest 15 it gives UPDATE, and
            // equal codes give OK because both tests are strict.
            when {
                remoteConfig.latestMandatoryVersionCode > buildInfo.versionCode ->
                    AppVersionStatus.FORCE_UPDATE
                remoteConfig.latestVersionCode > buildInfo.versionCode -> AppVersionStatus.UPDATE
                else -> AppVersionStatus.OK
            }

        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            throw repositoryErrorMapper.map(error)
        }
    }

    override suspend fun sessionClosed() {
        return try {
            sessionService.sessionClosed()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            throw repositoryErrorMapper.map(error)
        }
    }

    override suspend fun sessionStarted() {
        return try {
            sessionService.sessionStarted()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            throw repositoryErrorMapper.map(error)
        }
    }

    override suspend fun getMaintenanceStatus(): MaintenanceStatus {
        return try {

            val remoteConfig = remoteConfigDataSource.fetchConfig()

            // Only the maintenance flag is read here; version codes play no part in this status.
            if (remoteConfig.maintenance) MaintenanceStatus.MAINTENANCE else MaintenanceStatus.OK

        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            throw repositoryErrorMapper.map(error)
        }
    }
}
