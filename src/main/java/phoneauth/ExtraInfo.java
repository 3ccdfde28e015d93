/*
 * Holds a message and a parameter map; the constructor takes the map first.
 */
package phoneauth;

import java.util.Map;

public final class ExtraInfo {
    public final String message;
    public final Map<String, Object> params;

    public ExtraInfo(Map map, String code) {
        this.message = code;
        this.params = map;
    }
}
