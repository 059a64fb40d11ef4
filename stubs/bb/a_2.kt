// Stands in for Compose UI's Android path measure (not in Compose Desktop); it holds the android.graphics.PathMeasure it measures with.
package bb

import android.graphics.PathMeasure

class a_2(val internalPathMeasure: PathMeasure)
