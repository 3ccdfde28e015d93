/*
 * Single suspending source that fetches the remote configuration through a Kotlin continuation.
 */
package remote.config;

import io.dorvodex.core.data.dto.config.RemoteConfig;

import kotlin.coroutines.Continuation;

public interface RemoteConfigSource {

    Object fetchConfig(Continuation<? super RemoteConfig> continuation);
}
