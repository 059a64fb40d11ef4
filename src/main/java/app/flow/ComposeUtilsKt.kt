package app.flow

import android.content.Context
import android.graphics.PointF
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.ResourceManagerInternal
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll as foundationVerticalScroll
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
import androidx.compose.foundation.layout.plus
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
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
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextGranularity
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.common.HandleImageCache
import app.util.CommonUtils.unwrapValue
import app.components.ConfirmDialogContent
import app.dialogs.BaseDialog
import app.dimens.ScreenSize
import app.dimens.Spacing
import app.functions.TransformBlock
import androidx.compose.ui.graphics.vector.ImageVector as VectorImage
import jsonrpc.RpcError
import jsonrpc.RpcRequest
import jsonrpc.RpcResponse
import app.animation3.EasingCurves
import app.net.RequestContext
import app.palette.DialogColors
import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.api.createClientPlugin
import org.jetbrains.compose.resources.ResourceEnvironment
import resources.ResourceReader
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString as libraryGetString
import app.resources.model.findConverter
import app.rpc.RpcMethodHandler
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
import app.util5.runSuspendCatching
import app.version.Release
import app.version.Version
import app.work.OperationTracer
import funds.DragKey
import kotlinx.serialization.UnknownFieldException
import org.koin.core.parameter.ParametersHolder

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable

import kotlin.math.ceil

var cachedVectorImage: VectorImage? = null

/** Returns true when the code point is punctuation. */
fun isPunctuation(cp: Int): Boolean {
    return when (Character.getType(cp)) {
        Character.CONNECTOR_PUNCTUATION.toInt(),
        Character.DASH_PUNCTUATION.toInt(),
        Character.START_PUNCTUATION.toInt(),
        Character.END_PUNCTUATION.toInt(),
        Character.INITIAL_QUOTE_PUNCTUATION.toInt(),
        Character.FINAL_QUOTE_PUNCTUATION.toInt(),
        Character.OTHER_PUNCTUATION.toInt(),
        -> true

        else -> false
    }
}

fun isAtEdge(drag: DragKey, delta: Float): Boolean {
    val positionChange = if (drag.isReversed()) -delta else getOrientationSize(drag)
    return !(positionChange > 0f)
}

/**
 * Returns true when the code point is whitespace or a non-breaking space.
 */
fun isWhitespaceOrNbsp(cp: Int): Boolean {
    // Character.isWhitespace does not count U+00A0, so it is added here.
    return Character.isWhitespace(cp) || cp == 0xA0
}

/**
 * Line and paragraph separators and '\n' are excluded, so only spaces that keep text on one line
 * pass.
 */
fun isSpaceExceptLineBreak(cp: Int): Boolean {
    return isWhitespaceOrNbsp(cp)
            && Character.getType(cp) != Character.PARAGRAPH_SEPARATOR.toInt()
            && Character.getType(cp) != Character.LINE_SEPARATOR.toInt()
            && cp != '\n'.toInt()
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
    return OperationTracer()
}

fun joinPath(parent: String?, name: String): String {
    return listOf(parent, name).joinToString("/")
}

suspend fun resolveString(resource: StringResource, context: ResourceEnvironment, reader: ResourceReader): String {
    return libraryGetString(context, resource)
}

/**
 * A placeholder whose index is 0 or past the end of args stays as written. For example, index 3
 * with two args leaves the placeholder unchanged.
 */
suspend fun resolveFormatted(resource: StringResource, args: List<String>, context: ResourceEnvironment, reader: ResourceReader): String {
    // Placeholders are replaced by their one-based index into args.
    return libraryGetString(context, resource, *args.toTypedArray())
}

/**
 * Resolves the string for [resource] in the current composition.
 */
@Composable
fun stringResource(resource: StringResource): String {
    // This shows an empty string until the resource has loaded.
    return org.jetbrains.compose.resources.stringResource(resource)
}

/**
 * Resolves the string for [resource] with [formatArgs] substituted for placeholders
 * (e.g. %1$s, %2$s). Placeholders are replaced by index after resolution.
 */
@Composable
fun stringResourceFormatted(resource: StringResource, vararg formatArgs: Any): String {
    // The arguments are stringified so the list can serve as the remember key. A change in any
    // argument triggers a reload.
    return org.jetbrains.compose.resources.stringResource(resource, *formatArgs)
}

/**
 * This uses the system environment, not the composition one, so it can run outside composition.
 */
suspend fun getString(resource: StringResource): String =
    libraryGetString(resource)

suspend fun getFormattedString(resource: StringResource, vararg formatArgs: Any): String {
    return libraryGetString(resource, *formatArgs)
}

/** Creates [ParametersHolder] with the given parameters. */
fun ofArgs(vararg parameters: Any?): ParametersHolder = ParametersHolder(parameters.toMutableList())

/**
 * Two Longs give a Long remainder whose sign follows a, and b = 0 throws ArithmeticException. Any
 * other pair of numbers uses Double, so Int 7 and Long 2 gives 1.0, and a zero divisor gives NaN.
 */
