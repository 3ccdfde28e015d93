/*
 * Builds an AppUpdateEntity from the installed build's version code, the remote config's latest
 * and latest mandatory version codes, and a day stamp kept in preferences. setClientStalenessDays
 * writes that stamp, and refresh reads it to count the days since it was written. Each result also
 * carries an in-memory flag, which refresh sets only after the result is built.
 */
package app.update2

import app.component.ComponentProvider
import app.state2.StateRepository
import app.update.model.AppUpdateEntity
import ui.PreferenceStore
import remote.config.RemoteConfigSource
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlin.math.max

class DefaultUpdateRepository(
    private val buildInfoDataSource: ComponentProvider,
    private val remoteConfigDataSource: RemoteConfigSource,
    private val preferencesDataSource: PreferenceStore
) : StateRepository {

    /**
     * Starts false for each instance. Because the result is built before the flag is set, the
     * first refresh that finds a newer build reports false and every later one reports true.
     */
    private var mandatoryUpdateShown: Boolean = false

    override suspend fun refresh(): AppUpdateEntity {
        val buildInfo = buildInfoDataSource.provideComponent()

        val remoteConfig = remoteConfigDataSource.fetchConfig()
        // 2 when any newer build is published, 1 otherwise
        val updateAvailable = if (buildInfo.versionCode < max(
                remoteConfig.latestVersionCode, remoteConfig.latestMandatoryVersionCode
            )
        ) 2 else 1

        // Counts days from the stored epoch day to today; for example, 19000 stored and a current
        // day of 19005 gives 5. With no stored value the count starts from epoch day 0.
        val updatePostpones = ChronoUnit.DAYS.between(
            LocalDate.ofEpochDay(
                preferencesDataSource.readLong(CLIENT_VERSION_STALENESS_DAYS_KEY) ?: 0L
            ), LocalDate.now()
        )

        // 0: a newer build exists, 1: a newer mandatory build exists
        val availableUpdates = buildList {
            // Both checks can pass: version 10 against a latest of 12 and a mandatory of 11 gives
            // [0, 1].
            if (buildInfo.versionCode < remoteConfig.latestVersionCode) {
                add(0)
            }
            if (buildInfo.versionCode < remoteConfig.latestMandatoryVersionCode) {
                add(1)
            }
        }

        val result = AppUpdateEntity(
            updateAvailable,
            updatePostpones,
            availableUpdates,
            mandatoryUpdateShown
        )

        if (availableUpdates.contains(
                0
            ) && !mandatoryUpdateShown
        ) {
            mandatoryUpdateShown = true
        }
        return result
    }

    override fun setClientStalenessDays() {
        // Stores today's epoch day, which refresh later subtracts from the current date.
        val staleness = LocalDate.now().toEpochDay()
        preferencesDataSource.writeLong(
            CLIENT_VERSION_STALENESS_DAYS_KEY, staleness
        )
    }

    private companion object {
        const val CLIENT_VERSION_STALENESS_DAYS_KEY: String = "data.buro.android.keys.clientVersionStalenessDays"
    }
}
