/*
 * On start, queues user data and event submission without an immediate run, then launches a
 * timestamp edit on the repository's main scope.
 */
package app.analytics

import app.modules.SettingsModule
import kotlinx.coroutines.launch

public class SubmitSchedulesReset(
    private val submitUserDataScheduler: SubmitUserDataScheduler,
    private val submitEventsScheduler: EventSubmitScheduler,
    private val statsRepository: UserPreferences,
) : SettingsModule {
    /**
     * Schedules user data & event submission.
     */
    override fun start() {
        submitUserDataScheduler.schedule(isImmediate = false)
        submitEventsScheduler.schedule(appRampedUp = false)
        // start returns before this edit runs, because launch does not wait for the coroutine.
        statsRepository.mainScope.launch {
            EditTimestampsCoroutine(statsRepository)()
        }
    }
}
