package app.analytics

import T1.g_2
import app.ui.util3.UiHelpers

object StatsPreferenceKeys {
    val userIdKey: g_2 = UiHelpers.createNamedKey("userId")
    /**
     * Built with the g_2 constructor directly, unlike the other keys, which come from UiHelpers
     * factories.
     */
    val useDefaultBase64FlagsKey: g_2 = g_2("useDefaultBase64Flags")
    val lastUserDataHashKey: g_2 = UiHelpers.createNamedKey("lastUserDataHash")
    val collectionTimeEventsKey: g_2 = UiHelpers.createNamedValue("collectionTimeEvents")
    val collectionTimeUserDataKey: g_2 = UiHelpers.createNamedValue("collectionTimeUserData")
    val lastActiveTimeKey: g_2 = UiHelpers.createNamedValue("lastActiveTime")
}
