/*
 * Wraps a single Function1 handler that is set once at construction.
 */
package app.phone.ui;

import kotlin.jvm.functions.Function1;

public final class ClickHandlerHolder {

    public final Function1 handler;

    public ClickHandlerHolder(Function1 initial) {
        this.handler = initial;
    }
}
