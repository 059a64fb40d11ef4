/*
 * Holds one shared StateHolder2 created with the default color supplier.
 */
package app.theme;

import runtime.StateHolder2;

public abstract class DefaultColorHolder {
    public static final StateHolder2 defaultColorProvider = new StateHolder2(DefaultColorSupplier.instance);
}
