// Stands in for the renamed ComposableLambdaImpl (composable.ComposableFunction, also the base of f0.d_2); hands on to a real androidx.compose.runtime.internal.ComposableLambda.
package composable

import X.o_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.internal.FunctionBase

/**
 * A composable lambda around a recovered block (a FunctionN whose last two arguments are the composer,
 * cast to X.o_2, and the changed flags). Callable both by recovered code (with X.o_2) and by real
 * Compose (with its Composer): either way it runs through the real ComposableLambda, which keeps the
 * restart scope, and the block receives the one wrapper of the real composer.
 */
@Suppress("UNCHECKED_CAST")
open class ComposableFunction(key: Int, block: Any?, tracked: Boolean) :
    FunctionBase<Any?>,
    Function2<Any?, Any?, Any?>,
    Function3<Any?, Any?, Any?, Any?>,
    Function4<Any?, Any?, Any?, Any?, Any?>,
    Function5<Any?, Any?, Any?, Any?, Any?, Any?>,
    Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?> {

    @JvmField
    var block: Any? = block

    @JvmField
    val real: ComposableLambda = composableLambdaInstance(key, tracked, Adapter(this))

    fun update(block: Any?) {
        if (this.block != block) {
            this.block = block
            // the real lambda's own update invalidates the scopes that ran the old block
            X.RuntimeAccess.updateLambda(real, Adapter(this))
        }
    }

    override fun invoke(c: Any?, changed: Any?): Any? = real.invoke(o_2.realOf(c), changed as Int)
    override fun invoke(p1: Any?, c: Any?, changed: Any?): Any? = real.invoke(p1, o_2.realOf(c), changed as Int)
    override fun invoke(p1: Any?, p2: Any?, c: Any?, changed: Any?): Any? = real.invoke(p1, p2, o_2.realOf(c), changed as Int)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, c: Any?, changed: Any?): Any? =
        real.invoke(p1, p2, p3, o_2.realOf(c), changed as Int)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, c: Any?, changed: Any?): Any? =
        real.invoke(p1, p2, p3, p4, o_2.realOf(c), changed as Int)

    /** The arity of the block: what a cast of this lambda to a function type checks. */
    override val arity: Int get() = arityOf(block)

    /** invoke(p1, composer, changed): content with one argument (a scope or an item) */
    fun g(p1: Any?, c: Any?, changed: Any?): Any? = invoke(p1, c, changed)

    /** What the real ComposableLambda calls: the recovered block, given the wrapped composer. */
    private class Adapter(val owner: ComposableFunction) :
        FunctionBase<Any?>,
        Function2<Any?, Any?, Any?>,
        Function3<Any?, Any?, Any?, Any?>,
        Function4<Any?, Any?, Any?, Any?, Any?>,
        Function5<Any?, Any?, Any?, Any?, Any?, Any?>,
        Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?> {
        private val b get() = owner.block
        override val arity: Int get() = arityOf(owner.block)
        override fun invoke(c: Any?, ch: Any?): Any? = (b as Function2<Any?, Any?, Any?>)(o_2.wrap(c), ch)
        override fun invoke(p1: Any?, c: Any?, ch: Any?): Any? =
            (b as Function3<Any?, Any?, Any?, Any?>)(o_2.fromLibrary(p1), o_2.wrap(c), ch)
        override fun invoke(p1: Any?, p2: Any?, c: Any?, ch: Any?): Any? =
            (b as Function4<Any?, Any?, Any?, Any?, Any?>)(o_2.fromLibrary(p1), o_2.fromLibrary(p2), o_2.wrap(c), ch)
        override fun invoke(p1: Any?, p2: Any?, p3: Any?, c: Any?, ch: Any?): Any? =
            (b as Function5<Any?, Any?, Any?, Any?, Any?, Any?>)(
                o_2.fromLibrary(p1), o_2.fromLibrary(p2), o_2.fromLibrary(p3), o_2.wrap(c), ch
            )
        override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, c: Any?, ch: Any?): Any? =
            (b as Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>)(
                o_2.fromLibrary(p1), o_2.fromLibrary(p2), o_2.fromLibrary(p3), o_2.fromLibrary(p4), o_2.wrap(c), ch
            )
    }

    companion object {
        @JvmStatic
        fun arityOf(block: Any?): Int = when (block) {
            is FunctionBase<*> -> block.arity
            is Function6<*, *, *, *, *, *, *> -> 6
            is Function5<*, *, *, *, *, *> -> 5
            is Function4<*, *, *, *, *> -> 4
            is Function3<*, *, *, *> -> 3
            else -> 2
        }

        /**
         * The composer a content lambda expects: the real one for a composable lambda (this class or
         * Compose's own), the wrapper for a recovered block that casts its composer to X.o_2.
         */
        @JvmStatic
        fun composerFor(content: Any?, composer: Composer): Any =
            if (content is ComposableFunction || content is ComposableLambda) composer else o_2.of(composer)

        /** Calls a content lambda without arguments from inside a library composable. */
        @JvmStatic
        @Composable
        fun invoke0(content: Any?, changed: Int) {
            val c = currentComposer
            (content as Function2<Any?, Any?, Any?>?)?.invoke(composerFor(content, c), changed)
        }

        /** Calls a content lambda with one argument (a scope or an item) from inside a library composable. */
        @JvmStatic
        @Composable
        fun invoke1(content: Any?, p1: Any?, changed: Int) {
            val c = currentComposer
            val arg = if (content is ComposableFunction || content is ComposableLambda) p1 else o_2.fromLibrary(p1)
            (content as Function3<Any?, Any?, Any?, Any?>?)?.invoke(arg, composerFor(content, c), changed)
        }
    }
}
