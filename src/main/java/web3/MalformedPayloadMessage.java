/*
 * Builds a log message naming a request whose payload could not be handled, on demand.
 */
package web3;

import kotlin.jvm.functions.Function0;

public final class MalformedPayloadMessage implements Function0 {
    public final long requestId;

    public MalformedPayloadMessage(long requestId) {
        this.requestId = requestId;
    }

    @Override
    public final Object invoke() {
        StringBuilder builder = new StringBuilder("Failed to handle request[");
        // Example: requestId 42 gives "Failed to handle request[42]. Malformed payload".
        return builder.append(this.requestId).append("]. Malformed payload").toString();
    }
}
