/*
 * Draws the network fee info icon, tinted with the theme's onSurfaceVariant colour and labelled
 * for accessibility.
 */
package web3

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.painterResource
import app.resources.Res
import resources.ic_info

@Composable
public fun NetworkFeeComposable() {
	Icon(
		painter = painterResource(Res.drawable.ic_info),
		contentDescription = "Network fee info",
		tint = MaterialTheme.colorScheme.onSurfaceVariant,
	)
}
