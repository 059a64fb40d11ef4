/*
 * Checks RemoteConfigRepository's built-in defaults, the order of its entries' keys, and each
 * entry's parser. A parser turns a raw remote string into a typed value, or into null when the
 * string does not parse. The parse helper calls an entry's parser directly, so these tests involve
 * no fetch or activation.
 */
package firebase.config

import app.data.FeatureFlags
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class RemoteConfigRepositoryTest {
    private val repository = RemoteConfigRepository(FirebaseRemoteConfig.getInstance(), Json)

    /**
     * single throws if no entry, or more than one, has the key, so a renamed or duplicated key
     * fails the test here.
     */
    private fun parse(key: String, value: String): Any? =
        repository.entries.single { it.key == key }.parser(value)

    @Test
    fun eachKeyStartsAtItsBuiltInDefault() {
        assertTrue(repository.inviteFriendsInstructions.value.isEmpty())
        assertFalse(repository.inviteFriendsLinkToMini.value)
        assertFalse(repository.enableAddCash.value)
        assertFalse(repository.enableWithdraw.value)
        assertNull(repository.rpcNodeConfiguration.value)
        assertEquals(FeatureFlags(), repository.featureFlags.value)
        assertFalse(repository.featureFlags.value.isAppDisabled)
        assertTrue("mento.org" in repository.whitelistedBrowseDomains.value)
        assertEquals(DaimoWhitelist.DEFAULT, repository.daimoDeeplinks.value)
        // The keys are compared as an ordered list, so the entries' order is checked as well as
        // their names.
        assertEquals(
            listOf(
                "invite_friends_instructions", "invite_friends_link_to_mini", "enable_add_cash_3", "enable_withdraw_3",
                "rpc_node_configuration", "feature_flags", "whitelisted_browse_domains", "daimo_deeplinks",
            ),
            repository.entries.map { it.key },
        )
    }

    @Test
    fun featureFlagsParseTheKillSwitchAndRejectBadValues() {
        // Fields missing from the JSON keep their FeatureFlags defaults: satoshiInvites stays
        // false.
        val flags = parse("feature_flags", """{"isAppDisabled":true}""") as FeatureFlags
        assertTrue(flags.isAppDisabled)
        assertFalse(flags.satoshiInvites)
        // A blank value and malformed JSON both give null rather than throwing.
        assertNull(parse("feature_flags", "  "))
        assertNull(parse("feature_flags", "{not json"))
    }

    @Test
    fun remoteValuesParseOrFallBackToNull() {
        assertEquals(true, parse("enable_add_cash_3", "true"))
        // The string yes is not taken as true; the parser gives null.
        assertNull(parse("enable_withdraw_3", "yes"))
        assertEquals(listOf("a.example"), parse("whitelisted_browse_domains", """["a.example"]"""))
        // The Daimo list needs both hosts and schemes.
        assertNull(parse("daimo_deeplinks", """{"hosts":["x"]}"""))
        val daimo = parse("daimo_deeplinks", """{"hosts":["x"],"schemes":["y"]}""") as DaimoWhitelist
        assertEquals(listOf("x"), daimo.hosts)
        // Each object in the JSON array becomes one step, so one object gives a list of size 1.
        val steps = parse("invite_friends_instructions", """[{"title":"t","content":"c"}]""") as List<*>
        assertEquals(1, steps.size)
    }
}
