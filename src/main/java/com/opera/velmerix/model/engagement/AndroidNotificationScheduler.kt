package com.opera.velmerix.model.engagement

/** What the alarm and boot receivers run: the due reminder on an alarm, re-arming after a boot. */
interface AndroidNotificationScheduler {
    suspend fun onTask()

    suspend fun onBoot()
}
