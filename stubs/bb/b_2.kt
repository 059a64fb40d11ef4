// Stands in for Compose UI's shared Android matrix of its path helpers (not in Compose Desktop); it is one android.graphics.Matrix.
package bb

import android.graphics.Matrix

object b_2 {
    @JvmField
    val a: Matrix = Matrix()
}
