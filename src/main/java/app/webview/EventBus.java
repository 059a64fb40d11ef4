package app.webview;

import app.flow2.FlowUtils;
import app.flow2.FlowWrapper;
import app.flow2.ListFlow;
import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Shared flow keeping the latest event, with a read-only view of it.
 */
public final class EventBus {
    /**
     * DROP_OLDEST means a full buffer discards its oldest event instead of suspending the emitter,
     * so emits never wait.
     */
    public final ListFlow events = FlowUtils.sharedFlow(1, 1, BufferOverflow.DROP_OLDEST);
    /**
     * Declared after events because initializers run in order; it wraps that same flow.
     */
    public final FlowWrapper readOnlyEvents = new FlowWrapper(this.events);
}
