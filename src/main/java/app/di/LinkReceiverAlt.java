/*
 * A BaseReceiver subclass with no behaviour of its own; its constructor only hands the Lazy
 * controller to BaseReceiver.
 */
package app.di;

import app.dispatch.BaseReceiver;
import kotlin.Lazy;

public final class LinkReceiverAlt extends BaseReceiver {
    public LinkReceiverAlt(Lazy lazyController) {
        super(lazyController);
    }
}
