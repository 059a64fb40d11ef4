/*
 * Composes single-line text that fills a box, shrinking its font scale when sizes are above
 * maxSize and the text would overflow. invoke runs in the scope it receives. A first remembered
 * group computes and caches a scale factor from sizeSpec, textStyle, the scope and maxSize. It
 * measures candidate layouts with a remembered text measurer and passes the final layout to
 * onSizeChange. A second group caches sizeSpec rescaled by that factor, and ScaledText.render
 * draws it at the box's maximum width and height.
 */
package app.ui2

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.d_2
import autosize.scaledStyle
import autosize.scaledText
import composition.SlotComposer
import composition.SlotDefaults
import functions.ComposableFunction3
import textlayout.SizeSpec
import textlayout.TextAppearance
import textlayout.TextLayoutFactories
import textunits.TextUnitMath
import uicore.EmptyModifier
import units.ConstraintValues
import units.TextUnitValues

class AutoSizeBoxContent(
    val sizeSpec: SizeSpec,
    val textStyle: TextAppearance,
    val maxSize: Long,
    val color: Long,
    val onSizeChange: ((Any?) -> Unit)?,
) : ComposableFunction3<c_2, SlotComposer, Int, Unit> {

    override fun invoke(
        boxScope: c_2,
        composer: SlotComposer,
        changed: Int,
    ) {
        // When bits 0x6 of changed are clear, the caller gave no verdict on boxScope, so the
        // composer is asked: 4 marks it changed, 2 unchanged.
        val skippableChanged =
            if ((changed and 0x6) == 0) changed or (if (composer.changed(boxScope)) 4 else 2) else changed

        // The body is skipped only when the masked bits equal 0x12 (boxScope unchanged) and the
        // composer reports it may skip.
        if ((skippableChanged and 0x13) != 0x12 || !composer.isSkipping()) {
            val textMeasurer = TextLayoutFactories.remember(composer)
            composer.startReplaceGroup(-1633490746)
            val inputsChanged = composer.changed(sizeSpec) or composer.changed(textStyle) or
                composer.changed(boxScope) or composer.changed(maxSize)
            var autoScaleStep = composer.rememberedValue()
            // The factor is recomputed only on first composition or when sizeSpec, textStyle,
            // boxScope or maxSize changes. Otherwise the remembered factor is reused.
            if (inputsChanged || autoScaleStep === SlotDefaults.EMPTY) {
                // Shrinks by 10% per step while some font size is still above maxSize
                // and the single-line layout still overflows the box.
                var factor = 1.0f
                while (true) {
                    var aboveLimit = false
                    // The style's own size is checked first; an unspecified size never counts as
                    // above the limit.
                    val baseSize = textStyle.spanAttributes.fontSize
                    if (!TextUnitValues.isEqual(baseSize, TextUnitValues.UNSPECIFIED)) {
                        TextUnitMath.checkArithmetic(baseSize)
                        // The value is multiplied by factor while the bits under 0xff00000000 of
                        // the original are kept, so only the number changes. With size 40, maxSize
                        // 30 and overflowing layouts, factors 1.0, 0.9 and 0.81 give 40, 36 and
                        // 32.4, all above 30. At 0.729 the size is 29.16, so the loop ends without
                        // measuring.
                        val scaledSize = TextUnitMath.pack(
                            TextUnitValues.valueOf(baseSize) * factor,
                            baseSize and 0xff00000000L,
                        )
                        TextUnitMath.checkArithmeticPair(scaledSize, maxSize)
                        aboveLimit = TextUnitValues.valueOf(scaledSize)
                            .compareTo(TextUnitValues.valueOf(maxSize)) > 0
                    }
                    if (!aboveLimit) {
                        // Reached only if the base size passed; the first span whose scaled size
                        // exceeds maxSize ends the scan.
                        for (range in sizeSpec.spanRanges()) {
                            val spanSize = range.item.fontSize
                            if (!TextUnitValues.isEqual(spanSize, TextUnitValues.UNSPECIFIED)) {
                                TextUnitMath.checkArithmetic(spanSize)
                                val scaledSize = TextUnitMath.pack(
                                    TextUnitValues.valueOf(spanSize) * factor,
                                    spanSize and 0xff00000000L,
                                )
                                TextUnitMath.checkArithmeticPair(scaledSize, maxSize)
                                if (TextUnitValues.valueOf(scaledSize)
                                        .compareTo(TextUnitValues.valueOf(maxSize)) > 0
                                ) {
                                    aboveLimit = true
                                    break
                                }
                            }
                        }
                    }
                    // If no size is above maxSize, including when none is specified, the current
                    // factor is kept and nothing is measured in this step.
                    if (!aboveLimit) {
                        break
                    }
                    // Measured as one line without soft wrap, so overflow here means the text does
                    // not fit the given constraints at this factor.
                    val overflows = textMeasurer.measure(
                        text = sizeSpec.scaledText(factor, maxSize),
                        style = textStyle.scaledStyle(factor, maxSize),
                        overflow = 3,
                        softWrap = false,
                        maxLines = 1,
                        constraints = boxScope.b,
                    ).hasVisualOverflow()
                    // Shrinking also stops as soon as the text fits, even if some size is still
                    // above maxSize.
                    if (!overflows) {
                        break
                    }
                    factor *= 0.9f
                }
                // The final factor is measured once more so the callback gets the matching layout;
                // this runs only when the factor is recomputed, not on every recomposition.
                onSizeChange?.invoke(
                    textMeasurer.measure(
                        text = sizeSpec.scaledText(factor, maxSize),
                        style = textStyle.scaledStyle(factor, maxSize),
                        overflow = 3,
                        softWrap = false,
                        maxLines = 1,
                        constraints = boxScope.b,
                    )
                )
                autoScaleStep = factor
                composer.updateRememberedValue(autoScaleStep)
            }
            val scale = (autoScaleStep as Number).toFloat()
            composer.endGroup(false)

            composer.startReplaceGroup(-1633490746)
            // Keyed on sizeSpec and the factor, so the rescaled text is rebuilt only when either
            // differs.
            val scaleChanged = composer.changed(sizeSpec) or composer.changedFloat(scale)
            var scaledSizeSpec = composer.rememberedValue()
            if (scaleChanged || scaledSizeSpec === SlotDefaults.EMPTY) {
                scaledSizeSpec = sizeSpec.scaledText(scale, maxSize)
                composer.updateRememberedValue(scaledSizeSpec)
            }
            val scaledText = scaledSizeSpec as SizeSpec
            composer.endGroup(false)

            val modifier = EmptyModifier.INSTANCE
            // The render size is the maximum width and height of boxScope.b, converted with toDp
            // of boxScope.a.
            val maxWidth = ConstraintValues.maxWidth(boxScope.b)
            val density = boxScope.a
            val sizeModifier = d_2.a(
                modifier,
                density.toDp(maxWidth),
                density.toDp(ConstraintValues.maxHeight(boxScope.b)),
            )
            // The font size comes from the style scaled by the same factor and limit as the text,
            // so both agree.
            val fontSize = textStyle.scaledStyle(scale, maxSize).spanAttributes.fontSize
            ScaledText.render(
                scaledText, sizeModifier, color, fontSize, 0L, 0L, 0, false, 1, 0, null, null,
                textStyle, composer, 0, 3072, 122352,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

}
