package app.resources.strings;

import app.resources.ResourceFactory;
import stdlib.ErrorLabel;
import stdlib.LazyFactory;

public abstract class ColorKeys {
    /**
     * Built from selector 15; selectors 13, 14 and 16 appear only in the static block below.
     */
    public static final ErrorLabel primaryKey;

    // Only the third lazy value is kept; the others are created and discarded in this order.
    static {
        LazyFactory.synchronizedLazy(new ResourceFactory(13));
        LazyFactory.synchronizedLazy(new ResourceFactory(14));
        primaryKey = LazyFactory.synchronizedLazy(new ResourceFactory(15));
        LazyFactory.synchronizedLazy(new ResourceFactory(16));
    }
}
