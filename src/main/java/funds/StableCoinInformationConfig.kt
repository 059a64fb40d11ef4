/*
 * Navigation config that carries Args and is encoded by a custom serializer.
 */
package funds

import app.cashback.Args
import kotlinx.serialization.Serializable

@Serializable(with = StableCoinInformationConfigSerializer::class)
data class StableCoinInformationConfig(val args:Args) : SwapUiState {
    
}
