package app.resources;

import java.util.List;

public abstract class ZeroFloats {
    /**
     * Two-element list of 0.0f values, built once at class load and shared.
     */
    public static final List zeros = kotlin.collections.CollectionsKt.listOf(new Float[]{Float.valueOf(0.0f), Float.valueOf(0.0f)});
}
