/*
 * Wraps a one-argument function as a FunctionAdapter, so two wrappers are equal and hash alike
 * exactly when their wrapped functions do. kind picks a branch, but every branch does the same
 * thing.
 */
package funds

import kotlin.jvm.internal.FunctionAdapter

class FunctionWrapper(private val kind: Int, private val function: Function1<*, *>) : FunctionAdapter {
    public override fun getFunctionDelegate(): Function<*>
        {
            return when (kind) {
                0 -> function
                else -> function
            }
        }

    /**
     * Only another FunctionWrapper can be equal. A bare lambda holding the same function gives
     * false.
     */
    public override fun equals(other: Any?): Boolean {
        return when (kind) {
            0 -> {
                if (other is FunctionWrapper && other is FunctionAdapter) {
                    return (function == other.functionDelegate)
                } else {
                    false
                }
            }
            else -> {
                if (other is FunctionWrapper && other is FunctionAdapter) {
                    return (function == other.functionDelegate)
                } else {
                    false
                }
            }
        }
    }

    public override fun hashCode(): Int {
        return when (kind) {
            0 -> {
                return function.hashCode()
            }
            else -> {
                return function.hashCode()
            }
        }
    }
}
