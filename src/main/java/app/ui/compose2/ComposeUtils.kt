/*
 * Collects stand-alone helpers in the companion of an abstract class. They cover retrying
 * remote-method calls, twelve-word integer squaring and multiplication, loose value equality and
 * scroll-offset choice, plus small builders for corner-radius text, byte trimming, sign-in bundles
 * and campaign parameters. Next to these sit Compose screens and modifiers for storage warnings,
 * exchange deposits, sheets, draggable items, camera scanning and the root navigation stack. Only
 * a few helpers call each other: callWithDefaultRetries goes through callWithRetries, campaignInfo
 * through utmParameter, ExchangeDepositRoute into ExchangeDepositScreen, and CameraScanScreen into
 * CameraUnavailableEffect. The only companion-level state is the mutable config and enabled
 * fields, while the Compose helpers keep their own state through remember and keyed effects.
 */
package app.ui.compose2

import analytics.CampaignInfo
import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import bottomsheet.AppBottomSheet
import bottomsheet.rememberAppSheetState
import co.touchlab.kermit.Logger
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.extensions.compose.stack.animation.stackAnimation
import com.google.accompanist.web.LoadingState
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewNavigator
import com.google.accompanist.web.rememberWebViewState
import common.QrScanner
import common.parseRemoteResult
import components.BackTopBar
import components.StorageFullDialog
import components.platformName
import app.dispatch.DeepLink
import deposit.DepositContent
import deposit.DepositReady
import deposit.ExchangeDepositComponent
import design.AppSurface
import design.ConnectionErrorView
import dialogs.DepositInfoDialog
import app.discover.DiscoverComponent
import discover.attachDiscoverBridge
import app.data.Exchange
import expr.Expression
import flags.FeatureFlag
import io.ktor.utils.io.readRemaining
import java.io.IOException
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.io.readByteArray
import currency.FormattedAmount
import model.Token
import operators.ComparisonExpression
import org.jetbrains.compose.resources.stringResource
import permissions.Permission
import permissionui.RequestPermissions
import platform.Platform
import remote.RemoteMethod
import remote.RemoteMethodException
import app.rpc.subscription.RemoteNode
import remote.RemoteNodeImpl
import app.resources.Res
import resources.address_copied
import resources.manage_storage
import resources.storage_full_message
import resources.storage_full_message_with_email
import resources.storage_full_tip_1
import resources.storage_full_tip_2
import resources.storage_full_tip_android
import resources.storage_full_title
import root.RootChildContent
import root.RootComponent
import rows.NameRowContent
import scaffold.AppScaffold
import sheet.SheetComponent
import sheet.SheetContent
import sheet.SheetDialogContent
import toast.rememberClipboard

abstract class ComposeUtils {
    // Instances of kind 15 are identified by their simple class name.
    @JvmField
    val kind: Int = 15

    /**
     * Because kind is fixed at 15, every instance takes this branch and hashes its simple class
     * name, so all instances of one subclass share a hash code.
     */
    override fun hashCode(): Int = when (kind) {
        15 -> toString().hashCode()
        else -> super.hashCode()
    }

    /**
     * This branch is also always taken. simpleName is null for anonymous subclasses, so the !!
     * throws NullPointerException there, and hashCode throws with it.
     */
    override fun toString(): String = when (kind) {
        15 -> this::class.simpleName!!
        else -> super.toString()
    }

