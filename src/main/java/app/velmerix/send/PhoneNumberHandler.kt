/*
 * Single-argument callback on a RouterContext. Kind 0 navigates to an ItemStepConfig for the item.
 * Any other kind applies StackTransform.instance and then, if the stack's active child is an
 * InputChild, fills its component with the text.
 */
package app.velmerix.send

import app.velmerix.ui.ActionFilter

class PhoneNumberHandler(
    val owner: RouterContext,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val item = p1 as F8.b_2
                val navigation = this.owner.navigation
                val config = ItemStepConfig(item)
                navigation.b(ActionFilter(config, 12), NavigationCallback(16))
            }
            else -> {
                val text = p1 as String
                this.owner.navigation.b(StackTransform.instance, NavigationCallback(18))
                val active = O3.h0_2.I(this.owner.stack).b
                val component = (active as? InputChild)?.component
                if (component != null) {
                    val length = text.length
                    // The text's length is passed twice to T0.u_2.b, so "1234" gives 4, 4, and the
                    // input is set with source QR_CODE.
                    component.setInput(Y0.x_2(text, T0.u_2.b(length, length), 4), R8.k1_2.QR_CODE)
                }
            }
        }
        return Unit
    }
}
