/*
 * Attaches a kind-1 ActionLambda to a stack so that resolved screen names reach the crash log.
 */
package app.bridge

import app.inject.ConfigLoader

class ScreenLogger(val reporter: ConfigLoader) {

    fun logScreenName(stack: B3.a_2, nameResolver: Function1<Any?, String?>) {
        stack.u(ActionLambda(1, nameResolver, this))
    }
}
