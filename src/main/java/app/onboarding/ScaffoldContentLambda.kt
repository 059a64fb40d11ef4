/*
 * Renders two composable bodies chosen by kind, both sharing the same click handler, enabled flag
 * and showContent flag. Kind 0 draws the onboarding action button with the continue label. Any
 * other kind draws the scrollable onboarding page: an outer column holding a weighted image, an
 * inner column with title and description, and a full-width primary button. Each column node is
 * built by hand in a fixed order: start a reusable node, create or reuse it, set measure policy,
 * composition locals, key hash and modifier, emit children, then end the node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.onboarding

import androidx.compose.foundation.layout.Arrangement
import weight.Weights
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalShapes
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.functions.ComposableFunction3
import app.resources.drawables.DrawableRes
import app.resources.drawables.onboardingImage
import app.resources.painterResource
import app.resources.strings.StringRes
import app.resources.strings.continueLabel
import app.resources.strings.onboardingDescription
import app.resources.strings.onboardingTitle
import app.ui.buttons.PrimaryButton
import app.ui.content.ButtonLabelLambda
import app.ui.controls.OnboardingActionButton
import app.ui.image.Image
import app.ui.util.composableLambda
import app.ui.util.rememberScrollState
import app.ui.util.stringResource
import app.ui.util.verticalScroll

class ScaffoldContentLambda(
    val onClick: () -> Unit,
    val enabled: Boolean,
    val showContent: Boolean,
    val kind: Int
) : ComposableFunction3<Any?, Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                // Content of OnboardingScreenScaffold: the action button
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Worked example: changed 16 gives 16 and 0x11 = 16, so a skipping composer reuses
                // the earlier output; changed 17 gives 17, so the button is drawn again.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    OnboardingActionButton(
                        stringResource(continueLabel(), composer, 0),
                        onClick,
                        null,
                        enabled,
                        showContent,
                        composer,
                        0
                    )
                }
            }

            else -> {
                val contentPadding = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // If the padding bits (mask 6) are unset, the composer is asked whether padding
                // changed: 4 if it did, 2 if not. Example: changed 16 with unchanged padding gives
                // dirty 18, and 18 and 0x13 = 18 permits skipping; changed padding gives 20, which
                // masks to 16 and forces drawing.
                val dirty = if ((changed and 6) == 0) {
                    changed or if (composer.changed(contentPadding)) 4 else 2
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Scroll is applied before the scaffold padding, so the insets sit inside the
                    // scrollable area and scroll with the content.
                    val contentModifier = verticalScroll(Modifier.fillMaxSize(), rememberScrollState(composer))
                        .padding(contentPadding)
                    val spacing = 24.dp
                    // Extra spacing goes inside the scaffold padding: the top inset gains 40dp,
                    // and the bottom and both sides gain 24dp.
                    val columnModifier = contentModifier.padding(top = 40.dp, bottom = spacing)
                        .padding(horizontal = spacing)

                    // Outer column layout node
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(columnModifier)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(measurePolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(localMap, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is kept in the slot table and reapplied only on first insertion
                    // or when it differs from the remembered one.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash)
                        composer.apply(keyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(materialized, setModifier)

                    val fillWidth = Modifier.fillMaxWidth()
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // A weight of 1.0 with fill true makes the image take whatever vertical space
                    // the title block and button leave.
                    val imageModifier = fillWidth.then(Weights.weight(1.0f, true))
                    Image(
                        painterResource(DrawableRes.onboardingImage, composer, 0),
                        null,
                        imageModifier,
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        48,
                        120
                    )

                    // Inner column with title and description
                    val textModifier = Modifier.padding(spacing)
                    // The inner column reuses the node constructor and setters obtained for the
                    // outer column.
                    val textMeasurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val textKeyHash = composer.compoundKeyHash
                    val textLocalMap = composer.currentCompositionLocalMap
                    val textMaterialized = composer.materialize(textModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(textMeasurePolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(textLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != textKeyHash) {
                        composer.updateRememberedValue(textKeyHash)
                        composer.apply(textKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(textMaterialized, setModifier)

                    val title = stringResource(StringRes.onboardingTitle, composer, 0)
                    Text(
                        title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer.consume(LocalTypography).headlineMedium, composer, 0, 0, 65534
                    )
                    // An 8dp gap separates title from description.
                    Spacer(composer, Modifier.height(8.dp))
                    val description = stringResource(StringRes.onboardingDescription, composer, 0)
                    val descriptionStyle = composer.consume(LocalTypography).bodyLarge
                    // The description is drawn in the scheme's onSurfaceVariant color, setting it
                    // apart from the title.
                    Text(
                        description, null, composer.consume(LocalColorScheme).onSurfaceVariant, 0L, null, 0L, null,
                        0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65530
                    )
                    // This closes the inner column, so the button below becomes a child of the
                    // outer column.
                    composer.endNode()

                    val shape = composer.consume(LocalShapes).medium
                    // showContent serves as the loading flag for both the button label and the
                    // button itself.
                    val loading = showContent
                    val content = composableLambda(2034044910, composer, ButtonLabelLambda(3, loading))
                    PrimaryButton(onClick, enabled, fillWidth, loading, null, null, shape, content, composer, 12583296, 48)
                    // Closes the outer column; every startReusableNode must be matched by an
                    // endNode, or the composer's node tree becomes unbalanced.
                    composer.endNode()
                }
            }
        }
    }
}
