/*
 * Runs one app-data update as a resumable coroutine body. invoke builds a fresh instance with
 * label 0, and invokeSuspend then starts appDataRepository.updateData with ConfigLambda(0). If
 * that call suspends, the suspension marker is returned and the body is later resumed with label
 * 1.
 */
package app.whatsnew

import kotlinx.coroutines.CoroutineScope as E_2
import app.appdata.ConfigLambda
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class UpdateWhatsNewSuspendLambda(
    @JvmField val component: WhatsNewComponent,
    completion: kotlin.coroutines.Continuation<Any?>?
) : gc.i_2(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return UpdateWhatsNewSuspendLambda(component, completion as kotlin.coroutines.Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as E_2, p2 as kotlin.coroutines.Continuation<Any?>) as UpdateWhatsNewSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val useCase = component.updateWhatsNewVersionUseCase
                // Set before starting the call so a resume lands in branch 1 instead of repeating
                // the update.
                label = 1
                val outcome = suspend { useCase.appDataRepository.updateData(ConfigLambda(0)) }.startCoroutineUninterceptedOrReturn(this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            // Rethrows a failed update; on success it falls through to return Unit.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
