/*
 * Empty abstract AuthCredential subtype that OAuthCredential extends, adding no members.
 */
package phoneauth;

public abstract class BaseCredential extends AuthCredential {
}
