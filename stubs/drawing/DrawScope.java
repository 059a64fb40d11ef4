// Stands in for ImageVector.Builder under a misleading recovered name (the type AppIcons2's draw code receives; drawPath = addPath); hands on to androidx.compose.ui.graphics.vector.ImageVector.Builder.
package drawing;

import java.util.List;

public interface DrawScope extends image.IconBuilder {
    /** addPath(pathData, pathFillType, fill) */
    static void drawPath(DrawScope scope, List<?> nodes, int fillType, Object fill) {
        vector.IconBuilder.addTo(scope.real(), nodes, fillType, fill);
    }
}
