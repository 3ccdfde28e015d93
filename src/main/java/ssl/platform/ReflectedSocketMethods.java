/*
 * Holds three reflected Method handles, fixed at construction; the constructor takes them as
 * session-tickets setter, hostname setter, ALPN getter, which differs from the field order.
 */
package ssl.platform;

import java.lang.reflect.Method;

public final class ReflectedSocketMethods {
    public final Method alpnSelectedGetter;
    public final Method hostnameSetter;
    public final Method useSessionTicketsSetter;

    public ReflectedSocketMethods(Method useSessionTicketsSetter, Method hostnameSetter, Method alpnSelectedGetter) {
        this.useSessionTicketsSetter = useSessionTicketsSetter;
        this.hostnameSetter = hostnameSetter;
        this.alpnSelectedGetter = alpnSelectedGetter;
    }
}
