/*
 * Does one of three jobs through the single four-argument i method, chosen by kind. Kind 0 draws a
 * wallet item's image that calls back when clicked. Kind 1 draws a contact as a clickable column
 * with an avatar and a name. Any other kind asks the Android AutofillManager to autofill a
 * rectangle. For kinds 0 and 1, items is the list indexed by p2 and callback is the click
 * function; for the autofill kind, items is the autofill holder and callback supplies the autofill
 * id through its b.
 */
package funds

import android.content.Context
import android.view.autofill.AutofillManager
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.velmerix.send.ContactClickAction
import app.velmerix.send.ContactItem
import app.velmerix.send.ContactRow
import app.ui.AvatarSize
import kotlinx.collections.immutable.ImmutableList as ComposeCallbacks
import app.util5.AppHelpers
import app.util.UiHelpers

/**
 * kind is fixed when the object is built, so one instance always takes the same branch of i. items
 * and callback are cast there to the types that branch expects, and a wrong type throws
 * ClassCastException.
 */
class ComposeLambda(private val kind: Int, private val items: Any?, private val callback: Any?) : pc.d_2 {
    /**
     * Always returns Unit. For kinds 0 and 1, p1 to p4 are the scope, the index, the composer and
     * the changed flags; for any other kind they are left, top, right and bottom.
     */
    override fun i(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val empty = X.k_2.a
        val baseModifier = j0.m_2.b
        when (kind) {
            0 -> {
                val scope = p1 as D.l_2
                val index = (p2 as Number).toInt()
                val composer = p3 as X.o_2
                val changed = (p4 as Number).toInt()
                // Bits 2 and 4 of changed are filled in only when the caller left both zero: 4 if
                // composer.h(scope) is true, else 2. Bits 16 and 32 are filled the same way from
                // composer.f(index).
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.h(scope)) 4 else 2)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.f(index)) 32 else 16)
                }
                // The second argument is false only when dirty masked with 0x93 equals 146. For
                // example, changed 128 with h and f both false gives 128|2|16 = 146, so it is
                // false; changed 0 with h true gives 4|16 = 20, which masks to 16, so it is true.
                // When L returns false, only composer.O() runs.
                if (composer.L(dirty and 1, (dirty and 0x93) != 146)) {
                    val info = (items as ComposeCallbacks).get(index) as WalletItem
                    composer.U(408386421)
                    // The theme check picks the dark or the light small image URL, so the image
                    // request follows the current theme.
                    val imageUrl = if (UiHelpers.isDarkTheme(composer.l(T.O_2.a) as T.M_2, composer)) {
                        info.smallImageUrlDark
                    } else {
                        info.smallImageUrlLight
                    }
                    val builder = g3.d_2(composer.l(AndroidCompositionLocals_androidKt.b) as Context)
                    builder.c = imageUrl
                    builder.f = i3.c_2()
                    val request = builder.a()
                    val imageModifier = i5.h_2.I(baseModifier, (composer.l(T.w1_2.a) as T.v1_2).d)
                    composer.U(-1633490746)
                    val onItemClick = callback as Function1<*, *>
                    val invalid = composer.h(onItemClick) or composer.h(info)
                    // The click action from composer.I() is reused. A new ClickAction is built and
                    // stored with f0 only when composer.h is true for the callback or the item, or
                    // when the slot still holds the empty marker.
                    var onClick = composer.I()
                    if (invalid || onClick === empty) {
                        onClick = ClickAction(0, onItemClick, info)
                        composer.f0(onClick)
                    }
                    composer.q(false)
                    T2.r_2.a(
                        request,
                        androidx.compose.foundation.a_2.e(imageModifier, false, null, onClick as Function0<*>, 7),
                        composer,
                        1572912,
                        6,
                        952
                    )
                    composer.q(false)
                } else {
                    composer.O()
                }
            }
            1 -> {
                val scope = p1 as androidx.compose.foundation.lazy.a_2
                val index = (p2 as Number).toInt()
                val composer = p3 as X.o_2
                val changed = (p4 as Number).toInt()
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.h(scope)) 4 else 2)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.f(index)) 32 else 16)
                }
                if (composer.L(dirty and 1, (dirty and 0x93) != 146)) {
                    val item = (items as ArrayList<*>)[index] as ContactRow
                    composer.U(298573768)
                    val horizontalAlignment = j0.c_2.G
                    val spacing = A.k_2.g(8f)
                    val columnWidth = 84f
                    // The column is sized with 80 and columnWidth (84). The name text further down
                    // uses the same 84 width.
                    val sizeModifier = androidx.compose.foundation.layout.d_2.k(baseModifier, 80f, columnWidth)
                        .c(androidx.compose.foundation.layout.d_2.a)
                    composer.U(-1633490746)
                    val onContactClick = callback as Function1<*, *>
                    // This uses the same reuse rule as kind 0, except that the contact row is
                    // checked with composer.j instead of h.
                    val invalid = composer.h(onContactClick) or composer.j(item)
                    var onClick = composer.I()
                    if (invalid || onClick === empty) {
                        onClick = ContactClickAction(onContactClick, item, 1)
                        composer.f0(onClick)
                    }
                    composer.q(false)
                    val columnModifier =
                        androidx.compose.foundation.a_2.e(sizeModifier, false, null, onClick as Function0<*>, 7)
                    val measurePolicy = A.y_2.a(spacing, horizontalAlignment, composer, 54)
                    val compositeKeyHash = composer.P_2
                    val localMap = composer.n()
                    val materialized = j0.a_2.c(composer, columnModifier)
                    val constructor = I0.j.b
                    composer.Y()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.i0()
                    }
                    X.b_2.B(composer, measurePolicy, I0.j.f)
                    X.b_2.B(composer, localMap, I0.j.e)
                    val setCompositeKeyHash = I0.j.g
                    // The composite key hash is written again only when composer.O is true or the
                    // stored value differs from it.
                    if (composer.O || composer.I() != compositeKeyHash) {
                        f1.a_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    X.b_2.B(composer, materialized, I0.j.d)
                    val leadingCircle = item.icon
                    val contact = item.item
                    // Only a MatchedContact with a non-empty photoUri passes a photo. Any other
                    // contact, or an empty string, passes null alongside leadingCircle's color,
                    // url and letter.
                    val photoUri = (contact as? ContactItem.MatchedContact)?.photoUri?.takeIf { it.length > 0 }
                    AppHelpers.contactIcon(
                        leadingCircle.color,
                        AvatarSize.ExtraLarge,
                        null,
                        leadingCircle.url,
                        leadingCircle.letter,
                        photoUri,
                        composer,
                        48,
                        4
                    )
                    // A non-matched contact gives null here, and the name text is then empty.
                    val matchedContact = contact as? ContactItem.MatchedContact
                    val textStyle = (composer.l(T.J2_2.a) as T.I2_2).k
                    val textModifier = androidx.compose.foundation.layout.d_2.n(baseModifier, columnWidth)
                    val textAlign = e1.k_2(3)
                    T.o2_2.c(
                        matchedContact?.name ?: "", textModifier, 0L, 0L, null, 0L, textAlign, 0L, 2, false, 0, 0, null,
                        null, textStyle, composer, 48, 48, 128508
                    )
                    composer.q(true)
                    composer.q(false)
                } else {
                    composer.O()
                }
            }
            else -> {
                val left = (p1 as Number).toInt()
                val top = (p2 as Number).toInt()
                val right = (p3 as Number).toInt()
                val bottom = (p4 as Number).toInt()
                val autofill = items as k0.b_2
                // The rectangle in autofill.f is overwritten in place, so every call reuses one
                // object. It is then passed as the bounds to requestAutofill, together with the
                // view autofill.c and the id taken from callback.
                autofill.f.set(left, top, right, bottom)
                val id = (callback as I0.I_2).b
                (autofill.a.b as AutofillManager).requestAutofill(autofill.c, id, autofill.f)
            }
        }
        return Unit
    }
}
