/*
 * Stack child holding a back ActionInvoker and a next ScreenAction.
 */
package app.velmerix.ui

class BackNextChild(
    val onBack: ActionInvoker,
    val onNext: ScreenAction,
) : StackChild
