package app.webview;

import app.flow2.FlowUtils;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Holds a boolean state flow and its read-only view.
 */
public final class SharedStateHolder {
    public final MutableStateFlow state = FlowUtils.mutableStateFlow(Boolean.FALSE);
    /**
     * Must stay after state, because field initializers run in order and moving this line up would
     * wrap a null.
     */
    public final kotlinx.coroutines.flow.StateFlow readOnlyState = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.state);
}
