/*
 * Holds the secure-wallet screen's loading flag and optional error, with equality, hashing and
 * text built from both fields.
 */
package app.onboarding

import events.EventArgs
import kotlin.jvm.internal.Intrinsics

class SecureWalletScreenState(
    val loading: Boolean,
    val error: EventArgs?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is SecureWalletScreenState && this.loading == other.loading &&
                Intrinsics.areEqual(this.error, other.error)
    }

    /**
     * Worked number: loading true with a null error hashes to 1231 * 31 = 38161.
     */
    override fun hashCode(): Int = loading.hashCode() * 31 + (error?.hashCode() ?: 0)

    override fun toString(): String = "SecureWalletScreenState(loading=${loading}, error=${error})"
}
