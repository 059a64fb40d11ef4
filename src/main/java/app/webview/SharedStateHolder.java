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
    public final Jc.e0_2 readOnlyState = new Jc.e0_2(this.state);
}
