package app.di2

import app.analytics.UserPreferences
import app.rollout.assignments.AssignmentText
import push.PushRegistrar
import tasks.MetadataTask

/**
 * Reads the value from [UserPreferences.getWalletAddress] and stores it, truncated to 1024
 * chars. The write task is only queued when the stored value actually changes.
 */
class CacheWriteJob(private val cache: PushRegistrar, private val source: UserPreferences) {
    suspend fun run() {
        val address = source.getWalletAddress().toString()
        val metadata = cache.core.controller.metadata
        val truncated = AssignmentText.truncate(1024, address)
        // Checking and setting under one lock stops two concurrent runs from both treating the
        // same value as new.
        synchronized(metadata.currentValue) {
            if (truncated == metadata.currentValue.reference) return
            metadata.currentValue.set(truncated, true)
        }
        // Reached only after a change and submitted outside the lock.
        metadata.queue.submit(MetadataTask(metadata, 4))
    }
}
