/*
 * Holds six nullable version fields for serialization. One constructor lets the deserializer check
 * that every field was read, and another fills the full-version field with a fixed string.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.identifiers

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
public data class Versions(
    @ActionUrl("The major version of MiniPay.", 2) val minipayMajorVersion: Long?,
    @ActionUrl("The minor version of MiniPay.", 2) val minipayMinorVersion: Long?,
    @ActionUrl("The full version of MiniPay.", 2) val minipayFullVersion: String?,
    @ActionUrl("The major version of Mini (empty if standalone).", 2) val miniMajorVersion: Long?,
    @ActionUrl("The minor version of Mini (empty if standalone).", 2) val miniMinorVersion: Long?,
    @ActionUrl("The full version of Mini (empty if standalone).", 2) val miniFullVersion: String?,
) {
    // Used by the deserializer; all six fields must have been read.
    public constructor(seen: Int, minipayMajorVersion: Long?, minipayMinorVersion: Long?, minipayFullVersion: String?, miniMajorVersion: Long?, miniMinorVersion: Long?, miniFullVersion: String?) : this(minipayMajorVersion, minipayMinorVersion, minipayFullVersion, miniMajorVersion, miniMinorVersion, miniFullVersion) {
        // 0x3f is 63, the six low bits. If any bit is clear, the check fails. For example, seen =
        // 31 when miniFullVersion (bit 0x20) never arrived, and the missing field is then reported
        // against VersionsSerializer's descriptor.
        if (63 != (seen and 0x3f)) {
            throwMissingFieldException(seen, 63, VersionsSerializer.descriptor)
        }
    }

    /**
     * Takes no minipayFullVersion and supplies a fixed string literal in its place; the other five
     * values pass through in the same positions.
     */
    public constructor(minipayMajorVersion: Long?, minipayMinorVersion: Long?, miniMajorVersion: Long?, miniMinorVersion: Long?, miniFullVersion: String?) : this(minipayMajorVersion, minipayMinorVersion, "2025.30.822356", miniMajorVersion, miniMinorVersion, miniFullVersion)
}
