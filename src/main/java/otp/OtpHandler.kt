package otp

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Takes the one-time codes delivered from outside the app and hands them, or the failure, to the verify screen. */
class OtpHandler {
    val results = OtpResults()

    fun onOtpCodeReceived(code: ExchangeRateCode) {
        results.publish(Result.success(code))
    }
}

/** The latest received code or failure, kept for the screen that collects it. */
class OtpResults {
    private val flow = MutableSharedFlow<Result<Any?>>(replay = 1)
    val results: SharedFlow<Result<Any?>> = flow.asSharedFlow()

    fun publish(result: Result<Any?>) {
        flow.tryEmit(result)
    }
}
