/*
 * Exposes each remote config value as a read-only StateFlow backed by a ConfigEntry, which pairs a
 * key from ConfigKeyNames with a parser and a default. Every flow starts at its default. The
 * parsers turn the raw remote string into a typed value and return null, usually after logging,
 * when decoding fails. The entries list gathers all eight entries in one place. Kotlin runs
 * property initializers top to bottom, so entries and externalLinks must stay below the fields
 * they read, or they would capture null.
 */
package firebase.config

import co.touchlab.kermit.Logger
import app.config.ConfigSource
import app.data.FeatureFlags
import app.data.FeatureFlagsSerializer
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

// Configuration key names that must match Firebase Remote Config.
internal object ConfigKeyNames {
    /**
     * Each value must equal the parameter name on the Remote Config side; changing one makes that
     * entry read a different parameter.
     */
    const val INVITE_FRIENDS_INSTRUCTIONS = "invite_friends_instructions"
    const val INVITE_FRIENDS_LINK_TO_MINI = "invite_friends_link_to_mini"
    const val ENABLE_ADD_CASH = "enable_add_cash_3"
    const val ENABLE_WITHDRAW = "enable_withdraw_3"
    const val RPC_NODE_CONFIGURATION = "rpc_node_configuration"
    const val FEATURE_FLAGS = "feature_flags"
    const val WHITELISTED_BROWSE_DOMAINS = "whitelisted_browse_domains"
    const val DAIMO_DEEPLINKS = "daimo_deeplinks"
}

abstract class FirebaseConfigs(private val json: Json) : ConfigSource {
    private val logger = Logger.withTag("FirebaseConfigs")

    private val inviteFriendsInstructionsEntry = ConfigEntry(
        key = ConfigKeyNames.INVITE_FRIENDS_INSTRUCTIONS,
        parser = ::parseInvitationInstructions,
        defaultValue = persistentListOf(),
    )
    /**
     * asStateFlow gives consumers a read-only view, so only code holding the entry's
     * MutableStateFlow can change the value; the same applies to every flow below.
     */
    override val inviteFriendsInstructions = inviteFriendsInstructionsEntry.flow.asStateFlow()

    private val inviteFriendsLinkToMiniEntry = ConfigEntry(
        key = ConfigKeyNames.INVITE_FRIENDS_LINK_TO_MINI,
        parser = ::parseInviteToMini,
        defaultValue = false,
    )
    override val inviteFriendsLinkToMini = inviteFriendsLinkToMiniEntry.flow.asStateFlow()

    private val enableAddCashEntry = ConfigEntry(
        key = ConfigKeyNames.ENABLE_ADD_CASH,
        parser = ::parseEnableAddCash,
        defaultValue = false,
    )
    override val enableAddCash = enableAddCashEntry.flow.asStateFlow()

    private val enableWithdrawEntry = ConfigEntry(
        key = ConfigKeyNames.ENABLE_WITHDRAW,
        parser = ::parseEnableWithdraw,
        defaultValue = false,
    )
    override val enableWithdraw = enableWithdrawEntry.flow.asStateFlow()

    /**
     * T is inferred as RpcNodeConfiguration? from the null default, so for this entry a null parse
     * result is also a valid value of the flow, unlike the non-null entries.
     */
    private val rpcNodeConfigurationEntry = ConfigEntry(
        key = ConfigKeyNames.RPC_NODE_CONFIGURATION,
        parser = ::parseRpcNodeConfiguration,
        defaultValue = null,
    )
    override val rpcNodeConfiguration = rpcNodeConfigurationEntry.flow.asStateFlow()

    /**
     * FeatureFlags() with no arguments is the starting value, so its constructor defaults decide
     * the initial flags.
     */
    private val featureFlagsEntry = ConfigEntry(
        key = ConfigKeyNames.FEATURE_FLAGS,
        parser = ::parseFeatureFlags,
        defaultValue = FeatureFlags(),
    )
    override val featureFlags = featureFlagsEntry.flow.asStateFlow()

    /**
     * These are only the starting domains; the parser returns just the remote list and does not
     * merge it with these defaults.
     */
    private val whitelistedBrowseDomainsEntry = ConfigEntry(
        key = ConfigKeyNames.WHITELISTED_BROWSE_DOMAINS,
        parser = ::parseDomainWhitelist,
        defaultValue = persistentListOf(
            "short.link.example", "apex-football.com", "bitgifty.com", "apexscores.io", "blockscratch.xyz",
            "mento.org", "thumbtribe.co.za", "mchamp.xyz", "pretium.africa",
            "claim.wallet.example", "pay.daimo.com", "pay.stage.daimo.xyz",
            "missions.test-host.example",
            "rewards.vendor.example",
            "ambassadors.test-host.example",
            "referral.vendor.example",
        ),
    )
    override val whitelistedBrowseDomains = whitelistedBrowseDomainsEntry.flow.asStateFlow()

    private val daimoDeeplinksEntry = ConfigEntry(
        key = ConfigKeyNames.DAIMO_DEEPLINKS,
        parser = ::parseDaimoWhitelist,
        defaultValue = DaimoWhitelist.DEFAULT,
    )
    override val daimoDeeplinks = daimoDeeplinksEntry.flow.asStateFlow()

