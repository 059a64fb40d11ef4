/*
 * Reads and writes AppsFlyerInfo as a structure of fourteen nullable string elements with
 * kotlinx.serialization. The descriptor fixes each element's name and index. childSerializers
 * lists the matching serializers in the same order, and deserialize and serialize use the same
 * indices 0 to 13, which also follow the constructor's parameter order. Decoding loops over
 * whatever indices the decoder reports, records each one seen as a bit, and refuses to build a
 * value unless all fourteen bits are set. Encoding writes all fourteen elements in index order
 * from the value's properties.
 */
package app.stats.schema

import app.identifiers.DocImpl
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/** Serializer for [AppsFlyerInfo]. */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object AppsFlyerInfoSerializer : GeneratedSerializer<AppsFlyerInfo> {
    /**
     * The order of the elements here defines the indices used everywhere else in this object.
     * Inserting, removing or reordering one means renumbering the when branches, the serialize
     * calls, the childSerializers array and the 0x3fff mask together. Every element is declared
     * without isOptional, so the descriptor reports all fourteen as required. Each element carries
     * a DocImpl annotation holding a text about the field.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.opera.velmerix.model.stats.schema.userdata.AppsFlyerInfo") {
        element("appsflyerAfStatus", String.serializer().nullable.descriptor, listOf(DocImpl("The conversion type. Either Organic or Non-organic", 9)))
        element("appsflyerInstallTime", String.serializer().nullable.descriptor, listOf(DocImpl("String representing the time of the install", 9)))
        element("appsflyerCampaign", String.serializer().nullable.descriptor, listOf(DocImpl("The campaign reported by appsflyer", 9)))
        element("appsflyerSource", String.serializer().nullable.descriptor, listOf(DocImpl("The media_source reported by appsflyer", 9)))
        element("appsflyerSiteId", String.serializer().nullable.descriptor, listOf(DocImpl("The af_siteid reported by appsflyer", 9)))
        element("appsflyerAdgroupId", String.serializer().nullable.descriptor, listOf(DocImpl("The adgroup_id reported by appsflyer", 9)))
        element("appsflyerAfAdsetId", String.serializer().nullable.descriptor, listOf(DocImpl("The af_adset_id reported by appsflyer", 9)))
        element("appsflyerAfAdset", String.serializer().nullable.descriptor, listOf(DocImpl("The af_adset reported by appsflyer", 9)))
        element("appsflyerAfAd", String.serializer().nullable.descriptor, listOf(DocImpl("The af_ad reported by appsflyer", 9)))
        element("appsflyerAdgroup", String.serializer().nullable.descriptor, listOf(DocImpl("The adgroup reported by appsflyer", 9)))
        element("appsflyerAdset", String.serializer().nullable.descriptor, listOf(DocImpl("The adset reported by appsflyer", 9)))
        // The last three elements take indices 11 to 13, which are the top three bits of the
        // presence mask in deserialize.
        element("fbAppsflyerAdId", String.serializer().nullable.descriptor, listOf(DocImpl("The ad_id reported by appsflyer for facebook attributions", 9)))
        element("fbAppsflyerCampaignId", String.serializer().nullable.descriptor, listOf(DocImpl("The campaign_id reported by appsflyer for facebook attributions", 9)))
        element("fbAppsflyerAdsetId", String.serializer().nullable.descriptor, listOf(DocImpl("The adset_id reported by appsflyer for facebook attributions", 9)))
    }
    /**
     * The array is positional: entry i must be the serializer for element i of the descriptor. Its
     * length must therefore stay at fourteen, matching the element count.
     */
    override fun 	childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
    )

    /**
     * decodeStructure begins the structure with this descriptor and ends it after the block
     * returns. Each local starts as null, so its value alone cannot tell an absent element from an
     * explicit null. bitMask records which indices were actually read.
     */
    override fun deserialize(decoder: Decoder): AppsFlyerInfo = decoder.decodeStructure(descriptor) {
        var bitMask = 0
        var appsflyerAfStatus: String? = null
        var appsflyerInstallTime: String? = null
        var appsflyerCampaign: String? = null
        var appsflyerSource: String? = null
        var appsflyerSiteId: String? = null
        var appsflyerAdgroupId: String? = null
        var appsflyerAfAdsetId: String? = null
        var appsflyerAfAdset: String? = null
        var appsflyerAfAd: String? = null
        var appsflyerAdgroup: String? = null
        var appsflyerAdset: String? = null
        var fbAppsflyerAdId: String? = null
        var fbAppsflyerCampaignId: String? = null
        var fbAppsflyerAdsetId: String? = null
        // The decoder chooses the order of the indices, so elements may arrive in any order. The
        // loop ends only when DECODE_DONE is reported.
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // The local's current value is passed as the previous value, and the result
                    // replaces the local. Bit 0 marks index 0 as present even when the decoded
                    // value is null.
                    appsflyerAfStatus = decodeNullableSerializableElement(descriptor, 0, String.serializer(), appsflyerAfStatus)
                    bitMask = bitMask or (1 shl 0)
                }
                1 -> {
                    appsflyerInstallTime = decodeNullableSerializableElement(descriptor, 1, String.serializer(), appsflyerInstallTime)
                    bitMask = bitMask or (1 shl 1)
                }
                2 -> {
                    appsflyerCampaign = decodeNullableSerializableElement(descriptor, 2, String.serializer(), appsflyerCampaign)
                    // Bit i stands for index i. Reading index 2 adds 1 shl 2 = 4 to bitMask.
                    bitMask = bitMask or (1 shl 2)
                }
                3 -> {
                    appsflyerSource = decodeNullableSerializableElement(descriptor, 3, String.serializer(), appsflyerSource)
                    bitMask = bitMask or (1 shl 3)
                }
                4 -> {
                    appsflyerSiteId = decodeNullableSerializableElement(descriptor, 4, String.serializer(), appsflyerSiteId)
                    bitMask = bitMask or (1 shl 4)
                }
                5 -> {
                    appsflyerAdgroupId = decodeNullableSerializableElement(descriptor, 5, String.serializer(), appsflyerAdgroupId)
                    bitMask = bitMask or (1 shl 5)
                }
                6 -> {
                    appsflyerAfAdsetId = decodeNullableSerializableElement(descriptor, 6, String.serializer(), appsflyerAfAdsetId)
                    bitMask = bitMask or (1 shl 6)
                }
                7 -> {
                    appsflyerAfAdset = decodeNullableSerializableElement(descriptor, 7, String.serializer(), appsflyerAfAdset)
                    bitMask = bitMask or (1 shl 7)
                }
                8 -> {
                    appsflyerAfAd = decodeNullableSerializableElement(descriptor, 8, String.serializer(), appsflyerAfAd)
                    bitMask = bitMask or (1 shl 8)
                }
                9 -> {
                    appsflyerAdgroup = decodeNullableSerializableElement(descriptor, 9, String.serializer(), appsflyerAdgroup)
                    bitMask = bitMask or (1 shl 9)
                }
                10 -> {
                    appsflyerAdset = decodeNullableSerializableElement(descriptor, 10, String.serializer(), appsflyerAdset)
                    bitMask = bitMask or (1 shl 10)
                }
                11 -> {
                    fbAppsflyerAdId = decodeNullableSerializableElement(descriptor, 11, String.serializer(), fbAppsflyerAdId)
                    bitMask = bitMask or (1 shl 11)
                }
                12 -> {
                    fbAppsflyerCampaignId = decodeNullableSerializableElement(descriptor, 12, String.serializer(), fbAppsflyerCampaignId)
                    bitMask = bitMask or (1 shl 12)
                }
                13 -> {
                    fbAppsflyerAdsetId = decodeNullableSerializableElement(descriptor, 13, String.serializer(), fbAppsflyerAdsetId)
                    // Index 13 sets 1 shl 13 = 0x2000, the highest of the fourteen bits that
                    // together make 0x3fff.
                    bitMask = bitMask or (1 shl 13)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // All 14 elements are required.
        if ((bitMask and 0x3fff) != 0x3fff) throwMissingFieldException(bitMask, 0x3fff, descriptor)
        // This line is reached only when all fourteen bits are set. For input that lacks only
        // fbAppsflyerAdsetId, bitMask ends as 0x1fff, and 0x1fff and 0x3fff is 0x1fff, not 0x3fff,
        // so throwMissingFieldException throws first. The arguments are passed positionally in
        // index order, matching the primary constructor.
        AppsFlyerInfo(
            appsflyerAfStatus,
            appsflyerInstallTime,
            appsflyerCampaign,
            appsflyerSource,
            appsflyerSiteId,
            appsflyerAdgroupId,
            appsflyerAfAdsetId,
            appsflyerAfAdset,
            appsflyerAfAd,
            appsflyerAdgroup,
            appsflyerAdset,
            fbAppsflyerAdId,
            fbAppsflyerCampaignId,
            fbAppsflyerAdsetId
        )
    }

    /**
     * Writes every element, null ones included, by index through encodeNullableSerializableElement
     * inside encodeStructure, which closes the structure when the block finishes. These indices
     * must stay in step with the descriptor so that names and values line up.
     */
    override fun serialize(encoder: Encoder, value: AppsFlyerInfo) {
        encoder.encodeStructure(descriptor) {
            encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.appsflyerAfStatus)
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.appsflyerInstallTime)
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.appsflyerCampaign)
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.appsflyerSource)
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.appsflyerSiteId)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.appsflyerAdgroupId)
            encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.appsflyerAfAdsetId)
            encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.appsflyerAfAdset)
            encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.appsflyerAfAd)
            encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.appsflyerAdgroup)
            encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.appsflyerAdset)
            encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.fbAppsflyerAdId)
            encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.fbAppsflyerCampaignId)
            encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.fbAppsflyerAdsetId)
        }    }

}
