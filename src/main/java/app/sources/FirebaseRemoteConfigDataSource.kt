/*
 * Fetches and activates the latest remote config, then parses the JSON string stored under the
 * "config" key into a RemoteConfig using Gson.
 */
package app.sources

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import io.dorvodex.core.data.dto.config.RemoteConfig
import kotlinx.coroutines.tasks.await
import remote.config.RemoteConfigSource

class FirebaseRemoteConfigDataSource constructor(
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val gson: Gson
) : RemoteConfigSource {

    override suspend fun fetchConfig(): RemoteConfig {

        // The fetch must be activated before reading, or getString would return the previously
        // active value.
        firebaseRemoteConfig.fetchAndActivate().await()

        return gson.fromJson(
            firebaseRemoteConfig.getString("config"),
            RemoteConfig::class.java,
        )

    }
}
