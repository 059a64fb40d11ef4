/*
 * Turns a push data map into an OffChainUpdate2 when activity_id, title and message are all
 * present as strings. The continuation is never used, so the result comes back directly without
 * suspending.
 */
package app.messaging;

import app.notification.OffChainUpdate2;
import app.notification.RemoteNotification;
import kotlin.coroutines.Continuation;

import java.util.Map;

public final class NotificationParserImpl implements NotificationParser {

    @Override
    public final Object parse(Map<String, Object> data, Continuation<? super RemoteNotification> continuation) {
        Object activityIdValue = data.get("activity_id");
        // A key that is present with a non-String value counts as missing.
        String activityId = activityIdValue instanceof String ? (String) activityIdValue : null;
        if (activityId != null) {
            Object titleValue = data.get("title");
            String title = titleValue instanceof String ? (String) titleValue : null;
            if (title != null) {
                Object messageValue = data.get("message");
                String message = messageValue instanceof String ? (String) messageValue : null;
                if (message != null) {
                    return new OffChainUpdate2(activityId, title, message);
                }
            }
        }
        // Reached when any of the three keys is absent, null or not a String.
        return null;
    }
}
