/*
 * Abstract read-only view of an auth token, with its lifetime and issue time.
 */
package auth;

public abstract class AuthToken {
    public abstract String getToken();

    public abstract long getExpiresIn();

    public abstract long getIssuedAt();

    public abstract static class Builder {
    }
}
