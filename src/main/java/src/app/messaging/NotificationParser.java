package app.messaging;

import java.util.Map;

public interface NotificationParser {
    /**
     * Returns the parsed update, or null when the data doesn't make one.
     */
    Object parse(Map<String, ? extends Object> data, MapContinuation continuation);
}
