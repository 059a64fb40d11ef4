/*
 * Implements ConfigLoader with no members of its own, from a configuration and a lazily created
 * Crashlytics instance.
 */
package app.di2

import app.inject.AppConfiguration
import app.inject.ConfigLoader
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsProvider(
    configuration: AppConfiguration,
    private val lazyCrashlytics: Lazy<FirebaseCrashlytics>,
) : ConfigLoader {
}
