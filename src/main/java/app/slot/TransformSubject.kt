package app.slot

import B3.Encryptor
import app.serialization.Subscription
import app.wallet2.WalletLambda
import x3.TransformSource

/**
 * Source of [TransitionEvent]s that observers can subscribe to.
 */
class TransformSubject : TransformSource {
    /**
     * Every subscription and every emitted event share this one subject.
     */
    private val subject: Encryptor<TransitionEvent> = Encryptor(6, false)

    /**
     * Subscribes to this source and receive notifications for [TransitionEvent] when each event is emitted.
     *
     * @param observer The observer which will be called for each [TransitionEvent].
     * @return A subscription for this source.
     */
    override fun subscribe(observer: WalletLambda): Subscription = subject.subscribe(observer)

    /**
     * Adds a transform with the provided event parameters.
     *
     * @param transformer The transform function to be applied to the events.
     * @param onComplete The callback function which will be invoked when the transform is completed.
     */
    fun addTransform(transformer: (State) -> State, onComplete: (State, State) -> Unit) {
        // Nothing is applied here; both callbacks are wrapped in one event and emitted to
        // observers registered through subscribe.
        val event = TransitionEvent(transformer, onComplete)
        subject.emit(event)
    }
}
