/*
 * Serializable TransactionBase whose Companion field points at the AddConfigSerializer singleton.
 */
package funds;

import kotlinx.serialization.Serializable;

@Serializable
public interface Transaction extends TransactionBase {
    AddConfigSerializer Companion = AddConfigSerializer.INSTANCE;
}
