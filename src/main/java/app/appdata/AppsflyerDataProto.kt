/*
 * Holds one AppsflyerDataProto message: fourteen nullable string fields plus any unknown bytes. It
 * provides value equality, a cached hash and a readable string form. Values are set only through
 * the constructor and never change afterwards, which is what makes caching the hash workable.
 * Encoding and decoding go through the shared ADAPTER, which the Message base class receives at
 * construction.
 */
package app.appdata

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

class AppsflyerDataProto(
    val afStatus: String?,
    val installTime: String?,
    val campaign: String?,
    val source: String?,
    val siteId: String?,
    val adgroupId: String?,
    val afAdsetId: String?,
    val afAdset: String?,
    val afAd: String?,
    val adgroup: String?,
    val adset: String?,
    val fbAdId: String?,
    val fbCampaignId: String?,
    val fbAdsetId: String?,
    unknownFields: ByteString
) : Message<AppsflyerDataProto, Nothing>(ADAPTER, unknownFields) {
    /**
     * newBuilder always throws an AssertionError, so a changed copy has to be made by calling the
     * constructor with the new values.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    /**
     * Equality compares unknownFields and every field. Two messages with the same known values but
     * different unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AppsflyerDataProto) return false
        if (unknownFields != other.unknownFields) return false
        if (afStatus != other.afStatus) return false
        if (installTime != other.installTime) return false
        if (campaign != other.campaign) return false
        if (source != other.source) return false
        if (siteId != other.siteId) return false
        if (adgroupId != other.adgroupId) return false
        if (afAdsetId != other.afAdsetId) return false
        if (afAdset != other.afAdset) return false
        if (afAd != other.afAd) return false
        if (adgroup != other.adgroup) return false
        if (adset != other.adset) return false
        if (fbAdId != other.fbAdId) return false
        if (fbCampaignId != other.fbCampaignId) return false
        if (fbAdsetId != other.fbAdsetId) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means not yet computed; a
     * message whose hash really comes out as 0 is recomputed on every call. Null fields add 0,
     * since hashCode on a null reference returns 0 in Kotlin.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + afStatus.hashCode()
            result = result * 37 + installTime.hashCode()
            result = result * 37 + campaign.hashCode()
            result = result * 37 + source.hashCode()
            result = result * 37 + siteId.hashCode()
            result = result * 37 + adgroupId.hashCode()
            result = result * 37 + afAdsetId.hashCode()
            result = result * 37 + afAdset.hashCode()
            result = result * 37 + afAd.hashCode()
            result = result * 37 + adgroup.hashCode()
            result = result * 37 + adset.hashCode()
            result = result * 37 + fbAdId.hashCode()
            result = result * 37 + fbCampaignId.hashCode()
            result = result * 37 + fbAdsetId.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Null fields are left out and each value goes through sanitize; a message with every field
     * null prints as AppsflyerDataProto{}. Labels use the proto field names rather than the Kotlin
     * property names, and unknownFields is not shown.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (afStatus != null) result += """af_status=${sanitize(afStatus)}"""
        if (installTime != null) result += """install_time=${sanitize(installTime)}"""
        if (campaign != null) result += """campaign=${sanitize(campaign)}"""
        if (source != null) result += """source=${sanitize(source)}"""
        if (siteId != null) result += """site_id=${sanitize(siteId)}"""
        if (adgroupId != null) result += """adgroup_id=${sanitize(adgroupId)}"""
        if (afAdsetId != null) result += """af_adset_id=${sanitize(afAdsetId)}"""
        if (afAdset != null) result += """af_adset=${sanitize(afAdset)}"""
        if (afAd != null) result += """af_ad=${sanitize(afAd)}"""
        if (adgroup != null) result += """adgroup=${sanitize(adgroup)}"""
        if (adset != null) result += """adset=${sanitize(adset)}"""
        if (fbAdId != null) result += """fb_ad_id=${sanitize(fbAdId)}"""
        if (fbCampaignId != null) result += """fb_campaign_id=${sanitize(fbCampaignId)}"""
        if (fbAdsetId != null) result += """fb_adset_id=${sanitize(fbAdsetId)}"""
        return result.joinToString(prefix = "AppsflyerDataProto{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: AppsflyerDataProtoAdapter = AppsflyerDataProtoAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            AppsflyerDataProto::class,
            "type.googleapis.com/AppsflyerDataProto",
            Syntax.PROTO_3,
            null,
            "com/example/wallet/model/datastore/app_data_proto.proto"
        )
    }
}
