/*
 * Runs a frame-driven session over the parties and exposes their states as Compose state.
 * runSession launches one coroutine that clears the states, builds a PartyState for each party
 * with the shared tolerance, then waits on frame callbacks until one sets the stop flag. A
 * completion handler clears the job field afterwards, so a later call starts a fresh run.
 */
package app.session

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.withFrameMillis
import app.coroutines.DispatcherProvider
import app.account.sync.DispatchLambda
import app.geometry.Vec2
import app.party.Party
import app.party.PartyState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SessionController(
		val parties: List<Party>,
		val dispatchers: DispatcherProvider,
		val tolerance: Float
) : State<List<PartyState>> {

	val partyStates: MutableState<List<PartyState>> = mutableStateOf(emptyList())
	var job: Job? = null
	var cachedValue: List<PartyState> = emptyList()
	var elapsed: Long = 0L
	var position: Vec2 = Vec2(0f, 0f)

	suspend fun runSession() {
		withContext(dispatchers.unconfinedDispatcher()) {
			val current = job
			// A still-active job is joined rather than restarted, so a second caller waits for the
			// same run to finish.
			if (current == null || !current.isActive) {
				val launched = launch {
					partyStates.value = emptyList()
					cachedValue = parties.map { PartyState(it, tolerance) }
					elapsed = 0L
					// One frame callback per frame until the callback raises the flag
					val stopped = Ref.BooleanRef()
					while (!stopped.element) {
						withFrameMillis(DispatchLambda(28, this@SessionController, stopped))
					}
				}
				launched.invokeOnCompletion(CompletionHandler(this@SessionController, 0))
				job = launched
			} else {
				current.join()
			}
		}
	}

	override val value: List<PartyState>
		get() = partyStates.value
}
