package app.rpc;

import app.dispatch.BridgeController;

import kotlin.collections.EmptyList;

public abstract class GrpcMediaTypes {
    /**
     * Media type application/grpc with an empty parameter list, so nothing such as a charset is
     * attached.
     */
    public static final BridgeController grpcContentType = new BridgeController("application", "grpc", EmptyList.INSTANCE);
}
