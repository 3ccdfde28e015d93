/*
 * Holds the int codes for registration status and turns them into readable names. It also adds a
 * copy function that rebuilds InitAppEntity with any chosen field replaced and the rest kept.
 */
package app.init.status

import app.versioncheck.AppVersionStatus
import app.versioncheck.MaintenanceStatus

/**
 * The user's registration status as InitAppEntity holds it: the int code R8 gave the enum constant
 * (ordinal + 1). InitAppMapper reads ordinals 0 and 1 as registered; UNKNOWN (the entity's default)
 * as still in progress.
 */
object UserRegistrationStatus {
    const val KNOWN = 1
    const val UNKNOWN = 3

    @JvmStatic
    fun name(code: Int): String = when (code) {
        KNOWN -> "KNOWN"
        UNKNOWN -> "UNKNOWN"
        else -> code.toString()
    }
}

/** The data-class copy of the Java InitAppEntity. */
fun InitAppEntity.copy(
    error: Int = this.error,
    appVersionStatus: AppVersionStatus = this.appVersionStatus,
    serviceStatus: MaintenanceStatus = this.serviceStatus,
    userRegistrationStatus: Int = this.userRegistrationStatus,
) = InitAppEntity(error, appVersionStatus, serviceStatus, userRegistrationStatus)
