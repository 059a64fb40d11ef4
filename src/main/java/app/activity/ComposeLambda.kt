/*
 * Renders one of several fixed UI pieces as a composable lambda body, chosen by an integer kind.
 * The Compose runtime calls it with a Composer and change flags. Each instance holds its kind and
 * an optional callback. invoke first tries to skip, then branches on kind to a chip, surface,
 * header, text button, icon button or screen container, passing the callback on as the click or
 * content action. Labels come from string resources resolved through the current composer, and one
 * branch reads the accent colour from a composition local.
 */
package app.activity

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.developer.ComposableFunctionDev
import app.flow.stringResource
import app.resources.strings.CallaLinStringsAlt
import app.resources.strings.DeveloperStrings
import app.resources.strings.ResourceLocals
import app.resources.strings.SizeKeys
import app.resources.strings.Strings
import app.ui.buttons.ButtonContents
import app.ui.theme.ColorPaletteKey
import app.ui.theme.TextButtonRenderer
import app.ui2.ComposeHelpers
import app.util.AppUtils
import app.util.ParcelAndComposeHelpers
import app.util.UiHelpers
import app.whatsnew.ComposableFunction3

/**
 * The kind is fixed at construction and picks the branch in invoke. content is passed to that
 * branch unchanged, so a null content reaches the callee as a null action in every branch except
 * kind 13.
 */
