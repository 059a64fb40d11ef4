// Stands in for the composer's empty-slot marker under a renamed name; hands on to androidx.compose.runtime.Composer.Empty.
package runtime

object ComposerEmpty {
    @JvmField
    val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
