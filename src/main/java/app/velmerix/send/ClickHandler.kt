/*
 * Single-argument callback where kind picks the action: kind 0 opens a CurrencyPicker for the
 * given item through the owner's navigation, and any other kind passes a Long to onValueChange.
 */
package app.velmerix.send

import app.velmerix.ui.ActionFilter

class ClickHandler(
    val owner: StageSchema,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val item = p1 as F8.b_2
                val navigation = this.owner.navigation
                val picker = CurrencyPicker(item)
                navigation.b(ActionFilter(picker, 8), NavigationCallback(9))
            }
            else -> {
                val value = p1 as Long

                owner.params.onValueChange.invoke(value)
            }
        }
        return Unit
    }
}
