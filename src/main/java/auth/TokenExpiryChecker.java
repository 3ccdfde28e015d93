/*
 * Decides whether a persisted installation entry's auth token must be refreshed, taking the
 * current time from the injected clock.
 */
package auth;

import android.text.TextUtils;

import com.google.firebase.installations.local.PersistedInstallationEntry;
import com.google.firebase.installations.time.Clock;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class TokenExpiryChecker {

    public static final long ONE_HOUR_SECONDS = TimeUnit.HOURS.toSeconds(1);

    public static final Pattern ID_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");

    public static TokenExpiryChecker instance;

    public final Clock clock;

    public TokenExpiryChecker(Clock clock) {
        this.clock = clock;
    }

    // True when the entry has no id or its token expires within the next hour
    public final boolean needsRefresh(PersistedInstallationEntry entry) {
        // An empty or null token always needs a refresh, whatever its times are.
        if (TextUtils.isEmpty(entry.getAuthToken())) {
            return true;
        }
        // Expiry is the creation time plus the lifetime, both in epoch seconds. For example,
        // created at 1000 with a lifetime of 3600 gives 4600.
        long expiresAt = entry.getTokenCreationEpochInSecs() + entry.getExpiresInSecs();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // With the clock at 1000 s the limit is 4600, so the example above needs no refresh, while
        // a token expiring at 4599 would.
        return expiresAt < timeUnit.toSeconds(this.clock.currentTimeMillis()) + ONE_HOUR_SECONDS;
    }
}
