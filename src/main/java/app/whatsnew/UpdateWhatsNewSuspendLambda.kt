package app.whatsnew

import kotlinx.coroutines.CoroutineScope as E_2
import app.appdata.ConfigLambda

class UpdateWhatsNewSuspendLambda(
    @JvmField val component: WhatsNewComponent,
    completion: kotlin.coroutines.Continuation<Any?>?
) : gc.i_2(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<Any?>): kotlin.coroutines.Continuation<Any?> {
        return UpdateWhatsNewSuspendLambda(component, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each call creates a fresh instance that starts at label 0, so every invocation performs
        // one update.
        return (create(p1 as E_2, p2 as kotlin.coroutines.Continuation<Any?>) as UpdateWhatsNewSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        // Any label other than 0 or 1 throws.
        when (label) {
            0 -> {
                wc.x_2.Q(result)
                val useCase = component.updateWhatsNewVersionUseCase
                // label is set before the call, so a resume after suspension enters branch 1
                // instead of repeating the update.
                label = 1
                val outcome = useCase.appDataRepository.updateData(ConfigLambda(0), this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> wc.x_2.Q(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
