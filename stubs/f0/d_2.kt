// Stands in for the obfuscated ComposableLambdaImpl; hands on to composable.ComposableFunction (a real androidx.compose.runtime.internal.ComposableLambda inside).
package f0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import composable.ComposableFunction

/** The composable lambda of recovered code; see [ComposableFunction]. */
open class d_2(key: Int, block: Any?, tracked: Boolean) : ComposableFunction(key, block, tracked) {
    companion object {
        @JvmStatic
        fun arityOf(block: Any?): Int = ComposableFunction.arityOf(block)

        @JvmStatic
        fun composerFor(content: Any?, composer: Composer): Any = ComposableFunction.composerFor(content, composer)

        /** Calls a content lambda without arguments from inside a library composable. */
        @JvmStatic
        @Composable
        fun invoke0(content: Any?, changed: Int) = ComposableFunction.invoke0(content, changed)

        /** Calls a content lambda with one argument (a scope or an item) from inside a library composable. */
        @JvmStatic
        @Composable
        fun invoke1(content: Any?, p1: Any?, changed: Int) = ComposableFunction.invoke1(content, p1, changed)
    }
}
