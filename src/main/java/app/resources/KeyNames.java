package app.resources;

import java.util.List;

public abstract class KeyNames {
    /**
     * Four KeyName entries built once at class load, in order n, a, s, i.
     */
    public static final List keys = kotlin.collections.z_2.l(new KeyName[]{new KeyName("n"), new KeyName("a"), new KeyName("s"), new KeyName("i")});
}