    companion object {
        @JvmField
        var config: ComposeConfig? = null

        /**
         * Like config, this is a process-wide mutable static flag that stays false until some
         * caller sets it.
         */
        @JvmField
        var enabled: Boolean = false

        /**
         * Makes a single attempt: the request is built and sent on the node's IO dispatcher, and
         * the raw response is parsed back on the caller's context. The node has to be a
         * RemoteNodeImpl and the response a String, or the casts throw ClassCastException. Errors
         * from send or parseRemoteResult propagate unchanged.
         */
        @JvmStatic
        suspend fun call(node: RemoteNode, method: RemoteMethod): Any? {
            val request = method.toRequest()
            val impl = node as RemoteNodeImpl
            val response = withContext(impl.dispatchers.io()) { impl.send(request) }
            return parseRemoteResult(response as String, method)
        }

        /**
         * Makes up to retries attempts, and only IOException is retried, after logging and a
         * one-second pause. RemoteMethodException is logged and rethrown at once, and any other
         * exception escapes the loop. With retries = 2 and a failing connection, the caller waits
         * through two attempts and two one-second delays, since the pause also follows the last
         * failure. It then gets a RemoteMethodException whose cause is the last IOException. With
         * retries of 0 or less, no attempt is made, and the exception has a null cause and a
         * message ending in null.
         */
        @JvmStatic
        suspend fun callWithRetries(node: RemoteNode, method: RemoteMethod, retries: Int): Any? {
            val logger = Logger.withTag("RemoteNode")
            var lastError: Exception? = null
            var attempt = 0
            while (attempt < retries) {
                try {
                    val request = method.toRequest()
                    val impl = node as RemoteNodeImpl
                    val response = withContext(impl.dispatchers.io()) { impl.send(request) }
                    val result = parseRemoteResult(response as String, method)
                    // Successful results are logged at info level together with the method, so
                    // whatever the result holds ends up in the log.
                    logger.i { "Got result from remote method '$method': $result" }
                    return result
                } catch (e: RemoteMethodException) {
                    logger.i { "Got error from remote method '$method': ${e.error}" }
                    throw e
                } catch (e: IOException) {
                    logger.i(e) { "Couldn't call remote method '$method'" }
                    lastError = e
                    // The delay is a suspension point, so cancelling the calling coroutine during
                    // the wait ends the retries with CancellationException.
                    delay(1000L)
                }
                attempt++
            }
            // Reached only after every attempt ended in IOException, or immediately when retries
            // is not positive.
            throw RemoteMethodException(
                "Remote method '$method' failed with an error: ${lastError?.message}",
                lastError
            )
        }

        @JvmStatic
        suspend fun callWithDefaultRetries(node: RemoteNode, method: RemoteMethod): Any? {
            // Fixed at two attempts, so a persistent IOException costs two tries and two seconds
            // of delay before the wrapped RemoteMethodException. The cast also makes a node that
            // is not a RemoteNodeImpl fail here with ClassCastException before any attempt.
            return callWithRetries(node as RemoteNodeImpl, method, 2)
        }

        // Squares a 12-word number: both halves are squared, then combined Karatsuba-style.
        @JvmStatic
        fun square(x: IntArray, zz: IntArray) {
            // The code below handles only the upper six words x[6..11] explicitly and writes
            // zz[12..23] from them. The diagonal squares x_i*x_i are first stored shifted right by
            // one bit. The cross products x_i*x_j with i > j are then added once each, and every
            // word is shifted left by one bit. The result is the diagonal plus twice the cross
            // terms, which is the full square.
            c3.g_2.d0(x, zz)
            val x0 = x[6].toLong() and 0xffffffffL
            var i = 5
            var j = 12
            var carry = 0
            // Walks x[11] down to x[7], writing each 64-bit square into the pair zz[j+10],
            // zz[j+11] for j = 12, 10, 8, 6, 4, that is zz[22..23] down to zz[14..15]. Each square
            // is shifted right one bit, and bit 0 of the pair above arrives through carry as bit
            // 31 of the next high word. Example: a word of 3 gives p = 9, stored as 4, and the
            // dropped 1 becomes bit 31 of the word below.
            do {
                val xi = x[i + 6].toLong() and 0xffffffffL
                val p = xi * xi
                zz[j + 11] = (p ushr 33).toInt() or (carry shl 31)
                zz[j + 10] = (p ushr 1).toInt()
                carry = p.toInt()
                j -= 2
            } while (--i > 0)

            // x[6]'s square is kept unshifted: its low word goes straight to zz[12], and its upper
            // bits join the first cross product in halved form so the later left shift restores
            // them.
            val p0 = x0 * x0
            zz[12] = p0.toInt()
            val x1 = x[7].toLong() and 0xffffffffL
            var zz2 = zz[14].toLong() and 0xffffffffL
            val zz1 = x1 * x0 + (((carry shl 31).toLong() and 0xffffffffL) or (p0 ushr 33))
            val w1 = zz1.toInt()
            // Shifting w1 left one bit doubles the cross product x[7]*x[6]. Bit 32 of the x[6]
            // square, lost by the ushr 33 above, is put back as the low bit.
            zz[13] = (w1 shl 1) or ((p0 ushr 32).toInt() and 1)

            val x2 = x[8].toLong() and 0xffffffffL
            var zz3 = zz[15].toLong() and 0xffffffffL
            var zz4 = zz[16].toLong() and 0xffffffffL
            // Each block from here adds the products of a new word with all lower words of the
            // upper half into running 64-bit column sums. The upper 32 bits of each sum are added
            // into the next column, and only the low 32 bits are kept once a sum is reused.
            zz2 = x2 * x0 + (zz2 + (zz1 ushr 32))
            val w2 = zz2.toInt()
            zz[14] = (w2 shl 1) or (w1 ushr 31)
            zz3 = x2 * x1 + (zz2 ushr 32) + zz3
            zz4 += zz3 ushr 32

            val x3 = x[9].toLong() and 0xffffffffL
            var zz5 = (zz[17].toLong() and 0xffffffffL) + (zz4 ushr 32)
            var zz6 = (zz[18].toLong() and 0xffffffffL) + (zz5 ushr 32)
            zz3 = x3 * x0 + (zz3 and 0xffffffffL)
            val w3 = zz3.toInt()
            zz[15] = (w3 shl 1) or (w2 ushr 31)
            zz4 = x3 * x1 + (zz3 ushr 32) + (zz4 and 0xffffffffL)
            zz5 = x3 * x2 + (zz4 ushr 32) + (zz5 and 0xffffffffL)
            zz6 += zz5 ushr 32

            val x4 = x[10].toLong() and 0xffffffffL
            var zz7 = (zz[19].toLong() and 0xffffffffL) + (zz6 ushr 32)
            var zz8 = (zz[20].toLong() and 0xffffffffL) + (zz7 ushr 32)
            zz4 = x4 * x0 + (zz4 and 0xffffffffL)
            val w4 = zz4.toInt()
            // Each output word is its own 32-bit column shifted left one bit and filled with bit
            // 31 of the column below, so zz[16] gets w4 doubled plus the top bit of w3.
            zz[16] = (w3 ushr 31) or (w4 shl 1)
            zz5 = x4 * x1 + (zz4 ushr 32) + (zz5 and 0xffffffffL)
            zz6 = x4 * x2 + (zz5 ushr 32) + (zz6 and 0xffffffffL)
            zz7 = x4 * x3 + (zz6 ushr 32) + (zz7 and 0xffffffffL)
            zz8 += zz7 ushr 32

            val x5 = x[11].toLong() and 0xffffffffL
            var zz9 = (zz[21].toLong() and 0xffffffffL) + (zz8 ushr 32)
            var zz10 = (zz[22].toLong() and 0xffffffffL) + (zz9 ushr 32)
            zz5 = x0 * x5 + (zz5 and 0xffffffffL)
            val w5 = zz5.toInt()
            zz[17] = (w4 ushr 31) or (w5 shl 1)
            zz6 = x5 * x1 + (zz5 ushr 32) + (zz6 and 0xffffffffL)
            zz7 = x5 * x2 + (zz6 ushr 32) + (zz7 and 0xffffffffL)
            zz8 = x5 * x3 + (zz7 ushr 32) + (zz8 and 0xffffffffL)
            zz9 = x5 * x4 + (zz8 ushr 32) + (zz9 and 0xffffffffL)
            zz10 += zz9 ushr 32

            // Finishes the doubling for columns zz[18] to zz[22] once all cross products are in.
            val w6 = zz6.toInt()
            zz[18] = (w6 shl 1) or (w5 ushr 31)
            val w7 = zz7.toInt()
            zz[19] = (w6 ushr 31) or (w7 shl 1)
            val w8 = zz8.toInt()
            zz[20] = (w7 ushr 31) or (w8 shl 1)
            val w9 = zz9.toInt()
            zz[21] = (w8 ushr 31) or (w9 shl 1)
            val w10 = zz10.toInt()
            zz[22] = (w9 ushr 31) or (w10 shl 1)
            // The top word folds in the last carry from zz10 before its own shift. The bit shifted
            // out at the top is zero, since half the square of a six-word number lies below bit
            // 383.
            zz[23] = (w10 ushr 31) or ((zz[23] + (zz10 ushr 32).toInt()) shl 1)

            val carryLow = c3.g_2.t(zz, zz)
            // carryLow enters twice: once as part of the inner s call's carry-in and once added to
            // the outer call's result. The sum carryHigh is passed on to the last call together
            // with the 12-word square of diff.
            val carryHigh = carryLow + c3.g_2.s(18, 12, c3.g_2.s(0, 6, 0, zz, zz) + carryLow, zz, zz)
            // diff holds six words and diffSquared twelve, a half-width value and its full-width
            // square.
            val diff = IntArray(6)
            c3.g_2.z(x, x, diff)
            val diffSquared = IntArray(12)
            c3.g_2.d0(diff, diffSquared)
            // The arguments are the length 24, the combined carry, the start index 18 and zz. The
            // carry passed is the s0 call's result on diffSquared plus carryHigh.
            p3.c_2.B(24, p3.c_2.s0(12, 6, diffSquared, zz) + carryHigh, 18, zz)
        }

        @JvmStatic
        fun cornerRadiusToString(packed: Long): String {
            // The x radius sits in the upper 32 bits and y in the lower 32, each as raw float
            // bits. Equal floats give the one-argument circular form, so a pair of 4f and 4f
            // prints circular and 4f with 2f prints elliptical. The comparison is by float value:
            // 0f and -0f count as equal, and a NaN radius always takes the elliptical branch.
            val xBits = (packed shr 32).toInt()
            val yBits = (packed and 0xffffffffL).toInt()
            return if (Float.fromBits(xBits) == Float.fromBits(yBits)) {
                "CornerRadius.circular(${p1.e.M(Float.fromBits(xBits))})"
            } else {
                "CornerRadius.elliptical(${p1.e.M(Float.fromBits(xBits))}, ${p1.e.M(Float.fromBits(yBits))})"
            }
        }

        // Drops leading bytes equal to b while keeping at least requiredLength bytes.
        @JvmStatic
        fun ByteArray.removeLeadingZeroes(b: Byte, requiredLength: Int): ByteArray {
            // Stops at the first byte that differs from b, or when only requiredLength bytes
            // remain. Example: [0, 0, 5] with b = 0 and requiredLength 2 drops one byte and
            // returns [0, 5]. With requiredLength 3 or more, or a non-matching first byte, nothing
            // is dropped.
            var i = 0
            while (i < size - requiredLength && this[i] == b) {
                i += 1
            }
            return if (i == 0) {
                // Returns the receiver itself, not a copy, so a caller that changes the result
                // also changes the input.
                this
            } else {
                // A new array is allocated only when at least one byte is dropped.
                copyOfRange(i, size)
            }
        }

        @JvmStatic
        fun googleIdOptionBundle(serverClientId: String): Bundle {
            // Fills the bundle under the Google ID sign-in key strings with the given server
            // client ID, explicit null values for the nonce and the hosted-domain filter,
            // auto-select turned on, and a subtype naming the siwg credential type.
            return Bundle().apply {
                putString(
                    "com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_SERVER_CLIENT_ID",
                    serverClientId
                )
                putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_NONCE", null)
                putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_HOSTED_DOMAIN_FILTER", null)
                putBoolean("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_AUTO_SELECT_ENABLED", true)
                putString(
                    "com.google.android.libraries.identity.googleid.BUNDLE_KEY_GOOGLE_ID_TOKEN_SUBTYPE",
                    "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_SIWG_CREDENTIAL"
                )
            }
        }

        @JvmStatic
        @Composable
        fun StorageFullScreen(
            accountEmail: String,
            onClose: () -> Unit,
            onManageStorage: () -> Unit,
            platform: Platform,
        ) {
            val title = stringResource(Res.string.storage_full_title)
            // A blank email, including one made only of spaces, selects the message without an
            // address. Otherwise the address is shown together with the platform name.
            val message = if (!accountEmail.isBlank()) {
                stringResource(Res.string.storage_full_message_with_email, platformName(platform), accountEmail)
            } else {
                stringResource(Res.string.storage_full_message, platformName(platform))
            }
            // Two tips are always added and Android adds a third, so Android users see three tips
            // and other platforms two.
            val tips = buildList {
                add(stringResource(Res.string.storage_full_tip_1))
                add(stringResource(Res.string.storage_full_tip_2))
                if (platform == Platform.ANDROID) {
                    add(stringResource(Res.string.storage_full_tip_android))
                }
            }
            // Arguments are passed positionally, so their order must match StorageFullDialog's
            // parameter order.
            StorageFullDialog(
                title,
                message,
                tips.toImmutableList(),
                stringResource(Res.string.manage_storage),
                onClose,
                onManageStorage,
                platform
            )
        }

        @JvmStatic
        @Composable
        fun ExchangeDepositRoute(component: ExchangeDepositComponent, modifier: Modifier = Modifier) {
            // Recomposes whenever the component's state flow emits. Token, amounts, info text and
            // readiness come from this snapshot, while exchange and address come straight from the
            // component. Readiness is true only for the DepositReady status, and any other status
            // renders as not ready.
            val state by component.state.collectAsState()
            val clipboard = rememberClipboard()
            // Clipboard and message are resolved during composition, because onWithdrawClick runs
            // outside composition, where the composable stringResource cannot be called.
            val addressCopiedMessage = stringResource(Res.string.address_copied)
            val callbacks = component.callbacks
            ExchangeDepositScreen(
                component.exchange,
                state.token,
                component.address.formatted(),
                state.formattedAmount,
                state.formattedFiatAmount,
                state.infoMessage,
                state.status == DepositReady,
                callbacks.onBack,
                callbacks.onLearnMore,
                { component.onWithdrawClick(clipboard, addressCopiedMessage) },
                modifier
            )
        }

        @JvmStatic
        @Composable
        fun ExchangeDepositScreen(
            exchange: Exchange,
            token: Token,
            depositAddress: String,
            formattedAmount: FormattedAmount,
            formattedFiatAmount: FormattedAmount,
            infoMessage: String?,
            isReady: Boolean,
            onBack: () -> Unit,
            onLearnMoreClick: () -> Unit,
            onWithdrawClick: () -> Unit,
            modifier: Modifier = Modifier,
        ) {
            // Dialog visibility lives here and survives recomposition but not leaving the
            // composition. The same mutable state object is handed to DepositContent, and the
            // dialog's callbacks clear it.
            val showInfo = remember { mutableStateOf(false) }
            AppScaffold(
                modifier = modifier,
                topBar = { BackTopBar(onBack) },
                content = { padding ->
                    DepositContent(
                        exchange,
                        depositAddress,
                        formattedAmount,
                        formattedFiatAmount,
                        showInfo,
                        onWithdrawClick,
                        isReady,
                        padding
                    )
                },
            )
            // Drawn after the scaffold, so while showInfo is true the dialog is emitted last.
            if (showInfo.value) {
                DepositInfoDialog(
                    infoMessage,
                    token,
                    { showInfo.value = false },
                    {
                        // Hiding comes before onLearnMoreClick, so the dialog is already marked
                        // closed when the callback runs.
                        showInfo.value = false
                        onLearnMoreClick()
                    }
                )
            }
        }

        @JvmStatic
        @Composable
        fun DraggableItem(
            modifier: Modifier,
            key: Token,
            data: Token?,
            state: r7.p_2,
            enabled: Boolean,
            dragAfterLongPress: Boolean,
            dropTargets: List<Any?>,
            dropStrategy: s7.o_2,
            dropAnimationSpec: t.W_2<Offset>,
            sizeDropAnimationSpec: t.W_2<Size>,
            draggableContent: @Composable () -> Unit,
            content: @Composable () -> Unit,
        ) {
            // The item state is created once per key from the first parameter values, and a new
            // key builds a new one.
            val itemState = remember(key) {
                s7.m_2(
                    key,
                    data,
                    dropTargets,
                    dropStrategy,
                    dropAnimationSpec,
                    sizeDropAnimationSpec,
                    Offset.Zero,
                    Size.Zero,
                    draggableContent
                )
            }
            // remember(key) ignores later parameter changes, so each of these effects copies one
            // parameter into itemState whenever it changes. The copy happens after the composition
            // is applied, not during it.
            LaunchedEffect(itemState, data) { itemState.data = data }
            LaunchedEffect(itemState, dropTargets) { itemState.dropTargets = dropTargets }
            LaunchedEffect(itemState, dropStrategy) { itemState.dropStrategy = dropStrategy }
            LaunchedEffect(itemState, dropAnimationSpec) { itemState.dropAnimationSpec = dropAnimationSpec }
            LaunchedEffect(itemState, sizeDropAnimationSpec) {
                itemState.sizeDropAnimationSpec = sizeDropAnimationSpec
            }
            LaunchedEffect(itemState, draggableContent) { itemState.draggableContent = draggableContent }
            // Registers the item with the shared drag state. When key, state or itemState changes,
            // or the item leaves composition, onDispose removes it by the key captured earlier,
            // before the new registration.
            DisposableEffect(key, state, itemState) {
                state.addDraggableItem(itemState)
                onDispose { state.removeDraggableItem(key) }
            }
            // The layout callbacks feed itemState.updatePosition and updateSize, so itemState
            // follows the item's placement and size.
            val positionedModifier = androidx.compose.ui.layout.a_2.e(modifier) { itemState.updatePosition(it) }
            val sizedModifier = androidx.compose.ui.layout.a_2.f(positionedModifier) { itemState.updateSize(it) }
            // The gesture handler restarts when any of these keys change, including the value of
            // state.a read at this composition. The last key is a constant false.
            val gestureModifier = sizedModifier.pointerInput(
                key,
                enabled,
                state,
                state.a.value,
                dragAfterLongPress,
                false
            ) {
                // The drag logic itself lives in state.handleDragGestures, which receives the
                // pointer scope, the key and both flags.
                state.handleDragGestures(this, key, enabled, dragAfterLongPress)
            }
            Box(modifier = gestureModifier) {
                content()
            }
        }

        @JvmStatic
        @Composable
        fun SheetScreen(component: SheetComponent, modifier: Modifier = Modifier) {
            val model = component.model
            // The State object itself is passed to SheetContent, so its value is read there rather
            // than here.
            val state = component.state.collectAsState()
            // The sheet state is remembered at this call site, and a dismiss request is forwarded
            // to model.onDismiss.
            AppBottomSheet(
                sheetState = rememberAppSheetState(),
                onDismissRequest = model.onDismiss,
            ) {
                SheetContent(model, state)
            }
        }

        @JvmStatic
        @Composable
        fun SheetDialog(
            title: String?,
            message: String?,
            onConfirm: () -> Unit,
            onCancel: () -> Unit,
            onDismiss: () -> Unit,
        ) {
            AppSurface(modifier = Modifier) {
                // SheetDialogContent takes the callbacks first and the texts after, in a different
                // order from this function's parameters, so the positional order matters.
                SheetDialogContent(onConfirm, onCancel, title, message, onDismiss)
            }
        }

        @JvmStatic
        @Composable
        fun NameRow(name: String, modifier: Modifier, subtitle: String?, trailingText: String?, selected: Boolean) {
            // Children are spaced 16 dp apart and centered vertically.
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Children are composed with T.o2_2.a set to the j value of T.J2_2.a's current
                // value, so only NameRowContent sees this override.
                CompositionLocalProvider(T.o2_2.a provides T.J2_2.a.current.j) {
                    NameRowContent(trailingText, subtitle, name, selected)
                }
            }
        }

