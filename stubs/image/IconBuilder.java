// Stands in for ImageVector.Builder under a renamed name (the type the recovered icon draw code receives); hands on to androidx.compose.ui.graphics.vector.ImageVector.Builder.
package image;

import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.List;

public interface IconBuilder {
    ImageVector.Builder real();

    /** addPath(pathData, pathFillType, fill) */
    static void addPath(IconBuilder builder, List<?> nodes, int fillType, Object fill) {
        vector.IconBuilder.addTo(builder.real(), nodes, fillType, fill);
    }
}
