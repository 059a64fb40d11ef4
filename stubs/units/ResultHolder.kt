// Stands in for Compose UI's Dp in its boxed form under a renamed name (public constructor, value field): holds the Dp value as Dp's box does.
package units

class ResultHolder(@JvmField val value: Float)
