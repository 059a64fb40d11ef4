/*
 * Implements six composable bodies behind one three-argument function. Each invoke call casts p2
 * to the Composer and p3 to the changed-flags integer, then either skips or emits UI. Kinds 0, 2,
 * 3 and the fallback branch check p1 for changes before deciding to skip; kinds 1, 4 and 5 only
 * cast it. Kinds 2, 3 and 4 build layout nodes directly on the Composer, and each
 * startReusableNode must be closed by a matching endNode in the right order. Kinds 0 and 1 cache
 * objects with rememberedValue and updateRememberedValue, so those objects survive recompositions
 * until their keys change.
 */
package funds

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.Labels
import containers.Containers
import content.ContentModel
import input.InputStyle
import items.ItemList
import options.OptionLists
import resources.StringTable
import selection.SelectionModel
import styles.TypeStyles
import theme.Dimens

/**
 * Several composable bodies in one class: [kind] selects the body, and the three slots
 * [modifier], [onResult] and [payload] carry the values that body captured.
 */
class ComposeContent(
    val modifier: Any?,
    val onResult: Any?,
    val payload: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Kind 4 stores items in payload and onItemClick in onResult, so the slot order differs from
     * the parameter order. Body 4 reads them back from exactly those slots.
     */
    constructor(items: ItemList, modifier: Modifier, onItemClick: Function1<*, *>) :
        this(modifier, onItemClick, items, 4)

    /**
     * What each slot holds depends on kind; for example, modifier is FundsItems in kind 0, a
     * String in kinds 1 and 2, and a ContentModel in kind 5. A cast that does not match the kind
     * throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When bits 1–2 of changed are both zero, the padding's state is unknown, so 4 is
                // added if the composer sees a new padding and 2 otherwise. Example: changed = 16
                // with unchanged padding gives dirty = 18.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed
                // The body is skipped only when dirty masked with 0x13 equals 18 and the composer
                // allows skipping. Example: dirty = 18 skips, while dirty = 20 (changed padding)
                // runs the body.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val columns = D.b_2(2)
                    val spacing = 16f
                    val horizontalSpacing = A.k_2.g(spacing)
                    val verticalSpacing = A.k_2.g(spacing)
                    val contentPadding = androidx.compose.foundation.layout.a_2.a(2f, 24f)
                    val gridModifier = Modifier.padding(padding)
                    // The replace group keeps the remembered slot at a stable position, so
                    // rememberedValue returns the FundsCallback cached on the previous pass.
                    composer.startReplaceGroup(-1746271574)
                    val items = modifier as FundsItems
                    val resultCallback = onResult as Function1<*, *>
                    val payloadCallback = payload as Function1<*, *>
                    // All three checks are evaluated, with no short-circuit, so each input's
                    // stored comparison value is refreshed on every pass.
                    val invalid = composer.changedInstance(items) or composer.changed(resultCallback) or
                        composer.changed(payloadCallback)
                    var gridContent = composer.rememberedValue()
                    // Composer.Empty means nothing has been stored yet, as on first composition.
                    // Without this check, rememberedValue would be used as a callback before one
                    // exists.
                    if (invalid || gridContent === Composer.Empty) {
                        gridContent = FundsCallback(items, payloadCallback, resultCallback, 0)
                        composer.updateRememberedValue(gridContent)
                    }
                    composer.endReplaceGroup()
                    // The remembered FundsCallback is the tenth argument, and the padding-derived
                    // modifier is the second.
                    Qa.P.e(
                        columns, gridModifier, null, contentPadding, verticalSpacing, horizontalSpacing, null, false,
                        null, gridContent as Function1<*, *>, composer, 1772544, 916
                    )
                }
            }
            1 -> {
                p1 as A.A_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Here p1 is never checked for changes; only when changed masked with 0x11 equals
                // 16 and skipping is allowed is the body skipped.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillModifier = androidx.compose.foundation.layout.d_2.a
                    // In this kind, both modifier and onResult hold strings for the labeled text.
                    Labels.LabeledText(modifier as String, fillModifier, onResult as String, false, composer, 48, 8)
                    val outlineColor = (composer.consume(T.O_2.a) as T.M_2).A
                    composer.startReplaceGroup(5004770)
                    val colorChanged = composer.changed(outlineColor)
                    var border = composer.rememberedValue()
                    // The border is rebuilt only when outlineColor changes. Otherwise the same
                    // object is reused, so the call below sees an unchanged argument.
                    if (colorChanged || border === Composer.Empty) {
                        border = O3.h0_2.a(1f, outlineColor)
                        composer.updateRememberedValue(border)
                    }
                    composer.endReplaceGroup()
                    val shape = (composer.consume(T.w1_2.a) as T.v1_2).c
                    @Suppress("UNUSED_VARIABLE") val buttonContent = FundsLambdas.buttonContent
                    // In this kind, payload is the Function0 handed to this call, together with
                    // the consumed shape and the remembered border.
                    T.l1_2.i(payload as Function0<*>, fillModifier, false, shape, null, border as u.v_2, composer, 12582960)
                }
            }
            2 -> {
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The same padding check and skip rule as kind 0 apply.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val arrangement = A.k_2.g
                    // The padding from p1 is applied first, and the horizontal padding from Dimens
                    // is applied last, outside the other modifiers.
                    val contentModifier = Cb.i_2.P(
                        A.c_2.o(Modifier).padding(padding).then(androidx.compose.foundation.layout.d_2.c),
                        Cb.i_2.K(composer)
                    ).padding(horizontal = Dimens.horizontalPadding)
                    val alignment = j0.c_2.F

                    // outer column
                    val outerPolicy = A.y_2.a(arrangement, alignment, composer, 6)
                    val outerKeyHash = composer.compoundKeyHash
                    val outerLocals = composer.currentCompositionLocalMap
                    // The modifier is resolved against the composer before the node exists, then
                    // assigned to the node after it is created or reused.
                    val outerModifier = j0.a_2.c(composer, contentModifier)
                    val nodeFactory = I0.j.b
                    // On the first composition, inserting is true and a node is created from the
                    // factory. On later passes, the existing node is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = I0.j.f
                    X.b_2.B(composer, outerPolicy, setMeasurePolicy)
                    val setLocals = I0.j.e
                    X.b_2.B(composer, outerLocals, setLocals)
                    val setKeyHash = I0.j.g
                    // The key hash is written only for a new node or when the remembered value no
                    // longer equals the current compoundKeyHash.
                    if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
                        f1.a_2.t(outerKeyHash, composer, outerKeyHash, setKeyHash)
                    }
                    val setModifier = I0.j.d
                    X.b_2.B(composer, outerModifier, setModifier)

                    // image column
                    val imagePolicy = A.y_2.a(A.k_2.g(Dimens.sectionSpacing), alignment, composer, 0)
                    val imageKeyHash = composer.compoundKeyHash
                    val imageLocals = composer.currentCompositionLocalMap
                    val imageModifier = j0.a_2.c(composer, Modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    X.b_2.B(composer, imagePolicy, setMeasurePolicy)
                    X.b_2.B(composer, imageLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != imageKeyHash) {
                        f1.a_2.t(imageKeyHash, composer, imageKeyHash, setKeyHash)
                    }
                    X.b_2.B(composer, imageModifier, setModifier)
                    val fillModifier = androidx.compose.foundation.layout.d_2.a
                    // In this kind, the modifier slot holds the v0.c_2 value passed here.
                    Qa.N_2.h(modifier as v0.c_2, null, fillModifier, null, null, 0f, null, composer, 432, 120)

                    // text column
                    val textPolicy = A.y_2.a(A.k_2.g(Dimens.textSpacing), alignment, composer, 0)
                    val textKeyHash = composer.compoundKeyHash
                    val textLocals = composer.currentCompositionLocalMap
                    val textModifier = j0.a_2.c(composer, Modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    X.b_2.B(composer, textPolicy, setMeasurePolicy)
                    X.b_2.B(composer, textLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != textKeyHash) {
                        f1.a_2.t(textKeyHash, composer, textKeyHash, setKeyHash)
                    }
                    X.b_2.B(composer, textModifier, setModifier)
                    val typographyLocal = T.J2_2.a
                    val titleStyle = (composer.consume(typographyLocal) as T.I2_2).e
                    // onResult supplies the title text, styled with the typography's e style.
                    T.o2_2.b(
                        onResult as String, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle,
                        composer, 0, 0, 65534
                    )
                    val bodyStyle = (composer.consume(typographyLocal) as T.I2_2).j
                    val bodyColor = (composer.consume(T.O_2.a) as T.M_2).s
                    // payload supplies the body text, using the typography's j style and the
                    // theme's s color.
                    T.o2_2.b(
                        payload as String, null, bodyColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle,
                        composer, 0, 0, 65530
                    )
                    // The three endNode calls close the text, image and outer nodes, in that
                    // order. Dropping one leaves a node open and unbalances the composition.
                    composer.endNode()
                    composer.endNode()
                    composer.endNode()
                }
            }
            3 -> {
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed
                // The same padding check and skip rule as kind 0 apply.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val boxModifier = A.c_2.o(Modifier).padding(padding)

                    // box
                    val boxPolicy = A.r_2.d(j0.c_2.a, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = j0.a_2.c(composer, boxModifier)
                    val nodeFactory = I0.j.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = I0.j.f
                    X.b_2.B(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = I0.j.e
                    X.b_2.B(composer, boxLocals, setLocals)
                    val setKeyHash = I0.j.g
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        f1.a_2.t(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    val setModifier = I0.j.d
                    X.b_2.B(composer, boxMaterialized, setModifier)

                    // column inside the box
                    val columnModifier = Cb.i_2.P(androidx.compose.foundation.layout.d_2.c, Cb.i_2.K(composer))
                        .padding(horizontal = 24.dp)
                    val columnPolicy = A.y_2.a(A.k_2.c, j0.c_2.F, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = j0.a_2.c(composer, columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    X.b_2.B(composer, columnPolicy, setMeasurePolicy)
                    X.b_2.B(composer, columnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        f1.a_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    X.b_2.B(composer, columnMaterialized, setModifier)
                    val columnScope = A.A_2.a
                    // A.c_2.d is called with A.A_2.a(Modifier, 1f) before each of the two content
                    // slots, so both slots get the same treatment.
                    A.c_2.d(composer, A.A_2.a(Modifier, 1f))
                    (onResult as f0.d_2).g(columnScope, composer, 6)
                    A.c_2.d(composer, A.A_2.a(Modifier, 1f))
                    (payload as f0.d_2).g(columnScope, composer, 6)
                    // The column is closed before the footer runs, so the footer's content lands
                    // in the box after the column, not inside it.
                    composer.endNode()
                    // The replace group gives the optional footer its own group, so the group
                    // layout stays consistent whether modifier is null or not.
                    composer.startReplaceGroup(46202824)
                    @Suppress("UNCHECKED_CAST")
                    val footer = modifier as Function2<Any?, Any?, Any?>?
                    footer?.invoke(composer, 0)
                    composer.endReplaceGroup()
                    // This call closes the box opened at the start of this kind.
                    composer.endNode()
                }
            }
            4 -> {
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // p1 is only cast, not checked; skipping follows the same 0x11 rule as kind 1.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val arrangement = A.k_2.c
                    val alignment = j0.c_2.F
                    val columnPolicy = A.y_2.a(arrangement, alignment, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = j0.a_2.c(composer, Modifier)
                    val nodeFactory = I0.j.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    X.b_2.B(composer, columnPolicy, I0.j.f)
                    X.b_2.B(composer, locals, I0.j.e)
                    val setKeyHash = I0.j.g
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        f1.a_2.t(keyHash, composer, keyHash, setKeyHash)
                    }
                    X.b_2.B(composer, materialized, I0.j.d)
                    // A.c_2.d is called with 24f before the heading and with 12f between the
                    // heading and the option list.
                    A.c_2.d(composer, androidx.compose.foundation.layout.d_2.j(Modifier, 24f))
                    // The heading text comes from StringTable.headingText and is resolved through
                    // Cb.i_2.M.
                    val heading = Cb.i_2.M(StringTable.headingText.value as Od.K_2, composer, 0)
                    val headingStyle = TypeStyles.heading(composer.consume(T.J2_2.a) as T.I2_2)
                    val headingColor = (composer.consume(T.O_2.a) as T.M_2).a
                    // The modifier slot is chained with a HorizontalAlignElement that uses the
                    // same alignment as the column's policy.
                    val element = HorizontalAlignElement(alignment)
                    T.o2_2.b(
                        heading, (modifier as Modifier).then(element), headingColor, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, null, headingStyle, composer, 0, 0, 65528
                    )
                    A.c_2.d(composer, androidx.compose.foundation.layout.d_2.j(Modifier, 12f))
                    val fillModifier = androidx.compose.foundation.layout.d_2.a
                    val onItemClick = onResult as Function1<*, *>
                    // This call uses the ItemList and click callback stored by the secondary
                    // constructor.
                    OptionLists.OptionList(payload as ItemList, onItemClick, fillModifier, composer, 384)
                    // This call closes the column node opened at the start of this kind.
                    composer.endNode()
                }
            }
            5 -> {
                p1 as A.v_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // In this kind, the slot names do not describe their contents: payload is the
                    // X.W_2 state, modifier the ContentModel, and onResult the SelectionModel.
                    val state = payload as X.W_2
                    val model = modifier as ContentModel
                    val selection = onResult as SelectionModel
                    // A FundsContent of kind 11 holding the three values is wrapped by f0.e.e
                    // under a fixed key. The wrapped content is then passed to Containers.wrap.
                    Containers.wrap(
                        false, f0.e.e(-946324264, composer, FundsContent(model, selection, state, 11)), composer, 54, 0
                    )
                }
            }
            else -> {
                // Every kind outside 0–5 runs this body, which treats p1 as the inner text field
                // function.
                val innerTextField = p1 as Function2<*, *, *>
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    // A function argument is compared with changedInstance (by instance) rather
                    // than changed, as the padding is in the other kinds.
                    changed = changed or (if (composer.changedInstance(innerTextField)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Qa.b_2.t(
                        (modifier as Y0.x_2).a.b, onResult as String, payload as InputStyle, innerTextField, composer,
                        (changed shl 9) and 0x1c00
                    )
                }
            }
        }
    }
}