fun mod(a: Any, b: Any): Number {
    val a = unwrapValue(a)
    val b = unwrapValue(b)
    return when {
        a is Long && b is Long -> a % b
        a is Number && b is Number -> a.toDouble() % b.toDouble()
        else -> throw IllegalStateException("Can't get mod of $a and $b")
    }
}

fun InputStream.readBytes(): ByteArray {
    // The initial capacity is at least available(), which is only an estimate. The buffer still
    // grows if more bytes arrive.
    val buffer = ByteArrayOutputStream(maxOf(DEFAULT_BUFFER_SIZE, this.available()))
    this.copyTo(buffer)
    return buffer.toByteArray()
}

/**
 * Reading continues until read returns -1. A zero-byte read just loops. Neither stream is closed,
 * and the return value is the total number of bytes copied.
 */
fun InputStream.copyTo(out: OutputStream): Long {
    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
    var bytesCopied = 0L
    var bytes = read(buffer)
    while (bytes >= 0) {
        out.write(buffer, 0, bytes)
        bytesCopied += bytes
        bytes = read(buffer)
    }
    return bytesCopied
}

/**
 * Creates and remembers a [ScrollState] with default values.
 *
 * Used for tracking the scroll position of scrollable containers.
 *
 * @return A remembered and saveable [ScrollState].
 */
@Composable
fun rememberScrollState(): ScrollState {
    // The Saver keeps the scroll offset across recreation. It starts at 0.
    return rememberSaveable(saver = ScrollState.Saver) { ScrollState(0) }
}

suspend fun handleRpcRequest(handler: RpcMethodHandler, request: RpcRequest, method: String, flag: Boolean): RpcResponse {
    // Any failure in the handler becomes an internal-error response that carries the request's id,
    // so the caller always gets a response.
    val result = runSuspendCatching(false) {
        handler.handle(request, method, flag)
    }
    // -32603 is the JSON-RPC internal error code.
    return result.getOrElse { e -> RpcResponse(request.id, error = RpcError(-32603, e.message)) }
}

fun throwUnknownField(index: Int): Nothing {
    throw UnknownFieldException(index)
}

fun Modifier.verticalScroll(state: ScrollState): Modifier =
    foundationVerticalScroll(state)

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

fun defaultScale(): Density {
    return Density(1f, 1f)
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
    val left = minOf(startRange.start, startRange.start)
    val right = maxOf(endRange.end, endRange.end)
    return TextRange(left, right)
}

/**
 * At a line start or end, the run direction is compared with the paragraph direction. Elsewhere it
 * is compared with the previous character's run. Index 0 always takes the first branch, so index -
 * 1 is never negative.
 */
fun isCursorBoundary(text: TextLayoutResult, index: Int): Boolean {
    val layout = text.multiParagraph
    val line = layout.getLineForOffset(index)
    return if (index == text.getLineStart(line) || index == layout.getLineEnd(line, false)) {
        text.getParagraphDirection(index) != text.getBidiRunDirection(index)
    }
    else {
        text.getBidiRunDirection(index) != text.getBidiRunDirection(index - 1)
    }
}

/**
 * The x bits go in the high 32 bits and the y bits in the low 32. The mask matters because a
 * negative float's bits sign-extend when widened: y = -1f is 0xBF800000, which becomes
 * 0xFFFFFFFFBF800000 and would overwrite x without the mask.
 */
fun PointF.packPoint(): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFF)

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
 * IntArray values are widened to Long. Any other type, including null, gives null.
 */
fun Serializable?.toLongArray(): LongArray? = when (this) {
    is LongArray -> this
    is IntArray -> this.map { it.toLong() }.toLongArray()
    else -> null
}

fun createPlugin(name: String, createConfiguration: () -> Any, body: (Any) -> Unit): ClientPlugin<Any> =
    createClientPlugin(name, createConfiguration) { body(this) }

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

@Composable
fun appColors(): AppColors = LocalAppColors.current

fun getDrawable(context: Context, resId: Int): Drawable? =
    ResourceManagerInternal.get().getDrawable(context, resId)

/** Returns the line under [position], or -1 when it lies outside the text by more than the touch slop. */
fun getLineForPosition(multiParagraph: MultiParagraph, position: Offset, viewConfiguration: ViewConfiguration?): Int {
    // Without a view configuration, the slop is zero and only exact hits count.
    val touchSlop = viewConfiguration?.touchSlop ?: 0f
    val line = multiParagraph.getLineForVerticalPosition(position.y)
    // The line lookup always yields some line for any y. This check turns points beyond the line's
    // top or bottom by more than the slop into -1.
    if (position.y < multiParagraph.getLineTop(line) - touchSlop ||
        position.y > multiParagraph.getLineBottom(line) + touchSlop) {
        return -1
    }
    if (position.x < -touchSlop || position.x > multiParagraph.width + touchSlop) {
        return -1
    }
    return line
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
