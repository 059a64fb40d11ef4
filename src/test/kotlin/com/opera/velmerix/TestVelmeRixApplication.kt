package com.opera.velmerix

import androidx.work.impl.WorkManagerImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.setMain
import org.koin.core.context.stopKoin

/**
 * Robolectric creates this in place of VelmeRixApplication (its Test-prefixed name) for each test: the app
 * starts Koin and WorkManager once per process, so the test's end stops both for the next test's start.
 * Dispatchers.Main is set once per sandbox, before the app's first start: a set or reset while the app's coroutines
 * read it fails the test. The device keystore's provider, which Robolectric lacks, is registered before the start.
 */
class TestVelmeRixApplication : VelmeRixApplication() {
    override fun onCreate() {
        if (!mainSet) Dispatchers.setMain(Dispatchers.Unconfined)
        mainSet = true
        TestKeyStoreProvider.install()
        super.onCreate()
    }

    override fun onTerminate() {
        stopKoin()
        WorkManagerImpl.setDelegate(null)
        super.onTerminate()
    }

    private companion object {
        var mainSet = false
    }
}
