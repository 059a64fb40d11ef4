/*
 * Top-level helpers for a Compose and Ktor app that classify Unicode code points, resolve string
 * resources through the Compose resources library, take a numeric remainder, copy streams, and
 * hit-test laid-out text. They also turn an RPC handler failure into a JSON-RPC error response.
 * Apart from one nullable top-level variable, the functions are stateless and each one delegates
 * to a platform or library call, so they can be called in any order.
 */
@file:JvmName("ComposeUtilsKt")

package app.flow

import android.content.Context
import android.graphics.PointF
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.ResourceManagerInternal
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll as foundationVerticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import app.util.CommonUtils.unwrapValue
import androidx.compose.ui.graphics.vector.ImageVector as VectorImage
import jsonrpc.RpcError
import jsonrpc.RpcRequest
import jsonrpc.RpcResponse
import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.api.createClientPlugin
import org.jetbrains.compose.resources.ResourceEnvironment
import resources.ResourceReader
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString as libraryGetString
import app.wallet.signing.MethodValidator as RpcMethodHandler
import app.util5.runSuspendCatching
import theme.AppColors
import theme.LocalAppColors
import kotlinx.serialization.UnknownFieldException
import org.koin.core.parameter.ParametersHolder

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable

var cachedVectorImage: VectorImage? = null

/** Returns true when the code point is punctuation. */
fun isPunctuation(cp: Int): Boolean {
    // Character.getType returns an Int while the category constants are Byte, so each one is
    // widened to match. For example, '-' is DASH_PUNCTUATION and gives true, while '$' is a
    // currency symbol and gives false.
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

/**
 * Returns true when the code point is whitespace or a non-breaking space.
 */
fun isWhitespaceOrNbsp(cp: Int): Boolean {
    // Character.isWhitespace excludes non-breaking spaces, so U+00A0 is added explicitly; other
    // non-breaking spaces such as U+2007 still give false.
    return Character.isWhitespace(cp) || cp == 0xA0
}

fun isSpaceExceptLineBreak(cp: Int): Boolean {
    // Only line and paragraph separators and '\n' are excluded, so '\r' still counts as a space
    // and gives true.
    return isWhitespaceOrNbsp(cp)
            && Character.getType(cp) != Character.PARAGRAPH_SEPARATOR.toInt()
            && Character.getType(cp) != Character.LINE_SEPARATOR.toInt()
            && cp != '\n'.toInt()
}

fun joinPath(parent: String?, name: String): String {
    // A null parent is dropped, so joinPath(null, "a") gives "a" and joinPath("x", "a") gives
    // "x/a".
    return listOfNotNull(parent, name).joinToString("/")
}

suspend fun resolveString(resource: StringResource, context: ResourceEnvironment, reader: ResourceReader): String {
    // Resolves against the given environment, which selects locale and qualifiers.
    return libraryGetString(context, resource)
}

suspend fun resolveFormatted(resource: StringResource, args: List<String>, context: ResourceEnvironment, reader: ResourceReader): String {
    // Placeholders are replaced by their one-based index into args.
    return libraryGetString(context, resource, *args.toTypedArray())
}

/**
 * Resolves the string for [resource] in the current composition.
 */
@Composable
fun stringResource(resource: StringResource): String {
    return org.jetbrains.compose.resources.stringResource(resource)
}

/**
 * Resolves the string for [resource] with [formatArgs] substituted for placeholders
 * (e.g. %1$s, %2$s). Placeholders are replaced by index after resolution.
 */
@Composable
fun stringResourceFormatted(resource: StringResource, vararg formatArgs: Any): String {
    return org.jetbrains.compose.resources.stringResource(resource, *formatArgs)
}

/**
 * Uses the library's default environment instead of taking a ResourceEnvironment.
 */
suspend fun getString(resource: StringResource): String =
    libraryGetString(resource)

suspend fun getFormattedString(resource: StringResource, vararg formatArgs: Any): String {
    return libraryGetString(resource, *formatArgs)
}

/** Creates [ParametersHolder] with the given parameters. */
fun ofArgs(vararg parameters: Any?): ParametersHolder = ParametersHolder(parameters.toMutableList())

/**
 * Operands are unwrapped first, then compared by type, and the integer branch is taken only when
 * both are Long.
 */
fun mod(a: Any, b: Any): Number {
    val a = unwrapValue(a)
    val b = unwrapValue(b)
    return when {
        // Long remainder keeps integer semantics: 7L and 3L give 1L, and a zero divisor throws
        // ArithmeticException.
        a is Long && b is Long -> a % b
        // Any other numeric pair, including two Ints, is computed in Double, so 7 and 3 give 1.0
        // and a zero divisor gives NaN instead of throwing.
        a is Number && b is Number -> a.toDouble() % b.toDouble()
        else -> throw IllegalStateException("Can't get mod of $a and $b")
    }
}

fun InputStream.readBytes(): ByteArray {
    // The initial capacity is at least DEFAULT_BUFFER_SIZE, or the stream's available() estimate
    // if that is larger, and the buffer still grows as needed.
    val buffer = ByteArrayOutputStream(maxOf(DEFAULT_BUFFER_SIZE, this.available()))
    this.copyTo(buffer)
    return buffer.toByteArray()
}

fun InputStream.copyTo(out: OutputStream): Long {
    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
    var bytesCopied = 0L
    var bytes = read(buffer)
    // Reading stops only when read returns -1, and a zero-byte read simply loops again; the stream
    // is not closed here, so the caller still owns it.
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
    // ScrollState.Saver keeps the scroll position across recreation, starting at 0.
    return rememberSaveable(saver = ScrollState.Saver) { ScrollState(0) }
}

suspend fun handleRpcRequest(handler: RpcMethodHandler, request: RpcRequest, method: String, flag: Boolean): RpcResponse {
    val result = runSuspendCatching(false) {
        // The handler's result is cast to RpcResponse inside the runner.
        handler.requestSignature(request, method, flag) as RpcResponse
    }
    // -32603 is the JSON-RPC internal error code.
    return result.getOrElse { e -> RpcResponse(request.id, error = RpcError(-32603, e.message)) }
}

/**
 * Declaring Nothing lets callers use this call in expression position, for example after an elvis
 * operator.
 */
fun throwUnknownField(index: Int): Nothing {
    throw UnknownFieldException(index)
}

fun Modifier.verticalScroll(state: ScrollState): Modifier =
    foundationVerticalScroll(state)

fun defaultScale(): Density {
    // Density 1 and font scale 1 make one dp equal one pixel and one sp equal one dp.
    return Density(1f, 1f)
}

fun isCursorBoundary(text: TextLayoutResult, index: Int): Boolean {
    val layout = text.multiParagraph
    val line = layout.getLineForOffset(index)
    // At a line start or end, a boundary exists when the run direction differs from the paragraph
    // direction; for example, an RTL word at the start of an LTR line gives true.
    return if (index == text.getLineStart(line) || index == layout.getLineEnd(line, false)) {
        text.getParagraphDirection(index) != text.getBidiRunDirection(index)
    }
    else {
        // Inside a line, the boundary is where the run direction changes between index - 1 and
        // index.
        text.getBidiRunDirection(index) != text.getBidiRunDirection(index - 1)
    }
}

/**
 * Puts x's raw float bits in the high 32 bits and y's in the low 32; the mask stops y's sign bit
 * from spreading over x, so x = 1f, y = 0f gives 0x3F80000000000000.
 */
fun PointF.packPoint(): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFF)

