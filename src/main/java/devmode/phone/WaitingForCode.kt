/*
 * An AuthResult meaning a code is awaited. It carries the Bundle to pass back into verifyWithCode,
 * and equality compares that Bundle.
 */
package devmode.phone

import android.os.Bundle

class WaitingForCode(state: Bundle) : AuthResult {
    val state: Bundle = state

    override fun toString(): String = "WaitingForCode(state=$state)"

    override fun hashCode(): Int = state.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WaitingForCode) return false
        if (state != other.state) return false
        return true
    }
}
