// Stands in for the composer companion holding the empty-slot marker; hands on to androidx.compose.runtime.Composer.Empty.
package X

import androidx.compose.runtime.Composer

object k_2 {
    @JvmField
    val a: Any = Composer.Empty
}
