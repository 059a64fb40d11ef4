/*
 * A disposable-effect body that mirrors whether a token is present into the shared PocketHolder.
 * With a token it publishes a PocketEffect, runs the optional show callback and plays a long-press
 * haptic; without one it clears the state and runs the optional hide callback. Its onDispose
 * blocks are empty, so nothing is undone when the effect leaves.
 */
package app.ui.screen

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.currency.Token
import app.pocket.PocketEffect
import app.pocket.PocketHolder

class PocketEffectHandler(
    private val token: Token?,
    private val holder: PocketHolder,
    private val hapticFeedback: HapticFeedback,
    private val variant: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        if (token != null) {
            holder.state.value = PocketEffect(token, null)
            val show = holder.onShow
            show?.invoke()
            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        } else {
            holder.state.value = null
            val hide = holder.onHide
            hide?.invoke()
        }
        return when (variant) {
            0 -> scope.onDispose { }
            else -> scope.onDispose { }
        }
    }
}
