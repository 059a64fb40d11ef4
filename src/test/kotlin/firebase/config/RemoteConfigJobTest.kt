package firebase.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J69: in the app's remote config, a value Remote Config holds replaces its key's default; one that does not parse keeps it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RemoteConfigJobTest {
    @After
    fun reset() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
    }

    @Test
    fun aRemoteValueReplacesTheDefault() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("feature_flags" to """{"satoshiInvites":true}""", "enable_withdraw_3" to "yes"))
        // The app's repository reads each key once its fetch completes, which the stand-in does at once: it is built here,
        // after the values are set (the app's one is built at its start), with the app's Json.
        val configs = RemoteConfigRepository(FirebaseRemoteConfig.getInstance(), GlobalContext.get().get())
        assertTrue(configs.featureFlags.value.satoshiInvites)
        assertFalse(configs.featureFlags.value.isAppDisabled)
        assertFalse(configs.enableWithdraw.value)
        assertEquals(DaimoWhitelist.DEFAULT, configs.daimoDeeplinks.value)
    }
}