        @JvmStatic
        @Composable
        fun PressHapticFeedback(interactionSource: MutableInteractionSource) {
            val hapticFeedback = LocalHapticFeedback.current
            // Collection runs as long as the same interaction source stays in composition and
            // restarts for a new one. Each press fires one LongPress feedback, while releases and
            // cancels are ignored. The feedback instance used is the one current when the effect
            // started.
            LaunchedEffect(interactionSource) {
                interactionSource.interactions.collect { interaction ->
                    if (interaction is PressInteraction.Press) {
                        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                    }
                }
            }
        }

        @JvmStatic
        fun equalsExpression(a: Expression, b: Expression, strict: Boolean): ComparisonExpression {
            // Every comparison built here gets a fixed 0 as its fourth constructor argument.
            return ComparisonExpression(a, b, strict, 0)
        }

        // Numbers compare by value; unless checkTypes is set, strings are compared to numbers numerically
        // and other mixed types by their string form.
        @JvmStatic
        fun looselyEquals(a: Any, b: Any, checkTypes: Boolean): Boolean {
            // Any two numbers compare as doubles, even when checkTypes is true, so 1 (Int) equals
            // 1.0 (Double). Precision is therefore that of a double.
            if (a is Number && b is Number) {
                return a.toDouble() == b.toDouble()
            }

            // Reached only when at least one value is not a number. For different classes with
            // checkTypes false, "1.5" against 1.5 is true, and "abc" against 1 is false because
            // the string does not parse. true against "true" is true through toString.
            if (!checkTypes && a.javaClass != b.javaClass) {
                if (a is String && b is Number) {
                    val d = a.toDoubleOrNull()
                    val doubleValue = b.toDouble()
                    return d != null && d == doubleValue
                }

                if (b is String && a is Number) {
                    val d = b.toDoubleOrNull()
                    val doubleValue = a.toDouble()
                    return d != null && d == doubleValue
                }

                return a.toString() == b.toString()
            }
            // Values of the same class, or any values when checkTypes is true, fall back to plain
            // equals, so "1" and 1 are unequal when checkTypes is set.
            return a == b
        }

