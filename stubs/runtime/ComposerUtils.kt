// Stands in for the Compose runtime's restart-flag helper (updateChangedFlags) under a renamed name; hands on to androidx.compose.runtime.
package runtime

object ComposerUtils {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = X.b_2.updateChangedFlags(flags)

    @JvmStatic
    fun E(flags: Int): Int = X.b_2.updateChangedFlags(flags)

    @JvmStatic
    fun changedFlags(flags: Int): Int = X.b_2.updateChangedFlags(flags)

    @JvmStatic
    fun adjustFlags(flags: Int): Int = X.b_2.updateChangedFlags(flags)
}
