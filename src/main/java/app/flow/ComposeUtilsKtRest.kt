package app.flow

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextGranularity
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.common.HandleImageCache
import app.components.ConfirmDialogContent
import app.dialogs.BaseDialog
import app.dimens.ScreenSize
import app.dimens.Spacing
import app.functions.TransformBlock
import app.animation3.EasingCurves
import app.net.RequestContext
import app.palette.DialogColors
import app.resources.model.findConverter
import app.screen.TitleBarContent
import app.screen.rememberScreenSize
import app.selection.HandleHeight
import app.selection.HandlePositionProvider
import app.selection.HandleWidth
import app.selection.OffsetProvider
import app.selection.SelectionHandleContent
import app.selection.handleDrawing
import app.selection.handleInfo
import app.send.Candidate
import app.send.CandidateOrder
import app.send.MatchFailed
import app.send.Matched
import app.send.NoMatch
import app.store.BalanceFailure
import app.store.BalanceFetcher
import app.store.BalanceSuccess
import app.store.TokenEntry
import app.stream.Source
import app.stream.TransformedSource
import app.sync.Releasable
import app.sync.ReleaseMode
import app.tasks.TaskExecutor
import app.textfield.TextInputState
import app.theme.AppColors
import app.theme.AppTypography
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.velmerix.ui.DefaultRootComponent
import app.ui.LocalConfettiOverlay
import app.ui.LocalHomeEvents
import app.ui.LocalSlotEvents
import app.ui.RootChildren
import app.version.Release
import app.version.Version
import app.work.OperationTracer
import funds.DragKey

import kotlin.math.ceil

fun isAtEdge(drag: DragKey, delta: Float): Boolean {
    val positionChange = if (drag.isReversed()) -delta else delta
    return !(positionChange > 0f)
}

fun runTraced(tracer: OperationTracer, label: String, executor: TaskExecutor, block: () -> Unit): OperationTracer {
    val state = androidx.lifecycle.B_2(0)
    val future = CallbackToFutureAdapter.getFuture { completer ->
        executor.execute {
            try {
                tracer.trace(label, block)
                completer.set(state)
            } catch (t: Throwable) {
                completer.setException(t)
            }
        }
        label
    }
    return OperationTracer(state, future)
}

fun Source.transform(block: TransformBlock): TransformedSource = TransformedSource(0, block, this)

fun releaseDefault(target: Releasable) {
    val mode = ReleaseMode.NONE
    target.release()
}

@Composable
fun RootContent(component: DefaultRootComponent, modifier: Modifier) {
    CompositionLocalProvider(
        LocalConfettiOverlay provides component.confettiOverlay,
        LocalSlotEvents provides component.slotEvents,
        LocalHomeEvents provides component.homeEvents,
    ) {
        RootChildren(component, modifier)
    }
}

@Composable
fun TitledCard(title: String, modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier = modifier
            .background(MaterialTheme.colorScheme.surfaceContainerHigh, MaterialTheme.shapes.medium)
            .padding(horizontal = Spacing.horizontalPadding, vertical = Spacing.verticalPadding)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.itemGap),
    ) {
        Text(title, style = MaterialTheme.typography.labelMedium)
        content()
    }
}

@Composable
fun DecoratedBox(
    offsetProvider: OffsetProvider,
    alignment: Alignment,
    content: @Composable () -> Unit
) {
    // The position provider is rebuilt only when the alignment or the offset provider changes.
    val positionProvider = remember(alignment, offsetProvider) {
        HandlePositionProvider(alignment, offsetProvider)
    }
    Popup(
        positionProvider,
        null,
        PopupProperties(focusable = false, clippingEnabled = false),
        content,
    )
}

@Composable
fun AnimatedTitle(
    title: String,
    modifier: Modifier = Modifier,
    windowInsets: WindowInsets = WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Top),
    visible: Boolean = false,
    start: @Composable () -> Unit,
    end: @Composable () -> Unit = {},
) {
    val isSmall = rememberScreenSize() == ScreenSize.Small
    // The divider fades in or out over 400 ms as visible changes.
    val dividerAlpha = animateFloatAsState(
        if (visible) 1f else 0f,
        tween(400, easing = EasingCurves.standard),
    )
    val dividerColor = LocalAppColors.current.divider
    // This converts one pixel to dp and back to px at draw time, so the divider stays one physical
    // pixel at any density.
    val hairline = with(LocalDensity.current) { 1.toDp() }
    Surface(
        modifier = modifier.drawBehind {
            drawLine(
                color = dividerColor.copy(alpha = dividerAlpha.value),
                start = Offset(0f, size.height),
                end = Offset(size.width, size.height),
                strokeWidth = hairline.toPx(),
            )
        },
        color = LocalAppColors.current.topBar,
        contentColor = LocalAppColors.current.onTopBar,
    ) {
        TitleBarContent(isSmall, windowInsets, start, title, end)
    }
}

