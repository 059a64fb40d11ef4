/*
 * Building blocks for the pocket sheet UI, each a thin wrapper that passes state into app
 * components. The sheet surface reads the focus manager from the composition and hands it, with
 * the sheet state and enabled flag, to PocketSheetContent. The other helpers decide whether
 * content is composed at all, how a box resizes, and whether the pocket details are expanded.
 */
package app.ui.screen

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import app.dimens.ContentPadding
import app.motion.StandardEasing
import app.sheet.DetentState
import app.style.LocalAppColors
import app.ui.common.ActionButton
import app.ui.common.AppSurface
import app.ui.components.ExpandableSection
import app.ui.model.PocketUiModel
import app.ui.sheet.PocketSheetContent
import funds.PocketDetails

@Composable
fun PocketSheetSurface(sheetState: DetentState, enabled: Boolean) {
    val focusManager = LocalFocusManager.current
    AppSurface(
        color = LocalAppColors.current.surface,
        content = { PocketSheetContent(focusManager, sheetState, enabled) },
    )
}

@Composable
fun OptionalActionButton(visible: Boolean, onClick: () -> Unit) {
    // When not visible nothing is composed, so the button takes no space at all.
    if (visible) {
        ActionButton(onClick = onClick)
    }
}

@Composable
fun AnimatedContentBox(compact: Boolean, content: @Composable () -> Unit) {
    // Size changes animate with StandardEasing; in compact mode the box wraps its content instead
    // of filling the width, and the padding is applied inside whichever width results.
    Box(
        modifier = Modifier
            .animateContentSize(tween(easing = StandardEasing))
            .then(if (!compact) Modifier.fillMaxWidth() else Modifier)
            .padding(ContentPadding),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

@Composable
fun PocketDetailsSection(expanded: Boolean, model: PocketUiModel) {
    ExpandableSection(expanded, { PocketDetails(model) }, null)
}
