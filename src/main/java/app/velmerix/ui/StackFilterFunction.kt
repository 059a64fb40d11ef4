/*
 * Stack transformer that appends config unless it already equals the top entry; an empty stack
 * makes last() throw.
 */
package app.velmerix.ui

import app.velmerix.ui.RootConfig as ChildConfig

internal class StackFilterFunction(
    private val config: ChildConfig,
    private val variant: Int
) : Function1<List<ChildConfig>, List<ChildConfig>> {
    override fun invoke(stack: List<ChildConfig>): List<ChildConfig> {
        return if (stack.last() != config) {
            stack + config
        } else {
            stack
        }
    }
}
