/*
 * Presentation component for one ramping, keyed by the id from its args. It observes the stored
 * ramping through the DAO, maps each non-null emission with mapRampingDetailsToUi into a
 * LoadedState, and exposes the result as a StateFlow that starts as Skeleton. At construction it
 * also launches RampingRefreshJob in the component scope; that job's results are not fed into
 * stateFlow directly.
 */
package app.ramping2

import app.lifecycle.componentScope
import app.datetime.ChainRegistry as DateUtils
import app.ramping.RampingDao
import app.ramping.RampingRepository
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class RampingComponent(
    componentContext: ComponentContext,
    args: RampingArgs,
    val callbacks: RampingCallbacks,
    updateRampingUseCase: RampingRepository,
    rampingDao: RampingDao,
    dateUtils: DateUtils,
) : ComponentContext by componentContext {

    val id = args.id

    /**
     * Collection starts eagerly at construction, so Skeleton is replaced on the first non-null
     * emission; null emissions are dropped, so a missing ramping keeps the Skeleton state.
     */
    val stateFlow: StateFlow<RampingState> = rampingDao
        .observe(id = id)
        .filterNotNull()
        .map { ramping -> LoadedState(mapRampingDetailsToUi(ramping, dateUtils)) }
        .stateIn(
            scope = componentScope(),
            started = SharingStarted.Eagerly,
            initialValue = RampingState.Skeleton,
        )

    init {
        componentScope().launch {
            RampingRefreshJob(
                updateRampingUseCase = updateRampingUseCase,
                component = this@RampingComponent,
            ).run()
        }
    }
}
