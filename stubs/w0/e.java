// Stands in for the obfuscated ImageVector.Builder type the recovered icon draw code receives (its static d = addPath); hands on to androidx.compose.ui.graphics.vector.ImageVector.Builder.
package w0;

import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.List;

public interface e {
    /** The real builder that the paths go into. */
    ImageVector.Builder real();

    /** addPath(pathData, pathFillType, fill) with the library defaults for the stroke. */
    static void d(e builder, List<?> nodes, int fillType, Object fill) {
        vector.IconBuilder.addTo(builder.real(), nodes, fillType, fill);
    }
}
