/*
 * Converts AppsflyerDataProto to and from protobuf binary, with fields 1 to 14 all strings. decode
 * reads tags into nullable locals and builds the message at the end. encode and the reverse encode
 * write every non-null field and then the unknown bytes, and encodedSize predicts that byte count.
 * Unlike the UtmData adapter, this one still writes an empty string and leaves out only null, so
 * "" and null survive a round trip as different values.
 */
package app.appdata

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/**
 * Built as AppsflyerDataProto.ADAPTER, passing the encoding, type URL, proto3 syntax and source
 * path to the ProtoAdapter base with a null identity.
 */
class AppsflyerDataProtoAdapter(
        encoding: FieldEncoding,
        type: KClass<*>,
        typeUrl: kotlin.String,
        syntax: Syntax,
        identity: AppsflyerDataProto?,
        sourceLocation: kotlin.String,
    ) : ProtoAdapter<AppsflyerDataProto>(
        encoding,
        type,
        typeUrl,
        syntax,
        identity,
        sourceLocation
    ) {
        /**
         * Every field starts as null, so a tag absent from the input stays null. A repeated tag
         * overwrites the earlier value, so the last one read wins.
         */
        override fun decode(reader: ProtoReader): AppsflyerDataProto {
            var afStatus: String? = null
            var installTime: String? = null
            var campaign: String? = null
            var source: String? = null
            var siteId: String? = null
            var adgroupId: String? = null
            var afAdsetId: String? = null
            var afAdset: String? = null
            var afAd: String? = null
            var adgroup: String? = null
            var adset: String? = null
            var fbAdId: String? = null
            var fbCampaignId: String? = null
            var fbAdsetId: String? = null
            // Tags outside 1 to 14 are handed to readUnknownField, and forEachTag returns their
            // raw bytes so they can be kept and written out again.
            val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                    // Each branch reads exactly the one value its tag carries, which keeps the
                    // reader lined up on the next tag.
                    1 -> afStatus = ProtoAdapter.STRING.decode(reader)
                    2 -> installTime = ProtoAdapter.STRING.decode(reader)
                    3 -> campaign = ProtoAdapter.STRING.decode(reader)
                    4 -> source = ProtoAdapter.STRING.decode(reader)
                    5 -> siteId = ProtoAdapter.STRING.decode(reader)
                    6 -> adgroupId = ProtoAdapter.STRING.decode(reader)
                    7 -> afAdsetId = ProtoAdapter.STRING.decode(reader)
                    8 -> afAdset = ProtoAdapter.STRING.decode(reader)
                    9 -> afAd = ProtoAdapter.STRING.decode(reader)
                    10 -> adgroup = ProtoAdapter.STRING.decode(reader)
                    11 -> adset = ProtoAdapter.STRING.decode(reader)
                    12 -> fbAdId = ProtoAdapter.STRING.decode(reader)
                    13 -> fbCampaignId = ProtoAdapter.STRING.decode(reader)
                    14 -> fbAdsetId = ProtoAdapter.STRING.decode(reader)
                    else -> reader.readUnknownField(tag)
                }
            }
            // Named arguments keep this mapping correct even if the constructor's parameter order
            // changes.
            return AppsflyerDataProto(
                afStatus = afStatus,
                installTime = installTime,
                campaign = campaign,
                source = source,
                siteId = siteId,
                adgroupId = adgroupId,
                afAdsetId = afAdsetId,
                afAdset = afAdset,
                afAd = afAd,
                adgroup = adgroup,
                adset = adset,
                fbAdId = fbAdId,
                fbCampaignId = fbCampaignId,
                fbAdsetId = fbAdsetId,
                unknownFields = unknownFields
            )
        }

        /**
         * Fields go out in tag order with the unknown bytes last. A null value makes encodeWithTag
         * write nothing for that tag.
         */
        override fun encode(writer: ProtoWriter, `value`: AppsflyerDataProto) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.afStatus)
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.installTime)
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.campaign)
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.source)
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.siteId)
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.adgroupId)
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.afAdsetId)
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.afAdset)
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.afAd)
            ProtoAdapter.STRING.encodeWithTag(writer, 10, value.adgroup)
            ProtoAdapter.STRING.encodeWithTag(writer, 11, value.adset)
            ProtoAdapter.STRING.encodeWithTag(writer, 12, value.fbAdId)
            ProtoAdapter.STRING.encodeWithTag(writer, 13, value.fbCampaignId)
            ProtoAdapter.STRING.encodeWithTag(writer, 14, value.fbAdsetId)
            writer.writeBytes(value.unknownFields)
        }

        /**
         * Has to match encode byte for byte, because a message nested in another is written with
         * this size as its length prefix. Every tag here is 14 or less, so each key takes one
         * byte. For example, afStatus "ok" alone gives 1 key + 1 length + 2 = 4, and each null
         * field adds 0.
         */
        override fun encodedSize(`value`: AppsflyerDataProto): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.afStatus)
            size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.installTime)
            size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.campaign)
            size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.source)
            size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.siteId)
            size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.adgroupId)
            size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.afAdsetId)
            size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.afAdset)
            size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.afAd)
            size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.adgroup)
            size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.adset)
            size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.fbAdId)
            size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.fbCampaignId)
            size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.fbAdsetId)
            return size
        }

        /**
         * Only the unknown bytes are dropped; all fourteen known fields are copied across
         * unchanged.
         */
        override fun redact(`value`: AppsflyerDataProto): AppsflyerDataProto = AppsflyerDataProto(
            afStatus = value.afStatus,
            installTime = value.installTime,
            campaign = value.campaign,
            source = value.source,
            siteId = value.siteId,
            adgroupId = value.adgroupId,
            afAdsetId = value.afAdsetId,
            afAdset = value.afAdset,
            afAd = value.afAd,
            adgroup = value.adgroup,
            adset = value.adset,
            fbAdId = value.fbAdId,
            fbCampaignId = value.fbCampaignId,
            fbAdsetId = value.fbAdsetId,
            unknownFields = ByteString.EMPTY
        )

        /**
         * The reverse writer fills its buffer from the end backwards, so writing the unknown bytes
         * first and then tags 14 down to 1 gives the same byte order as the forward encode. When a
         * field is added, both methods need it at the matching place, reversed here.
         */
        override fun encode(writer: ReverseProtoWriter, `value`: AppsflyerDataProto) {
            writer.writeBytes(value.unknownFields)
            ProtoAdapter.STRING.encodeWithTag(writer, 14, value.fbAdsetId)
            ProtoAdapter.STRING.encodeWithTag(writer, 13, value.fbCampaignId)
            ProtoAdapter.STRING.encodeWithTag(writer, 12, value.fbAdId)
            ProtoAdapter.STRING.encodeWithTag(writer, 11, value.adset)
            ProtoAdapter.STRING.encodeWithTag(writer, 10, value.adgroup)
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.afAd)
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.afAdset)
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.afAdsetId)
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.adgroupId)
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.siteId)
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.source)
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.campaign)
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.installTime)
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.afStatus)
        }
    }
