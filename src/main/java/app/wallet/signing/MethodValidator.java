/*
 * Contract for checking whether an RPC method name is handled and for requesting a signature as a
 * suspending call.
 */
package app.wallet.signing;

import jsonrpc.RpcRequest;
import kotlin.coroutines.Continuation;

public interface MethodValidator {
    boolean isSupportedMethod(String method);

    Object requestSignature(RpcRequest request, String value, boolean flag, Continuation continuation);
}
