package app.geometry

/** A 2D position or size in pixels. */
data class Vec2(val x: Float, val y: Float)
