package app.di;

import app.dispatch.BaseReceiver;
import lazyinit.LazyRef;

public final class LinkReceiverAlt extends BaseReceiver {
    /**
     * Same as LinkReceiver: hands the lazy controller to BaseReceiver unchanged.
     */
    public LinkReceiverAlt(LazyRef lazyController) {
        super(lazyController);
    }
}
