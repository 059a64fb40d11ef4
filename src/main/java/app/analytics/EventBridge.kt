package app.analytics

import app.identifiers.Identifiers

/** Collects the device and user identifiers that go into each stats envelope. */
interface EventBridge {
    suspend fun collect(): Identifiers
}