class ComposeLambda(
    val kind: Int,
    val content: (() -> Unit)?,
) : Function2<Composer, Int, Unit> {
    /**
     * The runtime calls this on each composition of the lambda. changedFlags comes from the
     * caller, and only its lowest two bits are read here.
     */
    override fun invoke(
        composer: Composer,
        changedFlags: Int,
    ) {
        // Inputs unchanged since the last composition: keep the previous content.
        if (changedFlags and 3 == 2 && composer.skipping) {
            // skipToGroupEnd tells the composer to reuse the earlier output. The return is needed
            // so that no branch below emits nodes into the skipped group.
            composer.skipToGroupEnd()
            return
        }
        // Kinds 0 through 13 each map to exactly one call. Any other value, including a negative
        // one, falls through to the else branch.
        when (kind) {
            0 -> {
                // Kinds 0, 4, 6, 10, 11 and 12 draw the same unselected chip with no icons, and
                // they differ only in which string resource supplies the label.
                UiHelpers.ToggleChip(
                    modifier = null,
                    color = 0L,
                    selected = false,
                    label = stringResource(ResourceLocals.actionLabel.value, composer, 0),
                    onClick = content,
                    leadingIcon = null,
                    trailingIcon = null,
                    composer = composer,
                    changed = 0,
                    defaults = 103,
                )
            }

            1 -> {
                // Draws a full-width surface whose body is the shared secondaryButtonContent, with
                // content as its click action.
                AppUtils.clickableSurface(
                    action = content,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = false,
                    spec = null,
                    colorPalette = null,
                    border = null,
                    elevation = null,
                    contentPadding = null,
                    interactionSource = null,
                    content = ButtonContents.secondaryButtonContent,
                    composer = composer,
                    changed = 805306416,
                    defaults = 508,
                )
            }

            2 -> {
                // Kinds 2 and 3 make the same call: a header with the callback as its action and
                // no search icon.
                UiHelpers.SectionHeader(
                    modifier = null,
                    action = content,
                    searchIcon = null,
                    colorPalette = 0L,
                    composer = composer,
                    changed = 0,
                    defaults = 27,
                )
            }

            3 -> {
                UiHelpers.SectionHeader(
                    modifier = null,
                    action = content,
                    searchIcon = null,
                    colorPalette = 0L,
                    composer = composer,
                    changed = 0,
                    defaults = 27,
                )
            }

            4 -> {
                UiHelpers.ToggleChip(
                    modifier = null,
                    color = 0L,
                    selected = false,
                    label = stringResource(CallaLinStringsAlt.actionLabel.value, composer, 0),
                    onClick = content,
                    leadingIcon = null,
                    trailingIcon = null,
                    composer = composer,
                    changed = 0,
                    defaults = 103,
                )
            }

            5 -> {
                // Unlike kinds 2 and 3, this header takes its colour from the accent field of the
                // palette provided through ColorPaletteKey, so its output depends on the palette
                // supplied above this point in the tree.
                UiHelpers.SectionHeader(
                    modifier = null,
                    action = content,
                    searchIcon = null,
                    colorPalette = composer.consume(ColorPaletteKey).accent,
                    composer = composer,
                    changed = 48,
                    defaults = 9,
                )
            }

            6 -> {
                UiHelpers.ToggleChip(
                    modifier = null,
                    color = 0L,
                    selected = false,
                    label = stringResource(ResourceLocals.alternateActionLabel.value, composer, 0),
                    onClick = content,
                    leadingIcon = null,
                    trailingIcon = null,
                    composer = composer,
                    changed = 0,
                    defaults = 103,
                )
            }

            7 -> {
                // This is the only branch that supplies its own modifier; it adds 24 dp of space
                // below the chip and otherwise matches the other chip branches.
                UiHelpers.ToggleChip(
                    modifier = Modifier.padding(bottom = 24.dp),
                    color = 0L,
                    selected = false,
                    label = stringResource(ResourceLocals.footerActionLabel.value, composer, 0),
                    onClick = content,
                    leadingIcon = null,
                    trailingIcon = null,
                    composer = composer,
                    changed = 6,
                    defaults = 102,
                )
            }

            8 -> {
                // Kinds 8 and 9 render a text button and differ only in the content lambda drawn
                // inside it.
                TextButtonRenderer.render(
                    onClick = content,
                    modifier = null,
                    enabled = false,
                    shape = null,
                    colors = null,
                    border = null,
                    content = ComposableFunctionDev.buttonContent,
                    composer = composer,
                    changed = 805306368,
                    defaults = 510,
                )
            }

            9 -> {
                TextButtonRenderer.render(
                    onClick = content,
                    modifier = null,
                    enabled = false,
                    shape = null,
                    colors = null,
                    border = null,
                    content = ComposableFunctionDev.alternateButtonContent,
                    composer = composer,
                    changed = 805306368,
                    defaults = 510,
                )
            }

            10 -> {
                UiHelpers.ToggleChip(
                    modifier = null,
                    color = 0L,
                    selected = false,
                    label = stringResource(DeveloperStrings.actionLabel.value, composer, 0),
                    onClick = content,
                    leadingIcon = null,
                    trailingIcon = null,
                    composer = composer,
                    changed = 0,
                    defaults = 103,
                )
            }

            11 -> {
                UiHelpers.ToggleChip(
                    modifier = null,
                    color = 0L,
                    selected = false,
                    label = stringResource(Strings.actionLabel.value, composer, 0),
                    onClick = content,
                    leadingIcon = null,
                    trailingIcon = null,
                    composer = composer,
                    changed = 0,
                    defaults = 103,
                )
            }

            12 -> {
                UiHelpers.ToggleChip(
                    modifier = null,
                    color = 0L,
                    selected = false,
                    label = stringResource(SizeKeys.actionLabel.value, composer, 0),
                    onClick = content,
                    leadingIcon = null,
                    trailingIcon = null,
                    composer = composer,
                    changed = 0,
                    defaults = 103,
                )
            }

            13 -> {
                // The icon button is emitted only when there is a callback, so a null content
                // leaves this kind with no UI at all.
                if (content != null) {
                    ParcelAndComposeHelpers.showIconButton(
                        size = 0,
                        composer = composer,
                        modifier = null,
                        onClick = content,
                    )
                }
            }

            else -> {
                // This is the fallback for every kind not listed above: a container with 24 dp
                // padding at full width that receives content as its content argument and
                // ComposableFunction3.buttonContent in its trailing slot.
                ComposeHelpers.ScreenContainer(
                    content = content,
                    scrollable = false,
                    modifier = Modifier.padding(24.dp).fillMaxWidth(),
                    enabled = false,
                    spec = null,
                    colorPalette = null,
                    primaryContent = null,
                    trailingContent = ComposableFunction3.buttonContent,
                    composer = composer,
                    changed = 12583344,
                    defaults = 120,
                )
            }
        }
    }
}
