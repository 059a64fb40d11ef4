// Stands in for the obfuscated VectorPainterKt (rememberVectorPainter in compiled form); hands on to androidx.compose.ui.graphics.vector.rememberVectorPainter.
package w0

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.rememberVectorPainter

object b_2 {
    /** rememberVectorPainter(image) */
    @JvmStatic
    fun c(image: ImageVector, composer: Any?): VectorPainter = X.o_2.callFor(composer) { rememberVectorPainter(image) }
}
