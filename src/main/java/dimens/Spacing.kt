/*
 * Shared spacing sizes: medium is 16 dp.
 */
package dimens

import androidx.compose.ui.unit.dp

object Spacing {
    val medium = 16.dp
}
