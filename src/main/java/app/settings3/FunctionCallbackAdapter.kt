/*
 * Wraps a lambda as an Action2 that runs it on execute; equality and hash follow the wrapped
 * lambda, so adapters of one function match.
 */
package app.settings3

import kotlin.jvm.internal.FunctionAdapter

internal fun FunctionCallbackAdapter(
    function: () -> Unit
): Action2 = object : Action2, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun execute(): Unit = function()

    override fun equals(other: Any?) = other is Action2 && other is FunctionAdapter && function == other.functionDelegate

    override fun hashCode() = function.hashCode()
}
