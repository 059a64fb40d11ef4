/*
 * Holds a prepared Mento swap's maximum slippage percent and a path of untyped entries.
 */
package app.swap

data class MentoSwapInfo(
    val maximumSlippagePercent: Float,
    val path: ArrayList<Any?>,
)
