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

/** J69: in the config the app's Koin serves, a value Remote Config holds replaces its key's default; one that does not parse keeps it. */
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
        val configs = GlobalContext.get().get<FirebaseConfigs>()
        assertTrue(configs.featureFlags.value.satoshiInvites)
        assertFalse(configs.featureFlags.value.isAppDisabled)
        assertFalse(configs.enableWithdraw.value)
        assertEquals(DaimoWhitelist.DEFAULT, configs.daimoDeeplinks.value)
    }
}
