package app.di;

import app.dispatch.BaseReceiver;
import lazyinit.LazyRef;

public final class LinkReceiver extends BaseReceiver {
    /**
     * Adds no behaviour; the lazy controller goes straight to BaseReceiver.
     */
    public LinkReceiver(LazyRef lazyController) {
        super(lazyController);
    }
}
