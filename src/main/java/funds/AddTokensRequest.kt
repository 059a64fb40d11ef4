/*
 * Serializable funds mode that adds tokens. It counts as enabled exactly when enableV3 is true,
 * and its tokens default to Token2.defaultTokens.
 */
package funds

import currency.Token2
import kotlinx.serialization.Serializable

@Serializable
data class AddTokensRequest(val enableV3: Boolean, val tokens: List<Token2> = Token2.defaultTokens) : Toggleable {

    constructor(enableV3: Boolean) : this(enableV3, Token2.defaultTokens)

    override fun isEnabled(): Boolean = enableV3

    override fun toString(): String {
        return "Add(enableV3=" + this.enableV3 + ", tokens=" + this.tokens + ")"
    }
}
