/*
 * Holds the persisted user preferences as an immutable protobuf message whose serialization is
 * delegated to the companion's ADAPTER. Defaults match proto3 zero values, except
 * show_empty_pockets, which is nullable to record whether it was ever set. Unknown bytes travel
 * with each instance through equals, hashCode and copy, so fields the adapter doesn't recognize
 * are kept across updates.
 */
package app.settings

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

class UserPreferencesProto(
    val migrated_from_preferences: Boolean = false,
    val use_fiat_currency: Boolean = false,
    val fiat_currency_code: String = "",
    val token_currency_code: String = "",
    val show_empty_pockets: Boolean? = null,
    val stealth_mode: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<UserPreferencesProto, Nothing>(ADAPTER, unknownFields) {

    /**
     * Always throws, so instances are made with the constructor or copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UserPreferencesProto) return false
        // Unknown bytes take part, so two messages with equal known fields but different
        // unrecognized data are unequal.
        if (unknownFields != other.unknownFields) return false
        if (migrated_from_preferences != other.migrated_from_preferences) return false
        if (use_fiat_currency != other.use_fiat_currency) return false
        if (fiat_currency_code != other.fiat_currency_code) return false
        if (token_currency_code != other.token_currency_code) return false
        if (show_empty_pockets != other.show_empty_pockets) return false
        return stealth_mode == other.stealth_mode
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // The hash is cached in the base class field, with zero meaning not yet computed. A
        // message whose hash really comes out as zero is recomputed on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + migrated_from_preferences.hashCode()
            result = result * 37 + use_fiat_currency.hashCode()
            result = result * 37 + fiat_currency_code.hashCode()
            result = result * 37 + token_currency_code.hashCode()
            result = result * 37 + (show_empty_pockets?.hashCode() ?: 0)
            result = result * 37 + stealth_mode.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * A null show_empty_pockets is left out of the text, string values pass through sanitize, and
     * unknown bytes are never printed.
     */
    override fun toString(): String {
        val result = ArrayList<String>()
        result += "migrated_from_preferences=$migrated_from_preferences"
        result += "use_fiat_currency=$use_fiat_currency"
        result += "fiat_currency_code=${sanitize(fiat_currency_code)}"
        result += "token_currency_code=${sanitize(token_currency_code)}"
        if (show_empty_pockets != null) {
            result += "show_empty_pockets=$show_empty_pockets"
        }
        result += "stealth_mode=$stealth_mode"
        return result.joinToString(prefix = "UserPreferencesProto{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, including unknownFields, so changing one field
     * keeps unrecognized data intact.
     */
    fun copy(
        migrated_from_preferences: Boolean = this.migrated_from_preferences,
        use_fiat_currency: Boolean = this.use_fiat_currency,
        fiat_currency_code: String = this.fiat_currency_code,
        token_currency_code: String = this.token_currency_code,
        show_empty_pockets: Boolean? = this.show_empty_pockets,
        stealth_mode: Boolean = this.stealth_mode,
        unknownFields: ByteString = this.unknownFields,
    ): UserPreferencesProto = UserPreferencesProto(
        migrated_from_preferences,
        use_fiat_currency,
        fiat_currency_code,
        token_currency_code,
        show_empty_pockets,
        stealth_mode,
        unknownFields,
    )

    companion object {
        // @JvmField makes ADAPTER a plain static field for Java callers. It uses length-delimited
        // encoding and proto3 syntax, and it is handed to the base constructor of every instance.
        @JvmField
        val ADAPTER: UserPreferencesAdapter = UserPreferencesAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            UserPreferencesProto::class,
            "type.googleapis.com/UserPreferencesProto",
            Syntax.PROTO_3,
            null,
            "com/example/wallet/model/preferences/user_preferences_proto.proto",
        )
    }
}
