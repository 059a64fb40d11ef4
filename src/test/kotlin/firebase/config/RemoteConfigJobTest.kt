package firebase.config

import com.google.firebase.remoteconfig.ConfigUpdate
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

/**
 * In the app's remote config, a value that Remote Config pushes replaces its key's default once it is activated;
 * one that does not parse keeps it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RemoteConfigJobTest {
    @After
    fun reset() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
    }

    @Test
    fun aPushedValueReplacesTheDefault() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configs = GlobalContext.get().get<RemoteConfigRepository>()
        assertFalse(configs.featureFlags.value.satoshiInvites)

        // The service pushes new values: the app's repository activates them and reads each key again.
        remoteConfig.setDefaultsAsync(
            mapOf("feature_flags" to """{"satoshiInvites":true}""", "enable_add_cash_3" to "true", "enable_withdraw_3" to "yes"),
        )
        remoteConfig.updateListeners.toList().forEach { it.onUpdate(ConfigUpdate(setOf("feature_flags", "enable_add_cash_3", "enable_withdraw_3"))) }

        assertTrue(configs.featureFlags.value.satoshiInvites)
        assertFalse(configs.featureFlags.value.isAppDisabled)
        assertTrue(configs.enableAddCash.value)
        assertFalse(configs.enableWithdraw.value)
        assertEquals(DaimoWhitelist.DEFAULT, configs.daimoDeeplinks.value)
    }
}
