/*
 * A RootConfig carrying a Toggleable mode, written and read by FundsConfigSerializer; matches and
 * isTerminal keep the interface defaults.
 */
package app.velmerix.ui

import funds.Toggleable
import kotlinx.serialization.Serializable

@Serializable(with = FundsConfigSerializer::class)
internal data class FundsConfig(
    val mode: Toggleable,
) : RootConfig {
    override fun matches(stack: ConfigCombination): Boolean {
        return super.matches(stack)
    }

    override fun isTerminal() = super.isTerminal()
}
