/*
 * A BaseReceiver subclass that only passes its lazily supplied controller to the superclass
 * constructor.
 */
package app.di;

import app.dispatch.BaseReceiver;
import kotlin.Lazy;

public final class LinkReceiver extends BaseReceiver {
    public LinkReceiver(Lazy lazyController) {
        super(lazyController);
    }
}
