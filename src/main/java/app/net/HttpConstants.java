/*
 * Exposes ZERO, set to 0 in the static block, which also calls LazyFactory.create with a
 * ConstantSupplier built from 21.
 */
package app.net;

import lazy.LazyFactory;
import restore.ConstantSupplier;

public abstract class HttpConstants {
    public static final int ZERO;

    static {
        ZERO = 0;
        LazyFactory.create(new ConstantSupplier(21));
    }
}
