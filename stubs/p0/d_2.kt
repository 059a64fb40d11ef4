// Stands in for Compose's Rect in compiled form (compiled name d_2: a left, b top, c right, d bottom), the fields that the callers read.
package p0

class d_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)
