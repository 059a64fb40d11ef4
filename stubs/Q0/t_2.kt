// Stands in for the obfuscated semantics property setters (contentDescription as d, role as g); hands on to androidx.compose.ui.semantics.
package Q0

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

object t_2 {
    /** contentDescription = [value] */
    @JvmStatic
    fun d(receiver: SemanticsPropertyReceiver, value: String?) {
        receiver.contentDescription = value as String
    }

    /** role = the Role whose value is [value] (Button 0 ... Carousel 8, in Role's order). */
    @JvmStatic
    fun g(receiver: SemanticsPropertyReceiver, value: Int) {
        receiver.role = listOf(
            Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab,
            Role.Image, Role.DropdownList, Role.ValuePicker, Role.Carousel,
        )[value]
    }
}