        @JvmStatic
        @Composable
        fun CameraScanScreen(
            onBack: () -> Unit,
            onError: () -> Unit,
            scannerEnabled: Boolean = true,
            onResult: (Any?, Any?) -> Unit,
        ) {
            // Devices without any camera feature skip the permission request entirely and report
            // through onError once.
            val hasCamera = LocalContext.current.packageManager
                .hasSystemFeature("android.hardware.camera.any")
            if (!hasCamera) {
                CameraUnavailableEffect(onError)
                return
            }
            // Tri-state: null while the request is pending, then true or false from the callbacks.
            val permissionGranted = remember { mutableStateOf<Boolean?>(null) }
            RequestPermissions(
                listOf(Permission.CAMERA).toImmutableList(),
                { permissionGranted.value = true },
                { permissionGranted.value = false }
            )
            // Nothing is drawn while the answer is pending. A refusal reports through onError just
            // like a missing camera, and scanner errors are reduced to onError with their argument
            // dropped.
            when (permissionGranted.value) {
                true -> QrScanner(onBack, { _ -> onError() }, scannerEnabled, Modifier, onResult)
                false -> CameraUnavailableEffect(onError)
                null -> {}
            }
        }

        @JvmStatic
        @Composable
        fun CameraUnavailableEffect(onError: () -> Unit) {
            // Keyed on Unit, so onError runs once per entry into composition and not again on
            // recomposition. If a different onError is passed later, the lambda captured at launch
            // is still the one called.
            LaunchedEffect(Unit) {
                onError()
            }
        }

