package app.velmerix.send

import app.composition.CompositionHolder
import app.composition.Player
import app.playback.PlayerController

class PlayerStateLoader(
  private val player: Player,
  private val stateProvider: CompositionHolder,
) {
  /**
   * Reads the holder's value at each call, not at construction.
   */
  suspend fun load() = PlayerController.play(player, stateProvider.value)
}
