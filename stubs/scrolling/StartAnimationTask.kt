// Stands in for the compiled coroutine that starts the helper's offset animation: hands on to Compose animation-core's animateTo, settling the offset at 0.
package scrolling

import androidx.compose.animation.core.animateTo
import animation.AnimState
import devmode.phone.CompositeHelper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class StartAnimationTask(private val helper: CompositeHelper, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (helper.target as AnimState).state.animateTo(0f)
    }
}
