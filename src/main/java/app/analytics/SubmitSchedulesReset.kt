package app.analytics

import kotlinx.coroutines.launch

public class SubmitSchedulesReset(
    private val submitUserDataScheduler: SubmitUserDataScheduler,
    private val submitEventsScheduler: EventSubmitScheduler,
    private val statsRepository: UserPreferences,
) : SettingsModule {
    /**
     * Schedules user data & event submission.
     */
    override fun reset() {
        // Both schedules use forCleanReset = false.
        submitUserDataScheduler.schedule(forCleanReset = false)
        submitEventsScheduler.schedule(forCleanReset = false)
        // The timestamp edit is launched on mainScope, so reset can return before it finishes.
        statsRepository.mainScope.launch {
            EditTimestampsCoroutine(statsRepository)
        }
    }
}
