package com.opera.velmerix

import androidx.work.impl.WorkManagerImpl
import org.koin.core.context.stopKoin

/**
 * Robolectric creates this in place of VelmeRixApplication (its Test-prefixed name) for each test: the app
 * starts Koin and WorkManager once per process, so the test's end stops both for the next test's start.
 */
class TestVelmeRixApplication : VelmeRixApplication() {
    override fun onTerminate() {
        stopKoin()
        WorkManagerImpl.setDelegate(null)
        super.onTerminate()
    }
}
