/*
 * Converts WalletUserData to and from any kotlinx.serialization format under the serial name
 * WalletUserdata, using six nullable elements: a rounded balance, a per-token balance map, two
 * flags, a creation state and an address. The map and creation-state serializers are built lazily
 * once and shared by serialize, childSerializers and deserialize. Only roundedCUSDBalance is
 * optional, and deserialize tracks seen indices in a bit mask and throws unless indices 1 to 5 all
 * appeared. Element order 0 to 5 must match across the descriptor, serialize, childSerializers,
 * deserialize and the constructor call.
 */
package app.stats.schema

import annotations.Named
import app.identifiers.TokenBalance
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object WalletUserdataSerializer :
    GeneratedSerializer<WalletUserData> {
    // Serializers of the map and enum elements are created on first use.
    private val walletBalanceSerializer: KSerializer<Map<String, TokenBalance>> by lazy {
        // Keys are token symbols as strings, and each value goes through TokenBalance's own
        // serializer. The lazy delegate uses the default synchronized mode, so concurrent first
        // uses still build one instance.
        MapSerializer(String.serializer(), TokenBalance.serializer())
    }
    private val createdSerializer: KSerializer<WalletCreationState> by lazy {
        WalletCreationState.serializer()
    }
    /**
     * roundedCUSDBalance is the only element added with optional = true. That is why serialize
     * guards index 0 with shouldEncodeElementDefault and deserialize leaves bit 0 out of its mask.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("WalletUserdata", this, 6).also { pluginClassDescriptor ->
        val annotations0: List<Annotation> = listOf(
            Named("Balance of wallet rounded to closest int. Deprecated since v. 2024.44.")
        )
        pluginClassDescriptor.addElement("roundedCUSDBalance", true)
        annotations0.forEach(pluginClassDescriptor::pushAnnotation)
        val annotations1: List<Annotation> = listOf(
            Named("Wallet balance by coin, where token symbol is used as a key, i.e cUSD.")
        )
        pluginClassDescriptor.addElement("walletBalance", false)
        annotations1.forEach(pluginClassDescriptor::pushAnnotation)
        val annotations2: List<Annotation> = listOf(
            Named("True if the wallet is backed up, otherwise false.")
        )
        pluginClassDescriptor.addElement("backedUp", false)
        annotations2.forEach(pluginClassDescriptor::pushAnnotation)
        val annotations3: List<Annotation> = listOf(
            Named("True if the user has a wallet, otherwise false.")
        )
        pluginClassDescriptor.addElement("hasWallet", false)
        annotations3.forEach(pluginClassDescriptor::pushAnnotation)
        val annotations4: List<Annotation> = listOf(
            Named("How the wallet was created.")
        )
        pluginClassDescriptor.addElement("created", false)
        annotations4.forEach(pluginClassDescriptor::pushAnnotation)
        val annotations5: List<Annotation> = listOf(
            Named("The address of the wallet hexadecimal encoded with 0x prefix.")
        )
        pluginClassDescriptor.addElement("address", false)
        annotations5.forEach(pluginClassDescriptor::pushAnnotation)
    }
    override fun serialize(encoder: Encoder, value: WalletUserData) {
        val compositeOutput: CompositeEncoder = encoder.beginStructure(descriptor)
        // Index 0 is omitted only when its value is null and the format declines to encode
        // defaults; a non-null balance is always written. The other five elements are handed to
        // the encoder even when null.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || value.roundedCUSDBalance != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 0, Int.serializer(), value.roundedCUSDBalance)
        }
        compositeOutput.encodeNullableSerializableElement(descriptor, 1, walletBalanceSerializer, value.walletBalance)
        compositeOutput.encodeNullableSerializableElement(descriptor, 2, Boolean.serializer(), value.backedUp)
        compositeOutput.encodeNullableSerializableElement(descriptor, 3, Boolean.serializer(), value.hasWallet)
        compositeOutput.encodeNullableSerializableElement(descriptor, 4, createdSerializer, value.created)
        compositeOutput.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.address)
        compositeOutput.endStructure(descriptor)
    }
    /**
     * Returns nullable wrappers in index order; reading the two lazy properties here creates them
     * if they have not been built yet.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer().nullable, walletBalanceSerializer.nullable, Boolean.serializer().nullable, Boolean.serializer().nullable, createdSerializer.nullable, String.serializer().nullable)
    /**
     * Reads elements in whatever order the decoder yields, holds them in locals, and builds
     * WalletUserData only after the required-key check passes.
     */
    override fun deserialize(decoder: Decoder): WalletUserData {
        var local0: Int? = null
        var local1: Map<String, TokenBalance>? = null
        var local2: Boolean? = null
        var local3: Boolean? = null
        var local4: WalletCreationState? = null
        var local5: String? = null
        // Bit n is set once element n is read, whether its value is null or not.
        var bitMask0: Int = 0
        val compositeInput: CompositeDecoder = decoder.beginStructure(descriptor)
        var decoding: Boolean = true
        while (decoding) {
            // -1 ends the loop, and any other index outside 0 to 5 throws UnknownFieldException. A
            // repeated index keeps the later value.
            when (val index = compositeInput.decodeElementIndex(descriptor)) {
                -1 -> decoding = false
                0 -> {
                    local0 = compositeInput.decodeNullableSerializableElement(descriptor, 0, Int.serializer(), local0)
                    bitMask0 = bitMask0 or (1 shl 0)
                }
                1 -> {
                    local1 = compositeInput.decodeNullableSerializableElement(descriptor, 1, walletBalanceSerializer, local1)
                    bitMask0 = bitMask0 or (1 shl 1)
                }
                2 -> {
                    local2 = compositeInput.decodeNullableSerializableElement(descriptor, 2, Boolean.serializer(), local2)
                    bitMask0 = bitMask0 or (1 shl 2)
                }
                3 -> {
                    local3 = compositeInput.decodeNullableSerializableElement(descriptor, 3, Boolean.serializer(), local3)
                    bitMask0 = bitMask0 or (1 shl 3)
                }
                4 -> {
                    local4 = compositeInput.decodeNullableSerializableElement(descriptor, 4, createdSerializer, local4)
                    bitMask0 = bitMask0 or (1 shl 4)
                }
                5 -> {
                    local5 = compositeInput.decodeNullableSerializableElement(descriptor, 5, String.serializer(), local5)
                    bitMask0 = bitMask0 or (1 shl 5)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeInput.endStructure(descriptor)
        // 0x3e covers bits 1 to 5 and leaves the optional bit 0 out. For example, if only
        // roundedCUSDBalance is missing, bitMask0 = 0x3e and the check passes with local0 null. If
        // hasWallet is also missing, bitMask0 = 0x36, and 0x36 and 0x3e is 0x36, so this throws.
        if (0x3e != (bitMask0 and 0x3e)) throwMissingFieldException(bitMask0, 0x3e, descriptor)
        // Arguments are positional and follow descriptor index order, so any reordering of
        // WalletUserData's constructor must be mirrored here.
        return WalletUserData(local0, local1, local2, local3, local4, local5)
    }
}
