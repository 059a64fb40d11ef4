/*
 * Twelve icon keys, each a LazyFactory.synchronizedLazy around a new ResourceFactory given a
 * distinct integer. All twelve wrappers are created when the class loads. The integers do not
 * follow the field numbering, so find a key by its factory argument rather than by its position.
 */
package app.resources.strings;

import app.resources.ResourceFactory;
import stdlib.ErrorLabel;
import stdlib.LazyFactory;

public abstract class IconKeys {
    public static final ErrorLabel KEY_ICON_1 = LazyFactory.synchronizedLazy(new ResourceFactory(4));
    public static final ErrorLabel KEY_ICON_2 = LazyFactory.synchronizedLazy(new ResourceFactory(7));
    public static final ErrorLabel KEY_ICON_3 = LazyFactory.synchronizedLazy(new ResourceFactory(8));
    public static final ErrorLabel KEY_ICON_4 = LazyFactory.synchronizedLazy(new ResourceFactory(9));
    public static final ErrorLabel KEY_ICON_5 = LazyFactory.synchronizedLazy(new ResourceFactory(10));
    public static final ErrorLabel KEY_ICON_6 = LazyFactory.synchronizedLazy(new ResourceFactory(11));
    public static final ErrorLabel KEY_ICON_7 = LazyFactory.synchronizedLazy(new ResourceFactory(12));
    /**
     * The factory arguments restart here at 1, 2, 3, then 5 and 6. Those are the values skipped by
     * KEY_ICON_1 through KEY_ICON_7.
     */
    public static final ErrorLabel KEY_ICON_8 = LazyFactory.synchronizedLazy(new ResourceFactory(1));
    public static final ErrorLabel KEY_ICON_9 = LazyFactory.synchronizedLazy(new ResourceFactory(2));
    public static final ErrorLabel KEY_ICON_10 = LazyFactory.synchronizedLazy(new ResourceFactory(3));
    public static final ErrorLabel KEY_ICON_11 = LazyFactory.synchronizedLazy(new ResourceFactory(5));
    public static final ErrorLabel KEY_ICON_12 = LazyFactory.synchronizedLazy(new ResourceFactory(6));
}
