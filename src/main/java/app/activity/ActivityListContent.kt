/*
 * Draws one row of the activity list for a given index. invoke casts its four arguments, builds
 * change flags from them, and then either skips the row or draws it. The drawn row takes the item
 * at index from items and wraps it in a click modifier, which is turned off for cash links that
 * are already claimed. It also gets a string built from the index. The click handler is a
 * remembered ActivityClickAction holding the three callbacks. A divider follows only when the
 * index is below the value computed from visibleItems.
 */
package app.activity

import app.cash.history.ActivityItem
import app.cash.history.CashLinkActivity
import app.claims.ClaimStatus
import app.formatting.ActivityFormatter
import app.ui.util2.UiHelpers

class ActivityListContent(
    val items: Ac.e,
    val onSelect: Function1<*, *>,
    val onOpenLink: Function1<*, *>,
    val onOpenTransaction: Function1<*, *>,
    val formatter: ActivityFormatter,
    val visibleItems: Ac.e,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(v1: Any?, v2: Any?, v3: Any?, v4: Any?): Any? {
        val scope = v1 as androidx.compose.foundation.lazy.a_2
        val index = (v2 as Number).toInt()
        val composer = v3 as X.o_2
        val changed = (v4 as Number).toInt()
        // When both bits of mask 6 in changed are clear, the check on scope supplies 4 or 2. For
        // example, changed=0 with a true check gives flags=4.
        var flags = if (changed and 6 == 0) {
            (if (composer.h(scope)) 4 else 2) or changed
        } else {
            changed
        }
        // The index check fills bits 0x30 only when changed leaves them clear, adding 32 or 16. So
        // changed=0 with both checks true gives flags=36.
        if (changed and 0x30 == 0) {
            flags = flags or (if (composer.f(index)) 32 else 16)
        }
        // Starts as true, so every item that is not a CashLinkActivity, and every NOT_CLAIMED cash
        // link, stays clickable.
        var clickable = true
        if (composer.L(flags and 1, flags and 0x93 != 146)) {
            val item = items.get(index) as ActivityItem
            composer.U(-764113025)
            val modifier = j0.m_2.b
            // Cash links that were already claimed are not clickable
            if (item is CashLinkActivity && item.claimStatus != ClaimStatus.NOT_CLAIMED) {
                clickable = false
            }
            composer.U(-1224400529)
            val invalid = composer.h(item) or composer.h(onSelect) or composer.h(onOpenLink) or
                composer.h(onOpenTransaction)
            var remembered = composer.I()
            // A new ActivityClickAction is built and stored with f0 whenever any of the four
            // checks is true or nothing but X.k_2.a is stored. Otherwise the value returned by I()
            // is reused.
            if (invalid || remembered === X.k_2.a) {
                val action = ActivityClickAction(item, onSelect, onOpenLink, onOpenTransaction, 0)
                composer.f0(action)
                remembered = action
            }
            val onClick = remembered as () -> Any?
            composer.q(false)
            val clickableModifier = androidx.compose.foundation.a_2.e(modifier, clickable, null, onClick, 6)
            // The same 24f is passed to both layout.a_2.o calls, so the item and the divider get
            // equal padding.
            val padding = 24f
            // The string is built from the row's index, so index 3 gives "list_item_activity_3".
            UiHelpers.activityItem(
                item,
                androidx.compose.ui.platform.a_2.a(
                    androidx.compose.foundation.layout.a_2.o(clickableModifier, padding, 0.0f, 2),
                    "list_item_activity_$index"
                ),
                formatter,
                composer,
                512
            )
            composer.U(-717361629)
            // The comparison is strict, so the index equal to the value from z_2.k(visibleItems)
            // gets no divider.
            if (index < kotlin.collections.z_2.k(visibleItems)) {
                val color = (composer.l(T.O_2.a) as T.M_2).G
                T.l1_2.e(
                    androidx.compose.foundation.layout.a_2.o(modifier, padding, 0.0f, 2),
                    0.0f,
                    color,
                    composer,
                    6,
                    2
                )
            }
            // These two q(false) calls match the U(-717361629) and U(-764113025) calls opened
            // earlier in this branch.
            composer.q(false)
            composer.q(false)
        } else {
            composer.O()
        }
        return Unit
    }
}
