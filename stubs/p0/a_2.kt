// Stands in for Compose's MutableRect in compiled form (a left, b top, c right, d bottom; a(...) intersect, c(...) set); hands on to androidx.compose.ui.geometry.MutableRect.
package p0

import androidx.compose.ui.geometry.MutableRect

class a_2(@JvmField val real: MutableRect) {
    var a: Float
        get() = real.left
        set(v) { real.left = v }
    var b: Float
        get() = real.top
        set(v) { real.top = v }
    var c: Float
        get() = real.right
        set(v) { real.right = v }
    var d: Float
        get() = real.bottom
        set(v) { real.bottom = v }

    fun a(left: Float, top: Float, right: Float, bottom: Float) = real.intersect(left, top, right, bottom)

    fun c(left: Float, top: Float, right: Float, bottom: Float) = real.set(left, top, right, bottom)
}
