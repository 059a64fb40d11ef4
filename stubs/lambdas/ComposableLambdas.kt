// Stands in for Compose's rememberComposableLambda under a renamed name (compiled form); hands on to f0.e (a real ComposableLambda kept in the composer's slot).
package lambdas

object ComposableLambdas {
    @JvmStatic
    fun remember(key: Int, composer: runtime.Composer, block: Any?): f0.d_2 = f0.e.e(key, composer as X.o_2, block)
}
