/*
 * Holds the four Ethereum JSON-RPC signing method names as one list, built once at class load.
 */
package app.wallet.signing;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class SupportedMethods {
    public static final List<String> SUPPORTED_METHODS = CollectionsKt.listOf(new String[]{"eth_sign", "personal_sign", "eth_signTypedData_v3", "eth_signTypedData_v4"});
}
