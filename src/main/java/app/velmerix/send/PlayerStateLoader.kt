/*
 * Plays a Lottie animation: load suspends while the player animates whatever composition the
 * holder holds at call time.
 */
package app.velmerix.send

import io.github.alexzhirkevich.compottie.LottieAnimatable as Player
import io.github.alexzhirkevich.compottie.LottieCompositionResult as CompositionHolder

class PlayerStateLoader(
  private val player: Player,
  private val stateProvider: CompositionHolder,
) {
  suspend fun load() = player.animate(stateProvider.value)
}