    // The remote keys of these two gates are not in this tree, so they stay off remotely; the
    // developer options can still turn them on (DefaultRootComponent ors both).
    val convertEnabled: StateFlow<Boolean> = MutableStateFlow(false).asStateFlow()
    val debugOverlayEnabled: StateFlow<Boolean> = MutableStateFlow(false).asStateFlow()

    // The external-link rules are the remote daimo_deeplinks list.
    val externalLinks = ExternalLinksSetting(daimoDeeplinks)

    // Every config entry of this class, in declaration order.
    internal val entries: List<ConfigEntry<*>> = listOf(
        inviteFriendsInstructionsEntry,
        inviteFriendsLinkToMiniEntry,
        enableAddCashEntry,
        enableWithdrawEntry,
        rpcNodeConfigurationEntry,
        featureFlagsEntry,
        whitelistedBrowseDomainsEntry,
        daimoDeeplinksEntry,
    )

    /**
     * Decodes a JSON array of steps; for example "[]" gives an empty list. SerializationException
     * extends IllegalArgumentException, so malformed or blank input is logged and yields null.
     */
    private fun parseInvitationInstructions(value: String): ImmutableList<InvitationInstructionStep>? =
        try {
            // Uses the default Json instance rather than the constructor's json, so that
            // instance's configuration does not apply here.
            Json.decodeFromString(ListSerializer(InvitationInstructionStep.serializer()), value).toImmutableList()
        } catch (e: IllegalArgumentException) {
            logger.e(e) { "Failed to parse invitation instructions." }
            null
        }

    private fun parseInviteToMini(value: String): Boolean? =
        try {
            // With the nullable serializer, "true" gives true and the literal "null" gives null,
            // while "yes" throws, is logged and also gives null, so a null result cannot tell
            // absence from failure.
            Json.decodeFromString(Boolean.serializer().nullable, value)
        } catch (e: IllegalArgumentException) {
            logger.e(e) { "Failed to parse invitation instructions." }
            null
        }

    /**
     * Decodes the same way as parseInviteToMini, for the add-cash switch.
     */
    private fun parseEnableAddCash(value: String): Boolean? =
        try {
            Json.decodeFromString(Boolean.serializer().nullable, value)
        } catch (e: IllegalArgumentException) {
            logger.e(e) { "Failed to parse add cash configuration." }
            null
        }

    private fun parseEnableWithdraw(value: String): Boolean? =
        try {
            Json.decodeFromString(Boolean.serializer().nullable, value)
        } catch (e: IllegalArgumentException) {
            logger.e(e) { "Failed to parse withdraw configuration." }
            null
        }

    // A blank value yields null without logging.
    private fun parseRpcNodeConfiguration(value: String): RpcNodeConfiguration? {
        // Blank input returns null before any decoding, and exceptions other than
        // IllegalArgumentException are also logged and turned into null here, unlike in the
        // boolean parsers.
        try {
            if (value.isNotBlank()) {
                // Decodes with the injected json, so its settings apply; a JSON null also returns
                // null.
                return json.decodeFromString(RpcNodeConfiguration.serializer().nullable, value)
            }
        } catch (e: IllegalArgumentException) {
            logger.e(e) { "Failed to parse RPC node configuration." }
        } catch (e: Exception) {
            logger.e(e) { "Failed to parse RPC node configuration." }
        }
        return null
    }

    // A blank value yields null without logging.
    private fun parseFeatureFlags(value: String): FeatureFlags? {
        // Follows the same pattern as parseRpcNodeConfiguration, with FeatureFlagsSerializer from
        // app.data doing the decoding.
        try {
            if (value.isNotBlank()) {
                return json.decodeFromString(FeatureFlagsSerializer.nullable, value)
            }
        } catch (e: IllegalArgumentException) {
            logger.e(e) { "Failed to parse feature flags." }
        } catch (e: Exception) {
            logger.e(e) { "Failed to parse feature flags." }
        }
        return null
    }

    // A blank value yields null without logging.
    private fun parseDomainWhitelist(value: String): ImmutableList<String>? {
        try {
            if (value.isNotBlank()) {
                // For example, ["a.com","b.com"] becomes a two-element immutable list, while a
                // JSON object instead of an array throws and is logged.
                return json.decodeFromString(ListSerializer(String.serializer()), value).toImmutableList()
            }
        } catch (e: IllegalArgumentException) {
            logger.e(e) { "Failed to parse whitelisted browse domains." }
        } catch (e: Exception) {
            logger.e(e) { "Failed to parse whitelisted browse domains." }
        }
        return null
    }

    /**
     * There is no blank check, so an empty string reaches the decoder, fails, and is logged before
     * null is returned.
     */
    private fun parseDaimoWhitelist(value: String): DaimoWhitelist? {
        try {
            // The default Json rejects unknown keys, so a remote object with any field beyond
            // hosts and schemes fails to decode and yields null.
            return Json.decodeFromString(DaimoWhitelist.serializer(), value)
        } catch (e: IllegalArgumentException) {
            logger.e(e) { "Failed to parse whitelisted Daimo deep links." }
        } catch (e: Exception) {
            logger.e(e) { "Failed to parse whitelisted Daimo deep links." }
        }
        return null
    }
}
