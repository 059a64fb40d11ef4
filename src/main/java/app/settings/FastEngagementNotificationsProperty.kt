/*
 * Property reference for fast_engagement_notifications; its getter returns a boxed Long that may
 * be null, since DefinitionDispatcher index 0 passes null through unchanged.
 */
package app.settings

import velmerix.model.preferences.DeveloperPreferences
import kotlin.jvm.internal.PropertyReference1Impl

internal object FastEngagementNotificationsProperty : PropertyReference1Impl(
    DeveloperPreferences::class.java,
    "fast_engagement_notifications",
    "getFast_engagement_notifications()Ljava/lang/Long;",
    0
) {
    override fun get(
        receiver: Any?,
    ): Any? {
        return (receiver as DeveloperPreferences).fastEngagementNotifications
    }
}