@Composable
fun DirectionalBox(
    state: OffsetProvider,
    visible: Boolean,
    direction: ResolvedTextDirection,
    flag: Boolean,
    size: DpSize = DpSize.Unspecified,
    elevation: Float,
    modifier: Modifier
) {
    // With visible set, Ltr without flag or Rtl with flag counts as backward. When not visible,
    // the result is inverted. For example, Ltr, flag false and visible gives TopRight.
    val isBackward = if (visible) {
        direction == ResolvedTextDirection.Ltr && !flag ||
            direction == ResolvedTextDirection.Rtl && flag
    } else {
        !(direction == ResolvedTextDirection.Ltr && !flag ||
            direction == ResolvedTextDirection.Rtl && flag)
    }
    val alignment = if (isBackward) AbsoluteAlignment.TopRight else AbsoluteAlignment.TopLeft
    val semanticsModifier = modifier.semantics {
        handleInfo(state, visible, isBackward)
    }
    val viewConfiguration = LocalViewConfiguration.current
    DecoratedBox(state, alignment) {
        SelectionHandleContent(viewConfiguration, size, isBackward, semanticsModifier, state)
    }
}

@Composable
fun ClickableBox(modifier: Modifier, onClick: () -> Unit, enabled: Boolean) {
    Spacer(
        modifier
            .size(HandleWidth, HandleHeight)
            .composed { handleDrawing(onClick, enabled) }
    )
}

@Composable
fun ConfirmDialog(
    title: String,
    message: String,
    positiveButtonText: String,
    negativeButtonText: String,
    onPositiveButtonClick: () -> Unit,
    onNegativeButtonClick: () -> Unit,
    onDismiss: () -> Unit,
    colors: DialogColors,
    modifier: Modifier = Modifier
) {
    BaseDialog(onDismiss) {
        ConfirmDialogContent(
            colors,
            title,
            message,
            positiveButtonText,
            negativeButtonText,
            onPositiveButtonClick,
            onNegativeButtonClick,
        )
    }
}

/**
 * This returns -1 when there is no layout yet, no coordinates, or the point misses the text by
 * more than the touch slop.
 */
fun getOffsetForPosition(layout: TextInputState, position: Offset, viewConfiguration: ViewConfiguration?): Int {
    val input = layout.layoutResult() ?: return -1
    val multiParagraph = input.value.multiParagraph
    val coordinates = layout.layoutCoordinates() ?: return -1
    val localPosition = coordinates.screenToLocal(position)
    val line = getLineForPosition(multiParagraph, localPosition, viewConfiguration)
    if (line == -1) return -1
    // Querying at the line's vertical middle keeps a y near the line edge from resolving into the
    // neighbouring line.
    val lineTop = multiParagraph.getLineTop(line)
    // Use the vertical middle of the hit line.
    return multiParagraph.getOffsetForPosition(
        localPosition.copy(y = (multiParagraph.getLineBottom(line) + lineTop) / 2f)
    )
}

fun getSelectionRange(layout: TextInputState, start: Rect, end: Rect, index: TextGranularity): TextRange {
    val startRange = getRawOffset(layout, start, index)
    if (startRange.collapsed) return TextRange.Zero
    val endRange = getRawOffset(layout, end, index)
    if (endRange.collapsed) return TextRange.Zero
    val left = minOf(startRange.start, endRange.start)
    val right = maxOf(startRange.end, endRange.end)
    return TextRange(left, right)
}

/**
 * Picks the converter for [version] among [entries]. With several candidates the fetched
 * releases decide; a failed fetch ends the search with [MatchFailed].
 */
