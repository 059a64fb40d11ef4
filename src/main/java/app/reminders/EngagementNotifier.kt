/*
 * Schedules a numbered series of engagement notifications whose title and body come from
 * country-specific string arrays. ReminderRepository holds a stored index and timestamp:
 * nextNotification builds the entry after the stored index, scheduleNotification hands it to the
 * coordinator and records its time and index, and nextScheduleTime derives the next trigger time
 * from the stored timestamp. start must run before account changes reach StopNotificationsLambda.
 * Several entry points return early when ReminderFlags.enabled is false.
 */
package app.reminders

import app.account.sync.Account2
import app.account.sync.AccountProvider
import app.datetime.FeatureFlags
import app.locale.CountrySets
import app.locale2.GetCountryCodesUseCase
import app.modules.SettingsModule
import app.notification.NotificationCoordinator
import app.notification.PeriodicEngagement
import app.notification.ProcessSwapLambda
import app.resources.strings.IconKeys
import app.settings.DevSettings
import app.settings.PreferencesReader
import app.settings.ReminderFlags
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.getStringArray

/**
 * notificationScheduler is only resolved inside refreshSchedule.
 */
class EngagementNotifier(
    private val scope: CoroutineScope,
    private val localNotifications: NotificationCoordinator,
    private val getCountryCodesUseCase: GetCountryCodesUseCase,
    private val accountProvider: AccountProvider,
    private val repository: ReminderRepository,
    private val developerRepository: PreferencesReader,
    val notificationScheduler: Lazy<EngagementNotificationScheduler>
) : SettingsModule {
    override fun start() {
        // Every account emission is passed to StopNotificationsLambda, and collection lasts as
        // long as scope.
        accountProvider.accountFlow.onEach(StopNotificationsLambda(this@EngagementNotifier)).launchIn(scope)
    }

    suspend fun nextNotification(): PeriodicEngagement? {
        val lastSent = repository.indexFlow.first().reminderIndex
        // A negative stored index yields no notification.
        if (lastSent < 0) {
            return null
        }
        // An account must be present, but its value is not used here.
        accountProvider.accountFlow.first() ?: return null
        val countryCode = getCountryCodesUseCase().resolve()
        val nextIndex = lastSent + 1
        return buildNotification(nextIndex, countryCode, timeRange = null)
    }

    suspend fun buildNotification(
        nextIndex: Int,
        countryCode: String,
        timeRange: TimeRange?
    ): PeriodicEngagement? {
        // The four named codes match only in the exact case given, while the EU check upper-cases
        // first. For example, "ng" skips the NG branch and gets KEY_ICON_2 or KEY_ICON_4,
        // depending on whether the EU set holds "NG".
        val titleId = when (countryCode) {
            "NG" -> IconKeys.KEY_ICON_8
            "US" -> IconKeys.KEY_ICON_10
            "ZA" -> IconKeys.KEY_ICON_12
            "KE" -> IconKeys.KEY_ICON_6
            else -> {
                if (CountrySets.euCountries.contains(countryCode.uppercase(Locale.ROOT))) {
                    IconKeys.KEY_ICON_2
                } else {
                    IconKeys.KEY_ICON_4
                }
            }
        }
        // Throws ClassCastException if the key's value is not a StringArrayResource.
        val titles = getStringArray(titleId.value as StringArrayResource)
        val descId = when (countryCode) {
            "NG" -> IconKeys.KEY_ICON_7
            "US" -> IconKeys.KEY_ICON_9
            "ZA" -> IconKeys.KEY_ICON_11
            "KE" -> IconKeys.KEY_ICON_5
            else -> {
                if (CountrySets.euCountries.contains(countryCode.uppercase(Locale.ROOT))) {
                    IconKeys.KEY_ICON_1
                } else {
                    IconKeys.KEY_ICON_3
                }
            }
        }
        val descriptions = getStringArray(descId.value as StringArrayResource)
        // The index must fit both arrays. With 5 titles and 4 descriptions, index 4 returns null.
        if (nextIndex < titles.size && nextIndex < descriptions.size) {
            // The id embeds the index, e.g. "engagement#3", and the time is null when no range is
            // given.
            return PeriodicEngagement(
                "engagement#$nextIndex",
                titles[nextIndex],
                descriptions[nextIndex],
                nextIndex,
                countryCode,
                timeRange?.time
            )
        }
        return null
    }

    suspend fun nextTriggerTime(time: Long): TimeRange? {
        // Developer override: fixed interval in minutes after the given time
        val interval = developerRepository.readSpecOrNull(DevSettings.engagementNotificationsInterval) ?: return null
        // A stored value that is neither null nor a Long throws here. With 30 minutes and time
        // 1_000_000, the result is 2_800_000 with a zero-length window.
        val minutes = interval.value as Long? ?: return null
        val total = minutes.toDuration(DurationUnit.MINUTES).inWholeMilliseconds + time
        return TimeRange(total, Duration.ZERO)
    }

    suspend fun nextScheduleTime(): TimeRange? {
        if (!ReminderFlags.enabled) {
            return null
        }
        val schedule = repository.indexFlow.first()
        if (schedule.reminderIndex < 0) {
            return null
        }
        // Falls back to the current time when no positive timestamp has been recorded.
        var ts = System.currentTimeMillis()
        if (schedule.timestamp > 0) {
            ts = schedule.timestamp
        }
        // A developer interval, when set, replaces the daily noon rule.
        val devOverride = nextTriggerTime(ts)
        if (devOverride != null) {
            return devOverride
        }
        val nextTime: Long
        // Both branches target 12:00 local time on the next calendar day. A timestamp at 23:30
        // gives noon on the following day, 12.5 hours later.
        if (FeatureFlags.zoneAwareScheduling) {
            val zone = TimeZone.currentSystemDefault()
            val zdt = Instant.fromEpochMilliseconds(ts).toLocalDateTime(zone)
            val nextDay = zdt.date.plus(1, DateTimeUnit.DAY)
            val target = LocalDateTime(nextDay.year, nextDay.monthNumber, nextDay.dayOfMonth, 12, 0).toInstant(zone)
            nextTime = target.toEpochMilliseconds()
        } else {
            val nextDay = Calendar.getInstance()
            nextDay.time = Date(ts)
            nextDay.add(Calendar.DAY_OF_YEAR, 1)
            nextDay.set(Calendar.HOUR_OF_DAY, 12)
            nextDay.set(Calendar.MINUTE, 0)
            nextDay.set(Calendar.SECOND, 0)
            nextTime = nextDay.timeInMillis
        }
        // Each daily trigger gets a one-hour window.
        val duration = 1.toDuration(DurationUnit.HOURS)
        return TimeRange(nextTime, duration)
    }

    suspend fun tryShowNext(): Boolean {
        if (!ReminderFlags.enabled) {
            return false
        }
        val next = nextNotification() ?: return false
        // Scheduling is launched before the result is computed.
        scheduleNotification(next)
        // The result reports whether another entry exists after this one, not whether scheduling
        // succeeded.
        val subsequent = buildNotification(next.index + 1, next.countryCode, null)
        return subsequent != null
    }

    suspend fun sendNotification(index: Int, countryCode: String): Boolean {
        val notification = buildNotification(index, countryCode, timeRange = null) ?: return false
        scheduleNotification(notification)
        return true
    }

    suspend fun scheduleNotification(notification: PeriodicEngagement) {
        // Launched on the coordinator's own scope and not awaited, so the record below is stored
        // regardless.
        localNotifications.scope.launch(block = ProcessSwapLambda(localNotifications, notification))
        // Without a time, the current time is recorded with the index.
        val time: Long = notification.time ?: System.currentTimeMillis()
        val schedule = ScheduleRequest(time, notification.index)
        repository.scheduleHandle.schedule(schedule)
    }

    suspend fun refreshSchedule(account: Account2, isSetup: Boolean) {
        if (!ReminderFlags.enabled) {
            return
        }
        val countryCode = getCountryCodesUseCase(account.phoneNumber).resolve()
        // Setup starts the series at index 0; otherwise it starts at 1.
        val initialIndex = if (isSetup) {
            0
        } else {
            1
        }
        // A false result here is ignored, and the next alarm is still scheduled.
        sendNotification(initialIndex, countryCode)
        notificationScheduler.value.scheduleNextAlarm()
    }

    suspend fun checkAndRefresh(account: Account2) {
        if (!ReminderFlags.enabled) {
            return
        }
        val schedule = repository.indexFlow.first()
        // A positive timestamp means a schedule is already recorded, so nothing is refreshed.
        if (schedule.timestamp > 0) {
            return
        }
        refreshSchedule(account, isSetup = false)
    }
}