        @JvmStatic
        @Composable
        fun RootContent(component: RootComponent, modifier: Modifier = Modifier) {
            // Each entry of the component's stack is drawn by RootChildContent, and changes to the
            // stack are animated with the default stack animation.
            Children(
                stack = component.stack,
                modifier = modifier,
                animation = stackAnimation(),
            ) {
                RootChildContent(it.instance)
            }
        }

        // Chooses the scroll offset for a target position inside a range of the given size.
        @JvmStatic
        fun resolveOffset(target: Int, offset: Int, size: Int, reversed: Boolean): Int {
            // Traced with size 100 and offset 30, unreversed: target 50 gives 20 and target 10
            // gives 10. With offset 60, target 50 gives 0. Reversed with offset 30, targets 50 and
            // 80 both give 50, and with offset 90 target 20 gives 10. An offset at or past size
            // returns size - offset, which is zero or negative, unreversed, and 0 reversed.
            return if (offset >= size) {
                if (reversed) 0 else size - offset
            } else if (if (!reversed) offset <= target else size - offset > target) {
                if (reversed) target else target - offset
            } else if (if (reversed) offset > target else size - offset <= target) {
                if (reversed) size - offset else 0
            } else {
                if (reversed) target - offset else target
            }
        }

        @JvmStatic
        @Composable
        fun Modifier.clearFocusOnClick(): Modifier {
            val focusManager = LocalFocusManager.current
            // Uses its own remembered interaction source with no visual indication, so a click
            // clears focus without a press effect and without sharing press state with other
            // modifiers.
            val interactionSource = remember { MutableInteractionSource() }
            return clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { focusManager.clearFocus() },
            )
        }

        @JvmStatic
        fun enabledFeatureFlag(): FeatureFlag {
            // Every call builds a new flag object constructed with true.
            return FeatureFlag(true)
        }

        @JvmStatic
        fun valuesEqual(value: Long, other: Long): Boolean {
            return value == other
        }

        @JvmStatic
        fun <T : Any> gd.b_2<T>.findPolymorphicDeserializer(decoder: fd.a_2, className: String?): kotlinx.serialization.KSerializer<T> {
            // When e returns null for the class name, the result of gd.d0_2.m with that name and
            // g() is returned instead. A null className is passed through to both calls.
            return e(decoder, className) ?: gd.d0_2.m(className, g())
        }

        @JvmStatic
        fun <T : Any> gd.b_2<T>.findPolymorphicSerializer(encoder: fd.d_2, value: T): kotlinx.serialization.KSerializer<T> {
            // When the lookup returns null, gd.d0_2.m receives the value's simple class name along
            // with g(). For classes without a simple name, such as anonymous classes, the KClass's
            // string form is used instead.
            return f(encoder, value) ?: run {
                val subClass = value::class
                val baseClass = g()
                gd.d0_2.m(subClass.simpleName ?: "$subClass", baseClass)
            }
        }

        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            // Looks up the code point with Character.getType and accepts exactly seven category
            // values, rejecting all others.
            val type = Character.getType(codePoint)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        // Multiplies two 12-word numbers: both halves are multiplied, then combined Karatsuba-style.
        @JvmStatic
        fun multiply(x: IntArray, y: IntArray, zz: IntArray) {
            // Below, only the upper six words of x and y are multiplied explicitly, row by row,
            // into zz[12..23]. Row i adds x[6+i]*y[6+j] into zz[12+i+j], so x[7]*y[8] (i = 1, j =
            // 2) lands in zz[15].
            c3.g_2.Q(x, y, zz)
            val y0 = y[6].toLong() and 0xffffffffL
            val y1 = y[7].toLong() and 0xffffffffL
            val y2 = y[8].toLong() and 0xffffffffL
            val y3 = y[9].toLong() and 0xffffffffL
            val y4 = y[10].toLong() and 0xffffffffL
            val y5 = y[11].toLong() and 0xffffffffL
            val x0 = x[6].toLong() and 0xffffffffL
            // The first row, x[6] times each y word, is written with carry rather than
            // accumulated, overwriting whatever zz[12..18] held.
            var c = x0 * y0
            zz[12] = c.toInt()
            c = x0 * y1 + (c ushr 32)
            zz[13] = c.toInt()
            c = x0 * y2 + (c ushr 32)
            zz[14] = c.toInt()
            c = x0 * y3 + (c ushr 32)
            zz[15] = c.toInt()
            c = x0 * y4 + (c ushr 32)
            zz[16] = c.toInt()
            c = x0 * y5 + (c ushr 32)
            zz[17] = c.toInt()
            zz[18] = (c ushr 32).toInt()
            var offset = 12
            // Each further row adds onto the previous row's output one position higher and stores
            // its final carry in a fresh top word, zz[offset + 7].
            for (i in 1 until 6) {
                val xi = x[6 + i].toLong() and 0xffffffffL
                c = xi * y0 + (zz[offset + 1].toLong() and 0xffffffffL)
                zz[offset + 1] = c.toInt()
                c = xi * y1 + (zz[offset + 2].toLong() and 0xffffffffL) + (c ushr 32)
                zz[offset + 2] = c.toInt()
                c = xi * y2 + (zz[offset + 3].toLong() and 0xffffffffL) + (c ushr 32)
                zz[offset + 3] = c.toInt()
                c = xi * y3 + (zz[offset + 4].toLong() and 0xffffffffL) + (c ushr 32)
                zz[offset + 4] = c.toInt()
                c = xi * y4 + (zz[offset + 5].toLong() and 0xffffffffL) + (c ushr 32)
                zz[offset + 5] = c.toInt()
                c = xi * y5 + (zz[offset + 6].toLong() and 0xffffffffL) + (c ushr 32)
                zz[offset + 6] = c.toInt()
                zz[offset + 7] = (c ushr 32).toInt()
                offset++
            }
            val carryLow = c3.g_2.t(zz, zz)
            // As in square, carryLow is counted twice: once in the inner s call's carry-in and
            // once added afterwards.
            val carryHigh = c3.g_2.s(18, 12, c3.g_2.s(0, 6, 0, zz, zz) + carryLow, zz, zz) + carryLow
            val dx = IntArray(6)
            val dy = IntArray(6)
            // dx and dy take six words each. negate is true when the two z calls return different
            // values, and it picks whether p3.c_2.z or p3.c_2.s0 combines the 12-word tt with zz.
            val negate = c3.g_2.z(x, x, dx) != c3.g_2.z(y, y, dy)
            val tt = IntArray(12)
            c3.g_2.Q(dx, dy, tt)
            // This is the same final call as in square: length 24, the combined carry, start 18
            // and zz.
            p3.c_2.B(
                24,
                carryHigh + (if (negate) p3.c_2.z(12, 6, tt, zz) else p3.c_2.s0(12, 6, tt, zz)),
                18,
                zz
            )
        }

        @JvmStatic
        fun campaignInfo(deepLink: DeepLink): CampaignInfo {
            // Each of the five fields is looked up independently, so a link can mix utm_-prefixed
            // and bare names, and a missing field becomes null.
            return CampaignInfo(
                campaign = utmParameter(deepLink, "campaign"),
                content = utmParameter(deepLink, "content"),
                source = utmParameter(deepLink, "source"),
                term = utmParameter(deepLink, "term"),
                medium = utmParameter(deepLink, "medium"),
            )
        }

        @JvmStatic
        fun utmParameter(deepLink: DeepLink, param: String): String? {
            val parameters = deepLink.parameters
            // The prefixed name wins: with utm_source=a and source=b, the result is a. The bare
            // name is used only when the prefixed lookup gives null.
            return parameters.get("utm_$param") ?: parameters.get(param)
        }

        @JvmStatic
        suspend fun save(call: kb.d_2): kb.f_2 {
            // The whole remaining body is read into a byte array in memory before the result is
            // built, which consumes the channel. The returned object carries the bytes along with
            // call.a_3, e() and f().
            val body = call.f().d().readRemaining().readByteArray()
            return kb.f_2(call.a_3, call.e(), call.f(), body)
        }

        @JvmStatic
        fun applyScale(modifier: Modifier, scale: Float): Modifier {
            // At exactly 1.0f the modifier is returned as it is and no graphics layer is added.
            // Any other value, including 0 or a negative one, scales both axes equally.
            return if (scale == 1.0f && scale == 1.0f) {
                modifier
            } else {
                modifier.graphicsLayer(scaleX = scale, scaleY = scale)
            }
        }
    }
}