/**
 * A LongArray is returned as the same instance, an IntArray is widened into a new array, and null
 * or any other type gives null.
 */
fun Serializable?.toLongArray(): LongArray? = when (this) {
    is LongArray -> this
    is IntArray -> this.map { it.toLong() }.toLongArray()
    else -> null
}

fun createPlugin(name: String, createConfiguration: () -> Any, body: (Any) -> Unit): ClientPlugin<Any> =
    createClientPlugin(name, createConfiguration) { body(this) }

fun getDrawable(context: Context, resId: Int): Drawable? =
    ResourceManagerInternal.get().getDrawable(context, resId)

/** Returns the line under [position], or -1 when it lies outside the text by more than the touch slop. */
fun getLineForPosition(multiParagraph: MultiParagraph, position: Offset, viewConfiguration: ViewConfiguration?): Int {
    val touchSlop = viewConfiguration?.touchSlop ?: 0f
    val line = multiParagraph.getLineForVerticalPosition(position.y)
    // The line lookup returns a line even for a y beyond the text, so the bounds are rechecked:
    // with top 0, bottom 20 and slop 8, y = -5 keeps the line and y = -10 gives -1.
    if (position.y < multiParagraph.getLineTop(line) - touchSlop ||
        position.y > multiParagraph.getLineBottom(line) + touchSlop) {
        return -1
    }
    if (position.x < -touchSlop || position.x > multiParagraph.width + touchSlop) {
        return -1
    }
    return line
}

@Composable
fun appColors(): AppColors = LocalAppColors.current
