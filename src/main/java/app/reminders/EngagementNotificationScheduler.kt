/*
 * Keeps one wake-up alarm for engagement reminders and a boot receiver in step with each other.
 * onTask asks the notifier to show the due reminder, then calls scheduleNextAlarm, or calls
 * stopNotifications if nothing was shown. scheduleNextAlarm asks the notifier for the next time,
 * replaces any pending alarm and enables the boot receiver so onBoot can re-arm after a restart.
 * stopNotifications cancels the alarm and disables that receiver. Every PendingIntent here uses
 * request code 0 and the same AlarmReceiver intent, so a cancel matches the alarm that was set.
 */
package app.reminders

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import app.datetime.FeatureFlags
import co.touchlab.kermit.Logger
import com.opera.velmerix.model.engagement.AndroidNotificationScheduler
import com.opera.velmerix.model.engagement.`AndroidNotificationScheduler$AlarmReceiver` as AlarmReceiver
import com.opera.velmerix.model.engagement.`AndroidNotificationScheduler$OnBootReceiver` as OnBootReceiver
import java.util.Date
import kotlinx.datetime.Instant

class EngagementNotificationScheduler(
    val orchestrator: EngagementNotifier,
    val context: Context,
    val alarmManager: AlarmManager
) : AndroidNotificationScheduler {
    private val logger = Logger.withTag("EngagementNotificationScheduler")

    /** The alarm fired: the due reminder is shown, then the next alarm is set or the series stops. */
    override suspend fun onTask() = scheduleWhenEnabled()

    /** After a boot the platform has dropped the alarm: it is set again, nothing is shown. */
    override suspend fun onBoot() = scheduleNextAlarm()


    suspend fun scheduleWhenEnabled() {
        // A false result ends the series here: no further alarm is set.
        if (!orchestrator.tryShowNext()) {
            stopNotifications()
            return
        }
        scheduleNextAlarm()
    }

    suspend fun scheduleNextAlarm() {
        // A null next time also ends the series, by the same path as a failed show.
        val schedule = orchestrator.nextScheduleTime() ?: run {
            stopNotifications()
            return
        }

        logger.d { "Starting engagement notifications" }

        // Cancels any earlier alarm first, so only one reminder alarm is pending at a time.
        alarmManager.cancel(
            PendingIntent.getBroadcast(
                context,
                0,
                Intent(context, AlarmReceiver::class.java),
                @Suppress("InlinedApi")
                PendingIntent.FLAG_IMMUTABLE
            )
        )
        // The boot receiver is enabled only while an alarm is pending. DONT_KILL_APP keeps the
        // running process alive during the component change.
        context.packageManager.setComponentEnabledSetting(
            ComponentName(context, OnBootReceiver::class.java),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )

        val intent = PendingIntent.getBroadcast(
            context,
            0,
            Intent(context, AlarmReceiver::class.java),
            @Suppress("InlinedApi")
            PendingIntent.FLAG_IMMUTABLE
        )
        logger.d {
            "Scheduling next engagement notification at " +
                schedule.time.let {
                    // Renders the target epoch millis as an Instant or a Date string, depending on
                    // the feature flag, and appends the window only when it is positive.
                    buildString {
                        append(
                            if (FeatureFlags.instantEnabled) Instant.fromEpochMilliseconds(it).toString()
                            else Date(it).toString()
                        )
                        if (schedule.window.isPositive()) {
                            append(" (±${schedule.window})")
                        }
                    }
                }
        }

        if (schedule.window.isPositive()) {
            // The alarm may fire anywhere within ±window around the target time
            val windowHalf = schedule.window.inWholeMilliseconds
            // Example: a target of 10:00 with a 15-minute window gives a windowHalf of 900000 ms.
            // The window then starts at 09:45 and lasts 1800000 ms, ending at 10:15.
            alarmManager.setWindow(
                AlarmManager.RTC_WAKEUP,
                schedule.time - windowHalf,
                windowHalf * 2,
                intent
            )
        } else {
            // A zero or negative window means there is no tolerance, so a single trigger time is
            // passed.
            alarmManager.set(
                AlarmManager.RTC_WAKEUP,
                schedule.time,
                intent
            )
        }
    }

    /**
     * Reached after a failed show, a null schedule, or from StopNotificationsLambda. It is
     * harmless when no alarm is pending.
     */
    fun stopNotifications() {
        logger.d { "Stopping engagement notifications" }

        alarmManager.cancel(
            PendingIntent.getBroadcast(
                context,
                0,
                Intent(context, AlarmReceiver::class.java),
                @Suppress("InlinedApi")
                PendingIntent.FLAG_IMMUTABLE
            )
        )
        // With the receiver disabled, a reboot no longer re-arms reminders.
        context.packageManager.setComponentEnabledSetting(
            ComponentName(context, OnBootReceiver::class.java),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
    }
}
