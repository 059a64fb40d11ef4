/*
 * Renders one selectable picker row per list item, with kind choosing the body: kinds 0 and 1 draw
 * a LocalCurrency row showing its code, and every other kind draws a RegisteredItem row showing
 * its region label. Each call compares the item with the stored value to decide selection and
 * highlight. It remembers a click action built from onClick and the item. It then passes title,
 * modifier, code or region label, icon and selection to PickerRows.pickerRow. Arguments arrive as
 * the item, its index, the padding, the Composer and flags, in that order.
 */
package app.velmerix.send

import androidx.compose.foundation.layout.d_2
import callbacks.ClickAction
import app.currency.LocalCurrency
import functions.ComposableFunction5
import graphics.Shapes
import java.io.Serializable
import layout.PaddingValues
import material.ColorSchemeLocals
import picker.RegisteredItem
import resources.StringResources
import rows.PickerRows
import runtime.Composer
import runtime.Composers
import ui.ModifierCompanion

/** Picker row content shared by several lists; [kind] selects the body. */
class ItemLambda(
    @JvmField val value: Any?,
    @JvmField val onClick: Function1<*, *>,
    @JvmField val kind: Int,
) : ComposableFunction5 {
    override fun invoke(itemArg: Any?, indexArg: Any?, paddingArg: Any?, composerArg: Any?, flags: Serializable?): Any =
        when (kind) {
            // Kinds 0 and 1 run the same body and differ only in their group key and the tag
            // passed to ItemClickAction, 2 here versus 3 below.
            0 -> {
                val item = itemArg as LocalCurrency
                (indexArg as Number).toInt()
                val padding = paddingArg as PaddingValues
                val composer = composerArg as Composer
                (flags as Number).toInt()
                // value must be a LocalCurrency or null; null leaves every row unselected because
                // item is non-null after its cast.
                val selected = item == value as LocalCurrency?
                composer.startReplaceGroup(661868690)
                // The enclosing replace group brackets the conditional color-scheme read, so that
                // read sits in its own group whether or not the row is selected.
                val base = ModifierCompanion.INSTANCE
                val background = if (selected) {
                    androidx.compose.foundation.a_2.b(
                        base, composer.consume(ColorSchemeLocals.LocalColorScheme).highlight, Shapes.rectangle,
                    )
                } else {
                    base
                }
                composer.endGroup(false)
                val code = item.code
                val title = StringResources.stringResource(item.label, composer, 0)
                val rowModifier = d_2.a.c(background)
                composer.startReplaceGroup(-1633490746)
                val onClick = this.onClick
                // The click action is rebuilt only when the onClick instance or the item changes,
                // or when nothing is stored yet (Composers.EMPTY); otherwise the remembered object
                // is reused across recompositions.
                val invalid = composer.changedInstance(onClick) or composer.changed(item)
                var remembered = composer.rememberedValue()
                if (invalid || remembered === Composers.EMPTY) {
                    remembered = ItemClickAction(onClick, item, 2)
                    composer.updateRememberedValue(remembered)
                }
                val clickAction = remembered as Function0<*>
                composer.endGroup(false)
                // The title comes from the item's label resource and the third argument is the
                // currency code; the caller's padding and the click action are folded into the row
                // modifier.
                PickerRows.pickerRow(
                    title,
                    androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.a_2.e(rowModifier, false, null, clickAction, 7), padding,
                        ),
                        8f,
                        12f,
                    ),
                    code, item.icon, selected, composer, 0,
                )
                Unit
            }
            // Identical to kind 0 apart from its group key and ItemClickAction tag 3, so an edit
            // to one currency branch does not reach the other unless it is copied.
            1 -> {
                val item = itemArg as LocalCurrency
                (indexArg as Number).toInt()
                val padding = paddingArg as PaddingValues
                val composer = composerArg as Composer
                (flags as Number).toInt()
                val selected = item == value as LocalCurrency?
                composer.startReplaceGroup(-857817000)
                val base = ModifierCompanion.INSTANCE
                val background = if (selected) {
                    androidx.compose.foundation.a_2.b(
                        base, composer.consume(ColorSchemeLocals.LocalColorScheme).highlight, Shapes.rectangle,
                    )
                } else {
                    base
                }
                composer.endGroup(false)
                val code = item.code
                val title = StringResources.stringResource(item.label, composer, 0)
                val rowModifier = d_2.a.c(background)
                composer.startReplaceGroup(-1633490746)
                val onClick = this.onClick
                val invalid = composer.changedInstance(onClick) or composer.changed(item)
                var remembered = composer.rememberedValue()
                if (invalid || remembered === Composers.EMPTY) {
                    remembered = ItemClickAction(onClick, item, 3)
                    composer.updateRememberedValue(remembered)
                }
                val clickAction = remembered as Function0<*>
                composer.endGroup(false)
                PickerRows.pickerRow(
                    title,
                    androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.a_2.e(rowModifier, false, null, clickAction, 7), padding,
                        ),
                        8f,
                        12f,
                    ),
                    code, item.icon, selected, composer, 0,
                )
                Unit
            }
            else -> {
                // Every kind other than 0 and 1 lands here and expects a RegisteredItem, so 2, any
                // larger value and any negative value behave the same.
                val item = itemArg as RegisteredItem
                (indexArg as Number).toInt()
                val padding = paddingArg as PaddingValues
                val composer = composerArg as Composer
                (flags as Number).toInt()
                // Here value must be a non-null String holding a region id, and a row is selected
                // when it equals item.region.id; with value set to some region's id, every row of
                // that region is highlighted.
                val selected = (value as String) == item.region.id
                composer.startReplaceGroup(-1859198975)
                val base = ModifierCompanion.INSTANCE
                val background = if (selected) {
                    androidx.compose.foundation.a_2.b(
                        base, composer.consume(ColorSchemeLocals.LocalColorScheme).highlight, Shapes.rectangle,
                    )
                } else {
                    base
                }
                composer.endGroup(false)
                // The region's label takes the place the currency code has in the other branches.
                val subtitle = item.region.label()
                val region = item.region
                val rowModifier = d_2.a.c(background)
                composer.startReplaceGroup(-1633490746)
                val onClick = this.onClick
                val invalid = composer.changedInstance(onClick) or composer.changed(item)
                var remembered = composer.rememberedValue()
                if (invalid || remembered === Composers.EMPTY) {
                    // These rows remember a ClickAction with tag 22 instead of an ItemClickAction,
                    // rebuilt under the same onClick-or-item change rule.
                    remembered = ClickAction(22, onClick, item)
                    composer.updateRememberedValue(remembered)
                }
                val clickAction = remembered as Function0<*>
                composer.endGroup(false)
                val modifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.a_2.e(rowModifier, false, null, clickAction, 7), padding,
                    ),
                    8f,
                    12f,
                )
                // The title is taken directly from item.title rather than from a string resource,
                // and the icon comes from the region.
                PickerRows.pickerRow(item.title, modifier, subtitle, region.icon, selected, composer, 0)
                Unit
            }
        }
}
