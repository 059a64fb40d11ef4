/*
 * Supplies the shared EntrySerializer instance as this type's serializer.
 */
package app.wallet.signing;

import kotlinx.serialization.KSerializer;

public final class ResponseCompanion {
  public final KSerializer serializer() {
    return EntrySerializer.INSTANCE;
  }
}
