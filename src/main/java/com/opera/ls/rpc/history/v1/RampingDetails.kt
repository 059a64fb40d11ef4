/*
 * Defines a proto3 message holding a support URL and an ordered list of steps, each with a status,
 * an optional time, a title, a subtitle and an optional link, together with the Wire adapters that
 * size, encode, decode and redact them. Encoding starts at RampingDetails.ADAPTER, which writes
 * the URL under tag 1 and passes each step to Step.ADAPTER under tag 2; that adapter hands the
 * status to Status.ADAPTER and the time to Timestamp.ADAPTER. Decoding walks the same chain and
 * keeps every unrecognised tag in unknownFields, so re-encoding writes it back out. All fields are
 * read-only, copy builds new instances, and hashCode stores its result in the base Message.
 */
package com.opera.ls.rpc.history.v1

import com.opera.ls.rpc.base.v1.Timestamp
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Top-level message. support_url uses OMIT_IDENTITY, so an empty string is the proto3 default and
 * is never written to the wire; after decoding, a URL that was absent cannot be told apart from
 * one that was sent empty.
 */
class RampingDetails(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "supportUrl",
        schemaIndex = 0,
    )
    val support_url: String = "",
    steps: List<RampingDetails.Step> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<RampingDetails, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        adapter = "com.opera.ls.rpc.history.v1.RampingDetails${'$'}Step#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1,
    )
    /**
     * The constructor argument is stored through immutableCopyOf, so the message keeps its own
     * read-only list rather than the caller's list.
     */
    val steps: List<RampingDetails.Step> = immutableCopyOf("steps", steps)

    /**
     * Builds a new message rather than changing this one; steps passes through immutableCopyOf
     * again in the constructor.
     */
    fun copy(
        support_url: String = this.support_url,
        steps: List<RampingDetails.Step> = this.steps,
        unknownFields: ByteString = this.unknownFields,
    ): RampingDetails = RampingDetails(support_url, steps, unknownFields)

    /**
     * unknownFields is compared too, so two messages with equal URL and steps but different
     * unrecognised bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RampingDetails) return false
        if (unknownFields != other.unknownFields) return false
        if (support_url != other.support_url) return false
        if (steps != other.steps) return false
        return true
    }

    /**
     * The hash is stored in the base class, and 0 means "not yet computed". A hash that really
     * works out to 0 is therefore recomputed on every call. Each field is folded in as result * 37
     * + fieldHash, starting from the unknownFields hash.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + support_url.hashCode()
            result = result * 37 + steps.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Strings go through sanitize before they are printed. The URL is always listed, even when
     * empty, while steps is left out when the list is empty.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """support_url=${sanitize(support_url)}"""
        if (steps.isNotEmpty()) result += """steps=$steps"""
        return result.joinToString(prefix = "RampingDetails{", separator = ", ", postfix = "}")
    }

    @Deprecated(
        message = "Builders are not supported in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws. Instances are made with the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * One step. status, title and subtitle use OMIT_IDENTITY, so their defaults are never written.
     * link_title and link_url have no such label and are nullable: null is left out of the
     * encoding, but an empty string is still written.
     */
    class Step(
        @field:WireField(
            tag = 1,
            adapter = "com.opera.ls.rpc.history.v1.RampingDetails${'$'}Step${'$'}Status#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val status: RampingDetails.Step.Status = RampingDetails.Step.Status.STATUS_UNSPECIFIED,
        @field:WireField(
            tag = 2,
            adapter = "com.opera.ls.rpc.base.v1.Timestamp#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        val time: Timestamp? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        val title: String = "",
        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3,
        )
        val subtitle: String = "",
        @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            jsonName = "linkTitle",
            schemaIndex = 4,
        )
        val link_title: String? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            jsonName = "linkUrl",
            schemaIndex = 5,
        )
        val link_url: String? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<RampingDetails.Step, Nothing>(ADAPTER, unknownFields) {
        // Returns a new Step with the given fields replaced; unknownFields is carried over unless
        // it is passed explicitly.
        fun copy(
            status: RampingDetails.Step.Status = this.status,
            time: Timestamp? = this.time,
            title: String = this.title,
            subtitle: String = this.subtitle,
            link_title: String? = this.link_title,
            link_url: String? = this.link_url,
            unknownFields: ByteString = this.unknownFields,
        ): RampingDetails.Step = RampingDetails.Step(status, time, title, subtitle, link_title, link_url, unknownFields)

        // time is compared with Timestamp's own equals. A null link field only equals null, never
        // an empty string.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Step) return false
            if (unknownFields != other.unknownFields) return false
            if (status != other.status) return false
            if (time != other.time) return false
            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            if (link_title != other.link_title) return false
            if (link_url != other.link_url) return false
            return true
        }

        // Cached in the same way as the outer hashCode. A null time or link contributes 0 before
        // the next multiply by 37.
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + status.hashCode()
                result = result * 37 + (time?.hashCode() ?: 0)
                result = result * 37 + title.hashCode()
                result = result * 37 + subtitle.hashCode()
                result = result * 37 + (link_title?.hashCode() ?: 0)
                result = result * 37 + (link_url?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        // time and the link fields are shown only when non-null, while status, title and subtitle
        // are always shown. Strings pass through sanitize.
        override fun toString(): String {
            val result = mutableListOf<String>()
            result += """status=$status"""
            if (time != null) result += """time=$time"""
            result += """title=${sanitize(title)}"""
            result += """subtitle=${sanitize(subtitle)}"""
            if (link_title != null) result += """link_title=${sanitize(link_title)}"""
            if (link_url != null) result += """link_url=${sanitize(link_url)}"""
            return result.joinToString(prefix = "Step{", separator = ", ", postfix = "}")
        }

        @Deprecated(
            message = "Builders are not supported in Kotlin",
            level = DeprecationLevel.HIDDEN,
        )
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // Step state. Each constant carries the integer that is written on the wire, and 0 is the
        // proto3 default.
        enum class Status(
            override val value: Int,
        ) : WireEnum {
            STATUS_UNSPECIFIED(0),
            STATUS_UPCOMING(1),
            STATUS_ONGOING(2),
            STATUS_DONE(3),
            STATUS_FAILED(4),
            ;

            companion object {
                /**
                 * Enum adapter with STATUS_UNSPECIFIED as the identity value. It maps integers to
                 * constants through fromValue.
                 */
                @JvmField
                val ADAPTER: ProtoAdapter<RampingDetails.Step.Status> = object : EnumAdapter<RampingDetails.Step.Status>(
                    RampingDetails.Step.Status::class,
                    Syntax.PROTO_3,
                    STATUS_UNSPECIFIED,
                ) {
                    override fun fromValue(`value`: Int): RampingDetails.Step.Status? = RampingDetails.Step.Status.fromValue(value)
                }

                @JvmStatic
                fun fromValue(`value`: Int): RampingDetails.Step.Status? = when (value) {
                    0 -> STATUS_UNSPECIFIED
                    1 -> STATUS_UPCOMING
                    2 -> STATUS_ONGOING
                    3 -> STATUS_DONE
                    4 -> STATUS_FAILED
                    else -> null
                }
            }
        }

        companion object {
            /**
             * Fixed serialization version for Step.
             */
            private const val serialVersionUID: Long = 0L

            /**
             * Adapter for Step, registered with its type URL and proto3 syntax. The three writing
             * methods must agree on which fields they emit, or the size that encodedSize predicts
             * will not match the bytes written.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<RampingDetails.Step> = object : ProtoAdapter<RampingDetails.Step>(
                FieldEncoding.LENGTH_DELIMITED,
                RampingDetails.Step::class,
                "type.googleapis.com/history.v1.RampingDetails.Step",
                Syntax.PROTO_3,
                null,
                "history_v1.proto"
            ) {
                override fun encodedSize(`value`: RampingDetails.Step): Int {
                    // Starts from the raw size of the preserved unknown bytes. For example, title
                    // "ab" then adds 4 bytes: 1 for the tag-3 key, 1 for the length and 2 for the
                    // text.
                    var size = value.unknownFields.size
                    if (value.status != RampingDetails.Step.Status.STATUS_UNSPECIFIED) size += RampingDetails.Step.Status.ADAPTER.encodedSizeWithTag(1, value.status)
                    if (value.time != null) size += Timestamp.ADAPTER.encodedSizeWithTag(2, value.time)
                    if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.title)
                    if (value.subtitle != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.subtitle)
                    // Added without a null check because encodedSizeWithTag counts 0 for a null
                    // value, which mirrors how encode skips nulls.
                    size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.link_title)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.link_url)
                    return size
                }

                // Writes fields in ascending tag order and appends the unknown bytes last,
                // skipping any field that holds its default.
                override fun encode(writer: ProtoWriter, `value`: RampingDetails.Step) {
                    if (value.status != RampingDetails.Step.Status.STATUS_UNSPECIFIED) RampingDetails.Step.Status.ADAPTER.encodeWithTag(writer, 1, value.status)
                    if (value.time != null) Timestamp.ADAPTER.encodeWithTag(writer, 2, value.time)
                    if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.title)
                    if (value.subtitle != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.subtitle)
                    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.link_title)
                    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.link_url)
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter fills its buffer from the back, so the steps run in the
                // opposite order: unknown bytes first and tag 1 last. The finished bytes match the
                // forward encode.
                override fun encode(writer: ReverseProtoWriter, `value`: RampingDetails.Step) {
                    writer.writeBytes(value.unknownFields)
                    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.link_url)
                    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.link_title)
                    if (value.subtitle != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.subtitle)
                    if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.title)
                    if (value.time != null) Timestamp.ADAPTER.encodeWithTag(writer, 2, value.time)
                    if (value.status != RampingDetails.Step.Status.STATUS_UNSPECIFIED) RampingDetails.Step.Status.ADAPTER.encodeWithTag(writer, 1, value.status)
                }

                // Each local variable starts at the value an absent field means. forEachTag reads
                // every tag and returns the bytes gathered for the tags that are not handled here.
                override fun decode(reader: ProtoReader): RampingDetails.Step {
                    var status: RampingDetails.Step.Status = RampingDetails.Step.Status.STATUS_UNSPECIFIED
                    var time: Timestamp? = null
                    var title: String = ""
                    var subtitle: String = ""
                    var link_title: String? = null
                    var link_url: String? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // A status number with no constant, such as 9, leaves status unchanged
                            // and is kept as an unknown varint under tag 1. It is written out
                            // again on the next encode.
                            1 -> try {
                                status = RampingDetails.Step.Status.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            // If a tag repeats in the input, the later value replaces the earlier
                            // one.
                            2 -> time = Timestamp.ADAPTER.decode(reader)
                            3 -> title = ProtoAdapter.STRING.decode(reader)
                            4 -> subtitle = ProtoAdapter.STRING.decode(reader)
                            5 -> link_title = ProtoAdapter.STRING.decode(reader)
                            6 -> link_url = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return RampingDetails.Step(
                      status = status,
                      time = time,
                      title = title,
                      subtitle = subtitle,
                      link_title = link_title,
                      link_url = link_url,
                      unknownFields = unknownFields
                    )
                }

                // Redaction runs the time through Timestamp's redact and drops unknownFields. The
                // string fields and status are kept as they are.
                override fun redact(`value`: RampingDetails.Step): RampingDetails.Step = value.copy(
                  time = value.time?.let(Timestamp.ADAPTER::redact),
                  unknownFields = ByteString.EMPTY
                )
            }
        }
    }

    companion object {
        /**
         * Fixed serialization version for RampingDetails.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * Adapter for the top-level message. It delegates each element of steps to Step.ADAPTER.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<RampingDetails> = object : ProtoAdapter<RampingDetails>(
            FieldEncoding.LENGTH_DELIMITED,
            RampingDetails::class,
            "type.googleapis.com/history.v1.RampingDetails",
            Syntax.PROTO_3,
            null,
            "history_v1.proto"
        ) {
            // The repeated adapter sums each step's tagged, length-prefixed size under tag 2, so
            // an empty list adds 0.
            override fun encodedSize(`value`: RampingDetails): Int {
                var size = value.unknownFields.size
                if (value.support_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.support_url)
                size += RampingDetails.Step.ADAPTER.asRepeated().encodedSizeWithTag(2, value.steps)
                return size
            }

            // Every step is written as its own tag-2 record in list order, followed by the URL's
            // absence or presence rules above and then the unknown bytes.
            override fun encode(writer: ProtoWriter, `value`: RampingDetails) {
                if (value.support_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.support_url)
                RampingDetails.Step.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.steps)
                writer.writeBytes(value.unknownFields)
            }

            // Writes back to front: unknown bytes, then the steps, then the URL. The result reads
            // in the same order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: RampingDetails) {
                writer.writeBytes(value.unknownFields)
                RampingDetails.Step.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.steps)
                if (value.support_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.support_url)
            }

            // Steps are appended in the order their tag-2 records arrive, and duplicates are kept.
            // The mutable list is copied into an immutable one by the constructor.
            override fun decode(reader: ProtoReader): RampingDetails {
                var support_url: String = ""
                val steps = mutableListOf<RampingDetails.Step>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag 1 leaves the last URL read.
                        1 -> support_url = ProtoAdapter.STRING.decode(reader)
                        2 -> steps.add(RampingDetails.Step.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RampingDetails(
                  support_url = support_url,
                  steps = steps,
                  unknownFields = unknownFields
                )
            }

            // Redacts each step through Step.ADAPTER, which redacts its time and clears its
            // unknownFields. The outer unknownFields is cleared too, while support_url is kept.
            override fun redact(`value`: RampingDetails): RampingDetails = value.copy(
              steps = value.steps.redactElements<RampingDetails.Step>(RampingDetails.Step.ADAPTER),
              unknownFields = ByteString.EMPTY
            )
        }
    }
}
