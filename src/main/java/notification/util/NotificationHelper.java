package notification.util;

import android.app.NotificationChannel;

import java.nio.file.attribute.AclEntry;
import java.nio.file.attribute.AclEntryType;

public abstract class NotificationHelper {

    /**
     * Makes the entry grant access and returns the same builder for chaining.
     */
    public static final AclEntry.Builder allowAccess(AclEntry.Builder builder) {
        return builder.setType(AclEntryType.ALLOW);
    }

    /**
     * Importance comes first here, unlike the constructor, which takes id, name, importance.
     */
    public static final NotificationChannel createChannel(int i, String str, String str2) {
        return new NotificationChannel(str, str2, i);
    }

    public static final void doNothing() {
    }

    public static final void hideOnLockscreen(NotificationChannel channel) {
        // 0 is VISIBILITY_PRIVATE.
        channel.setLockscreenVisibility(0);
    }
}
