package app.webview;

import app.flow2.FlowUtils;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;

/**
 * Shared flow keeping the latest event, with a read-only view of it.
 */
public final class EventBus {
    /**
     * DROP_OLDEST means a full buffer discards its oldest event instead of suspending the emitter,
     * so emits never wait.
     */
    public final MutableSharedFlow<Long> events = FlowUtils.sharedFlow(1, 1, BufferOverflow.DROP_OLDEST);
    /**
     * Declared after events because initializers run in order; it wraps that same flow.
     */
    public final SharedFlow<Long> readOnlyEvents = FlowKt.asSharedFlow(this.events);
}
