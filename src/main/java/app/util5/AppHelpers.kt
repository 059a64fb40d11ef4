package app.util5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

import app.fees.Address2
import app.rpc.subscription.JsonRpcRequest
import co.touchlab.kermit.Logger
import codec.AbiArg
import codec.AbiSignature
import codec.AddressType
import events.EventArgs
import app.strings.StrCompose
import app.strings.TranslatableException
import org.jetbrains.compose.resources.StringResource
import java.math.BigInteger
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * Like runCatching for suspend blocks, except that cancellation is never caught: it goes on up so
 * the coroutine still ends. With [showThrowable] a caught failure is also logged.
 */
suspend fun <T> runSuspendCatching(showThrowable: Boolean = false, block: suspend () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        if (showThrowable) Logger.e(e) { "runSuspendCatching caught a failure" }
        Result.failure(e)
    }

/**
 * The error to show for a failure: a TranslatableException's own message, else [message]; the
 * failure goes with it.
 */
fun Throwable.toErrorResult(message: StringResource): EventArgs =
    EventArgs((this as? TranslatableException)?.translatableMessage ?: StrCompose(message, emptyList()), this)

object AppHelpers {
    /** [text] as a QR code (zxing), black modules on white, [size] wide. */
    @androidx.compose.runtime.Composable
    fun QrCodeImage(text: String, size: androidx.compose.ui.unit.Dp, modifier: androidx.compose.ui.Modifier) {
        val matrix = androidx.compose.runtime.remember(text) {
            com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 0, 0)
        }
        androidx.compose.foundation.Canvas(modifier.size(size).background(androidx.compose.ui.graphics.Color.White)) {
            val cell = this.size.width / matrix.width
            for (x in 0 until matrix.width) for (y in 0 until matrix.height) {
                if (matrix[x, y]) drawRect(androidx.compose.ui.graphics.Color.Black, Offset(x * cell, y * cell), Size(cell, cell))
            }
        }
    }

    fun toErrorResult(throwable: Throwable, message: StringResource): EventArgs = throwable.toErrorResult(message)

    suspend fun <T> runSuspendCatching(showThrowable: Boolean = false, block: suspend () -> T): Result<T> =
        app.util5.runSuspendCatching(showThrowable, block)

    /** The descriptor of a value that is written as one string. */
    fun createPrimitiveDescriptor(serialName: String): SerialDescriptor =
        PrimitiveSerialDescriptor(serialName, PrimitiveKind.STRING)

    fun createDescriptor(serialName: String): SerialDescriptor = createPrimitiveDescriptor(serialName)

    /** kotlinx.serialization's buildSerialDescriptor in its compiled form: name, kind, type parameters, elements. */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    fun buildDescriptor(
        serialName: String,
        kind: kotlinx.serialization.descriptors.SerialKind,
        typeParameters: Array<SerialDescriptor>,
        builderAction: (kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) -> Unit,
    ): SerialDescriptor = kotlinx.serialization.descriptors.buildSerialDescriptor(serialName, kind, *typeParameters, builder = builderAction)

    /** An ERC-20 balanceOf([account]) call to the [token] contract at the latest block, read as a uint. */
    fun buildBalanceOfRequest(account: Address2, token: Address2): JsonRpcRequest<BigInteger> =
        JsonRpcRequest(
            "eth_call",
            arrayOf(
                buildJsonObject {
                    put("to", token.toHexString())
                    put("data", "0x" + AbiSignature.selector("balanceOf", AbiArg(AddressType, account)))
                },
                JsonPrimitive("latest"),
            ),
        ) { BigInteger(it.jsonPrimitive.content.removePrefix("0x").ifEmpty { "0" }, 16) }
}
