package app.resources;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PointData {
    public static final ShapeCompanion Companion = new ShapeCompanion();
    public final String name;
    public final float x;
    public final float y;

    /**
     * i is the bitmask of fields present: bit 0 name, bit 1 x, bit 2 y. For example, 6 gives x and
     * y with name null.
     */
    public PointData(int i, String str, float f, float f2) {
        // x and y are required fields
        if (6 != (i & 6)) {
            PluginExceptionsKt.throwMissingFieldException(i, 6, ShapeSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((i & 1) == 0) {
            this.name = null;
        } else {
            this.name = str;
        }
        this.x = f;
        this.y = f2;
    }
}
