/*
 * Implements the Source annotation interface with a fixed OSPSUBMIT type. It equals any Source
 * whose type is OSPSUBMIT, and all instances hash alike.
 */
package app.identifiers

class SourceAnnotation : Source {
    override val type = SourceType.OSPSUBMIT
    override fun annotationType() = Source::class.java
    override fun equals(other: Any?) = other is Source &&
            SourceType.OSPSUBMIT == other.type
    override fun hashCode() = (SourceType.OSPSUBMIT.hashCode() xor 0x1b110dc6)
    override fun toString() = "@com.opera.velmerix.model.stats.schema.common.Source(type=" +
            SourceType.OSPSUBMIT + ")"
}
