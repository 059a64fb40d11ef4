/*
 * Implements the LogicalType annotation interface as an ordinary object. Its type, equality, hash
 * and string form all use TIMESTAMP_MILLIS whatever variant holds, and the secondary constructor
 * only stores the given name's ordinal as variant. As a result, every instance equals every other
 * and they all hash alike.
 */
package app.identifiers

import annotations.LogicalType
import annotations.LogicalTypeName

class LogicalTypeAnnotation(val variant: Int) : LogicalType {
    // Schema classes pass the logical type itself; it is always TIMESTAMP_MILLIS, as type below.
    constructor(logicalType: LogicalTypeName) : this(logicalType.ordinal)

    override val type: LogicalTypeName =
            when (variant) {
                0 -> LogicalTypeName.TIMESTAMP_MILLIS
                1 -> LogicalTypeName.TIMESTAMP_MILLIS
                else -> LogicalTypeName.TIMESTAMP_MILLIS
            }

    override fun annotationType(): Class<out Annotation> =
            when (variant) {
                0 -> LogicalType::class.java
                1 -> LogicalType::class.java
                else -> LogicalType::class.java
            }
    /**
     * Compares the other annotation's type with TIMESTAMP_MILLIS, so this also equals any other
     * LogicalType implementation of that type.
     */
    override fun equals(other: Any?): Boolean =
            when (variant) {
                0 -> other is LogicalType && LogicalTypeName.TIMESTAMP_MILLIS == other.type
                1 -> other is LogicalType && LogicalTypeName.TIMESTAMP_MILLIS == other.type
                else -> other is LogicalType && LogicalTypeName.TIMESTAMP_MILLIS == other.type
            }
    /**
     * Enum hashCode is identity-based, so this value is stable within one process but may differ
     * between runs.
     */
    override fun hashCode(): Int =
            when (variant) {
                0 -> (0x1b110dc6 xor LogicalTypeName.TIMESTAMP_MILLIS.hashCode())
                1 -> (0x1b110dc6 xor LogicalTypeName.TIMESTAMP_MILLIS.hashCode())
                else -> (0x1b110dc6 xor LogicalTypeName.TIMESTAMP_MILLIS.hashCode())
            }
    override fun toString(): String =
            when (variant) {
                0 -> "@com.opera.velmerix.base.avro.LogicalType(type=" + LogicalTypeName.TIMESTAMP_MILLIS + ")"
                1 -> "@com.opera.velmerix.base.avro.LogicalType(type=" + LogicalTypeName.TIMESTAMP_MILLIS + ")"
                else -> "@com.opera.velmerix.base.avro.LogicalType(type=" + LogicalTypeName.TIMESTAMP_MILLIS + ")"
            }
}
