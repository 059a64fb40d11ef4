/*
 * Supplies the shared Eip712DomainSerializer instance as this type's serializer.
 */
package app.wallet.signing;

import kotlinx.serialization.KSerializer;

public final class ParamsCompanion {
  public final KSerializer serializer() {
    return Eip712DomainSerializer.INSTANCE;
  }
}
