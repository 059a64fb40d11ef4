/*
 * Builds a runtime instance of the Source annotation. annotationType reports Source, and equality
 * and hash depend only on type, so it matches any Source with that type; toString prints
 * annotation syntax.
 */
package velmerix.stats.events

import app.identifiers.Source
import app.identifiers.SourceType

public class SourceImpl(
  override val type: SourceType,
  private val kind: Int,
) : Source {
  public override fun annotationType(): Class<out Annotation> = Source::class.java

  public override fun equals(other: Any?): Boolean = when(other) {
    is Source -> this.type == other.type
    else -> false
  }

  public override fun hashCode() = type.hashCode() xor 0x1b110dc6

  public override fun toString(): String =
      "@com.opera.velmerix.model.stats.schema.common.Source(type=$type)"

}