suspend fun findBestMatch(
    version: Version,
    context: RequestContext,
    fetcher: BalanceFetcher,
    converters: Map<*, *>,
    entries: Map<*, TokenEntry>,
): Any {
    // An entry is a candidate only when converters exist in both directions and the forward
    // converter's bound is at least the requested version.
    val candidates = entries.values.mapNotNull { entry ->
        val forward = findConverter(entry.descriptor, version.id(), converters)
        if (forward != null) {
            val backward = findConverter(version, entry.descriptor.id, converters)
            if (backward != null && forward.bound.compareTo(version) >= 0) Candidate(entry, backward) else null
        } else {
            null
        }
    }
    if (candidates.isEmpty()) {
        return NoMatch
    }
    // A single candidate is returned without fetching anything.
    if (candidates.size == 1) {
        return Matched(candidates.first().converter)
    }
    val releases = ArrayList<Release>()
    for (candidate in candidates) {
        val id = candidate.entry.descriptor.id
        when (val result = fetcher.fetch(context, id)) {
            is BalanceSuccess -> {
                // Blocked releases are dropped, so they never compete in the ordering.
                val release = result.release.takeIf { !it.isBlocked() }
                if (release != null) {
                    releases.add(release)
                }
            }
            is BalanceFailure -> return MatchFailed(id, result.error)
        }
    }
    val sorted = releases.sortedWith(CandidateOrder())
    // When every fetched release is blocked or absent, the candidate with the highest descriptor
    // version wins.
    if (sorted.isEmpty()) {
        return Matched(candidates.maxBy { it.entry.descriptor.version() }.converter)
    }
    // The first release in CandidateOrder wins. The first {} call below throws if no candidate's
    // descriptor id equals that release id.
    val bestId = sorted.first().id
    return Matched(candidates.first { it.entry.descriptor.id == bestId }.converter)
}

/**
 * The bitmap side is twice ceil(size), so the circle of radius size centred at (size, size) fits.
 * For example, size 10.3 gives 11 * 2 = 22 px. The returned bitmap is the shared cache, so the
 * next call draws over it.
 */
fun CacheDrawScope.renderToBitmap(size: Float): ImageBitmap {
    val bitmapSize = ceil(size).toInt() * 2
    var imageBitmap = HandleImageCache.imageBitmap
    var canvas = HandleImageCache.canvas
    var drawScope = HandleImageCache.drawScope

    // The cached bitmap is replaced only when it is missing or too small, so it never shrinks. A
    // later, smaller request reuses the larger bitmap.
    if (imageBitmap == null || canvas == null ||
        bitmapSize > imageBitmap.width ||
        bitmapSize > imageBitmap.height) {
        imageBitmap = ImageBitmap(bitmapSize, bitmapSize, ImageBitmapConfig.Alpha8)
        HandleImageCache.imageBitmap = imageBitmap
        canvas = Canvas(imageBitmap)
        HandleImageCache.canvas = canvas
    }

    if (drawScope == null) {
        drawScope = CanvasDrawScope()
        HandleImageCache.drawScope = drawScope
    }

    drawScope.draw(
        this,
        layoutDirection,
        canvas,
        Size(imageBitmap.width.toFloat(), imageBitmap.height.toFloat()),
    ) {
        // The whole cached bitmap is cleared first, because pixels from an earlier, larger drawing
        // would otherwise remain.
        drawRect(color = Color.Black, size = this.size, blendMode = BlendMode.Clear)
        // The square fills the top-left quadrant and the circle covers the rest of the area, so
        // the shape has one square corner at the origin. Alpha8 keeps only coverage, so black just
        // marks the opaque pixels.
        drawRect(color = Color(0xFF000000), topLeft = Offset.Zero, size = Size(size, size))
        drawCircle(color = Color(0xFF000000), radius = size, center = Offset(size, size))
    }

    return imageBitmap
}

/**
 * viewportSize() holds two float bit patterns packed into one Long. A horizontal layout reads the
 * high 32 bits, and any other orientation reads the low 32.
 */
fun getOrientationSize(drag: DragKey): Float {
    if (drag.layoutInfo().orientation == Orientation.Horizontal) {
        return Float.fromBits((drag.viewportSize() shr 32).toInt())
    }
    return Float.fromBits((drag.viewportSize() and 0xFFFFFFFFL).toInt())
}

fun getRawOffset(
    layout: TextInputState,
    position: Rect,
    index: TextGranularity,
): TextRange {
    val textRule = TextInclusionStrategy.ContainsCenter
    val multiParagraph = layout.layoutResult()?.value?.multiParagraph
    val coordinates = layout.layoutCoordinates()
    // Offset.Zero mapped to local space is the shift from screen coordinates to local ones, so the
    // rect is moved into the text's own space. Without a layout, the result is a collapsed zero
    // range.
    if (multiParagraph != null && coordinates != null) {
        return multiParagraph.getRangeForRect(
            position.translate(coordinates.screenToLocal(Offset.Zero)),
            index,
            textRule,
        )
    }
    return TextRange.Zero
}

@Composable
fun appTypography(): AppTypography = LocalAppTypography.current
