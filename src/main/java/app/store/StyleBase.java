/*
 * Base class that keeps the Token3 passed to its constructor in origin.
 */
package app.store;

import currency.Token3;

public abstract class StyleBase {
    public final Token3 origin;

    public StyleBase(Token3 origin) {
        this.origin = origin;
    }
}
