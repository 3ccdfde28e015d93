/*
 * Five suspending calls, about the user account, session start and end, app version and
 * maintenance, which callers must run inside a coroutine.
 */
package app

import app.versioncheck.AppVersionStatus
import app.versioncheck.MaintenanceStatus

/** The app's session and version calls to the backend and Remote Config (DefaultAppRepository). */
interface AppRepository {
    suspend fun deleteUser()
    suspend fun checkVersion(): AppVersionStatus
    suspend fun sessionClosed()
    suspend fun sessionStarted()
    suspend fun getMaintenanceStatus(): MaintenanceStatus
}
